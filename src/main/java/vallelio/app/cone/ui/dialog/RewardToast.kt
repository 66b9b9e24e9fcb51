/*
 * Wraps a centred, short-duration Toast whose view is inflated from ToastRewardBinding. The Toast
 * is built only on the first read of toast and reused after that.
 */
package vallelio.app.cone.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import vallelio.app.cone.databinding.ToastRewardBinding
import vallelio.app.cone.ui.home.welfare.WelfareViewModel

class RewardToast(private val context: Context,
                  private val reward: WelfareViewModel.Reward,
                  private val message: String? = null
) {

    private val toastLazy = lazy {
        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            view = createView()
        }
    }
    val toast: Toast
    get() = toastLazy.value


    /**
     * Returns the binding's root as inflated, with no parent and without setting any of its views.
     */
    fun createView(): View {
        val inflater = LayoutInflater.from(context)
        val binding = ToastRewardBinding.inflate(inflater)

        return binding.root
    }


}
