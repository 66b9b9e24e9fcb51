/*
 * Shows a full-width dialog at the bottom of the screen where the user picks how many points to
 * withdraw, either by typing a number or with a ten-step seek bar, and sees the money value at
 * pointRate. Both inputs go through updateAmount, which stores the amount and updates the text
 * field, the button and the money text. It sets suppressListeners so its own view writes don't
 * call the listeners again. The withdraw button sends the amount to IncomeDetailsViewModel; when
 * the result arrives, the dialog closes, runs onDismiss and opens PointCompleteActivity with it.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.SeekBar
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogPointWithdrawalBinding
import vallelio.app.cone.utils.MoneyUtils
import vallelio.libs.base.BaseViewBindingDialogFragment
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityFromFragment

class PointWithdrawalDialog(
    val points: Double,
    val pointRate: Double,
    val onDismiss: () -> Unit = {},
) : BaseViewBindingDialogFragment<DialogPointWithdrawalBinding>() {

    private val incomeViewModel: IncomeDetailsViewModel by lazy {
        viewModelProvider.get(IncomeDetailsViewModel::class.java)
    }

    // Starts at the full balance, which matches the initial seek bar progress of 10, and changes
    // only through updateAmount.
    var withdrawalAmount = points
        private set
    // True while updateAmount writes to the views, so the text watcher and the seek bar callback
    // return early instead of looping back into it.
    var suppressListeners = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.b)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params = window?.attributes
        // This runs in onResume, when the dialog's window exists; the dialog is stretched to the
        // screen width.
        params?.width = resources.displayMetrics.widthPixels
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.pointEditText.setText(points.toString())
        // These values are set before the listeners are attached, so they don't call updateAmount.
        binding.pointSeekBar.progress = 10
        binding.withdrawalButton.text =
            "立即提现 (${points}积分)"
        binding.pointEditText.setText("$points")
        binding.moneyText.text = MoneyUtils.format(pointRate * points)

        binding.pointSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // With 50 points, progress 3 gives 50 * 3 / 10 = 15.0.
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (suppressListeners) return
                // The seek bar has ten steps, each a tenth of the available points
                updateAmount(points * progress / 10)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.pointEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (suppressListeners) return
                // Empty or unparsable text counts as 0.0, which leaves the button unselected and
                // is rejected on click.
                val value = s.toString().toDoubleOrNull() ?: 0.0
                updateAmount(value)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit
        })

        binding.withdrawalButton.onClick {
            // This catches zero or negative amounts, including the 0.0 that bad input becomes.
            if (withdrawalAmount <= 0) {
                ToastUtils.showToast("请输入正确的松果数量")
                return@onClick
            }
            val result = incomeViewModel.withdraw(withdrawalAmount.toString())
            // The observer is tied to viewLifecycleOwner, so it stops once the dialog's view is
            // destroyed.
            result.observe(viewLifecycleOwner) {
                dismiss()
                onDismiss()
                startActivityFromFragment(
                    PointCompleteActivity::class.java,
                    it
                )
            }
        }
    }

    override fun initData() = Unit

    @SuppressLint("SetTextI18n")
    fun updateAmount(amount: Double) {
        suppressListeners = true
        withdrawalAmount = amount
        binding.withdrawalButton.text = "立即提现 (${amount}积分)"
        val current = binding.pointEditText.text.toString().toDoubleOrNull() ?: 0.0
        // The field is rewritten only when its parsed value differs, so typing "1." (parsed as
        // 1.0) is left alone and the cursor stays put.
        if (current != amount) binding.pointEditText.setText("$amount")
        // The selected state marks the button active only for positive amounts.
        binding.withdrawalButton.isSelected = amount > 0
        binding.moneyText.text =
            MoneyUtils.format(pointRate * amount)
        // Reset after all view writes so that later edits by the user reach the listeners again.
        suppressListeners = false
    }
}
