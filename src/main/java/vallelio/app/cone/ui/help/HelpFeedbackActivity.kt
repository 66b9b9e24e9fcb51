/*
 * Shows a feedback form with a content field and a live character counter, a contact field, an
 * optional picked image and a submit button. Picking an image saves its path in imagePath. On
 * submit, that path goes to the view model together with both texts. Both texts must be non-empty
 * before the view model is called. The returned LiveData is observed, and the screen closes only
 * when it delivers true.
 */
package vallelio.app.cone.ui.help

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import vallelio.app.cone.databinding.ActivityHelpFeedbackBinding
import vallelio.app.cone.ui.utils.loadImage
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ToastUtils
import vallelio.libs.pictureselector.PictureSelectorHelper
import com.fb.mvvm.ui.util.onClick
import com.luck.picture.lib.entity.LocalMedia

class HelpFeedbackActivity : BaseViewBindingActivity<ActivityHelpFeedbackBinding>() {

    override fun initData() {
    }

    /**
     * Lazy, so the view model is fetched on first use, which is the submit click.
     */
    val viewModel by lazy { viewModelProvider.get(HelpFeedbackViewModel::class.java) }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Sets the counter before any typing, since afterTextChanged only runs after an edit.
        binding.tvCount.text = "0/300"
        binding.etContent.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(edit: Editable?) {
                // Typing 12 characters shows "12/300"; a null Editable counts as 0.
                binding.tvCount.text = "${edit?.length ?: 0}/300"
            }
        })

        binding.title.title.text = "意见反馈"
        binding.title.back.onClick { finish() }
        binding.llAddImageBg.onClick {
            PictureSelectorHelper.openPictureSelector(
                activity = this@HelpFeedbackActivity,
                type = 1,
                onSuccess = fun(result: List<LocalMedia>) {
                    // An empty result leaves the previous preview and imagePath unchanged.
                    if (result.isNotEmpty()) {
                        // Only the last item is used when several are returned; the preview loads
                        // path while the upload uses availablePath.
                        binding.ivAddImage.loadImage(result.last().path)
                        imagePath = result.last().availablePath
                    }
                })
        }
        binding.btnSubmit.onClick {
            // Content is checked first, so when both fields are empty only the content toast
            // appears.
            if (binding.etContent.text.isNullOrEmpty()) {
                ToastUtils.showToast("请输入反馈内容")

            } else if (binding.etContact.text.isNullOrEmpty()) {
                ToastUtils.showToast("请输入联系方式")

            } else {
                viewModel.submitFeedback(
                    binding.etContent.text.toString(),
                    binding.etContact.text.toString(),
                    imagePath
                ).observeData(Observer {
                    // A false result leaves the screen open and shows nothing here.
                    if (it){
                        ToastUtils.showToast("提交成功")
                        finish()
                    }
                })
            }
        }
    }

    // Path of the picked image that is uploaded together with the feedback
    var imagePath: String? = null

}
