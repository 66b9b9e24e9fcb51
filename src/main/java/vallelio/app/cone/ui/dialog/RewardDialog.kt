/*
 * Dialog that shows a reward's icon, its amount with a plus sign and an optional message, then
 * closes itself through a RepeatingRunnable started in initData. Taps outside do not close it.
 */
package vallelio.app.cone.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogRewardBinding
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.app.cone.utils.RepeatingRunnable
import vallelio.app.cone.utils.dateFromSeconds
import vallelio.libs.base.BaseViewBindingDialogFragment

class RewardDialog(private val reward: WelfareViewModel.Reward,
                   private val message: String? = null,
                   val timestamp: Long = 2,
                   val onDismiss: () -> Unit = {}
): BaseViewBindingDialogFragment<DialogRewardBinding>() {

    private val logTag = "RewardDialog"


    override fun initData() {
        // The runnable is built from the millisecond time of dateFromSeconds(timestamp) and 1. Its
        // action dismisses the dialog and then calls onDismiss.
        RepeatingRunnable(dateFromSeconds(timestamp).time, 1){
            AppLog.log(logTag, "initData: dismiss")
            dismiss()
            onDismiss()
        }.start()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        (when(reward.type){
            WelfareViewModel.RewardCategory.CASH -> R.mipmap.g
            WelfareViewModel.RewardCategory.PINECONE -> R.mipmap.p
        }).also { binding.rewardIcon.setImageResource(it) }
        //binding.rewardIcon设置奖励内容

        binding.numberContentText.text = "+${reward.amount.toInt()}${reward.type.desc}"

        // tipText keeps its layout visibility unless a non-empty message is given.
        if (message != null && message.isNotEmpty()){
            binding.tipText.visibility = View.VISIBLE
            binding.tipText.text = message
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }


}
