/*
 * Edits the user's nickname and avatar in a dialog pinned to the bottom of the screen, prefilled
 * from userConfig. A newly picked image is kept in avatarPath, and both text edits and picks call
 * refreshSaveButton to recolour the save button. Saving checks the name, closes without a request
 * when nothing changed, and otherwise calls updateProfile and closes once a result arrives.
 */
package vallelio.app.cone.ui.home.user

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.lifecycle.Observer
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogUserInfoUpdateBinding
import vallelio.app.cone.userConfig
import vallelio.app.cone.ui.utils.loadImage
import vallelio.libs.base.BaseViewBindingDialogFragment
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.showToast
import vallelio.libs.pictureselector.PictureSelectorHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.fb.mvvm.ui.util.setOnDebouncedClickListener

class UserInfoUpdateDialog : BaseViewBindingDialogFragment<DialogUserInfoUpdateBinding>() {

    private val userViewModel: UserViewModel by lazy {
        viewModelProvider[UserViewModel::class.java]
    }

    /**
     * This stays null until an image is picked. Non-null marks the avatar as changed, and the
     * value is passed unchanged to updateProfile.
     */
    private var avatarPath: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.b)

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            val params = it.attributes
            // The dialog is 85% of the screen height, so a 2000 px tall screen gives 1700 px. It
            // spans the full width.
            params.height = (resources.displayMetrics.heightPixels * 0.85).toInt()
            params.width = resources.displayMetrics.widthPixels
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun initData() {
    }

    override fun initView() {

        // The text is set before the watcher is attached, so this does not run refreshSaveButton.
        // The save colour comes from the layout until the first edit or pick.
        binding.etUserName.setText(userConfig.userName)
        binding.etUserName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                refreshSaveButton()
            }

        })

        binding.ivClose.setOnDebouncedClickListener {
            dismiss()
        }

        binding.ivPortrait.loadImage(userConfig.avatar
            , CenterCrop()
            , CircleCrop())

        binding.ivPortrait.setOnDebouncedClickListener {
            PictureSelectorHelper.openPictureSelector(requireActivity(), 1) {
                // Only the last entry of the returned list is used. An empty result leaves the
                // current avatar and avatarPath as they were.
                if (it.isNotEmpty()) {
                    binding.ivPortrait.loadImage(it.last().path,
                        CenterCrop(),
                        CircleCrop())

                    // The preview uses path, but the value sent on save comes from availablePath.
                    avatarPath = it.last().availablePath

                    refreshSaveButton()
                }
            }
        }

        binding.tvSave.setOnDebouncedClickListener {
            val userName = binding.etUserName.text.toString()
            if (userName.isEmpty()) {
                "请填写用户昵称".showToast()
                return@setOnDebouncedClickListener
            }

            // An unchanged name with no picked avatar just closes the dialog without sending
            // anything.
            if (userName == userConfig.userName && avatarPath  == null) {
                dismiss()
                return@setOnDebouncedClickListener
            }

            userViewModel.updateProfile(userName, avatarPath)
                .observe(viewLifecycleOwner, Observer {
                    // The toast shows only on true, but the dialog closes on any result.
                    if (it) {
                        "修改成功".showToast()
                    }

                    dismiss()
                })
        }
    }

    // Save is greyed out while the name is empty or nothing has changed
    fun refreshSaveButton() {
        // Only the colour changes and the button stays clickable. The save handler repeats the
        // same checks, so tapping a grey button still shows the toast or closes the dialog.
        val userName = binding.etUserName.text.toString()
        binding.tvSave.setTextColor(ResourceUtils.getColor2(if (userName.isEmpty()
                || (userName == userConfig.userName && avatarPath  == null)) vallelio.libs.base.R.color.n
            else vallelio.libs.base.R.color.g))
    }
}
