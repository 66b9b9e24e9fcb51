/*
 * Shows a dialog with the user's current level and progress toward the next, filled entirely from
 * the result passed to the constructor. onCreate applies a frameless custom style, onCreateDialog
 * turns off dismissal by outside touch, and initView binds every view, leaving initData empty.
 */
package vallelio.app.cone.ui.home.user

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogLevelBinding
import vallelio.app.cone.http.user.UserLevelTipsResult
import vallelio.app.cone.ui.utils.loadImage
import vallelio.libs.base.BaseViewBindingDialogFragment

class LevelTipsDialog(val userLevelTipsResult: UserLevelTipsResult) :
    BaseViewBindingDialogFragment<DialogLevelBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivIcon.loadImage(userLevelTipsResult.currentLevel.icon)
        // At the top level, progress is fixed at 100/100 and the next-level icon, arrow and end
        // section are hidden; nextLevel is never read on this branch.
        if (userLevelTipsResult.currentLevel.isMaxLevel) {
            binding.tvNextProgress.text = "100/100"
            binding.tvNextText.text = "恭喜已达到最高等级"
            binding.ivNextArrows.visibility = View.GONE
            binding.ivNextIcon.visibility = View.GONE
            binding.llEnd.visibility = View.GONE
        } else {
            // The denominator is the invited count plus the remaining difference; with invitedNum
            // 3 and toNextLevelDifference 2, this shows "3/5".
            binding.tvNextProgress.text =
                "${userLevelTipsResult.invitedNum}/${userLevelTipsResult.invitedNum + userLevelTipsResult.toNextLevelDifference}"

            binding.ivNextIcon.loadImage(userLevelTipsResult.nextLevel.icon)
            binding.tvNextLevelInfo.text = userLevelTipsResult.nextLevel.privilegesDescription
        }
        // The current level's privileges are shown in both branches.
        binding.tvLevelInfo.text = userLevelTipsResult.currentLevel.privilegesDescription
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only outside touches are blocked; the close button dismisses the dialog, and the
            // back key is unaffected by this setting.
            setCanceledOnTouchOutside(false)
        }
    }
}
