/*
 * Supplies the drama SDK's detail page with custom draw ads. getDetailDrawAdPositions picks ad
 * slots from the configured interval. getDetailAdDrawView returns one view object whose bindHolder
 * inflates a fresh ad layout and loads an ad into its container for every bound slot. Cleanup
 * lambdas handed back during loading pile up in that object and all run when the SDK calls
 * onDestroy. The Context given at construction is cast to FragmentActivity at bind time, so it
 * must be one or binding throws ClassCastException.
 */
package vallelio.app.cone.external.csj

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import vallelio.app.cone.databinding.LayoutDjxDramaAdBinding
import vallelio.app.cone.external.csj.ad.DrawAd
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.utils.IntervalList

import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider

class CsjDramaAdProvider(
  val ctx: Context,
  private val adInterval: Int
) : IDJXDramaAdCustomProvider() {

  /**
   * 返回详情页广告的位置,返回null表示不显示
   */
  override fun getDetailDrawAdPositions(): List<Int>? = run {
    AppLog.i(TAG, "getDetailDrawAdPositions: ")
    // A zero interval yields null. Any other value, negative included, goes to IntervalList as
    // both its first and second argument, with Int.MAX_VALUE as the third.
    if (adInterval == 0) null else IntervalList(adInterval, adInterval, Int.MAX_VALUE)
  }

  /**
   * 返回广告自定义view
   */
  override fun getDetailAdDrawView(): IDJXCustomView {
    AppLog.i(TAG, "getDetailAdDrawView: ")
    return object : IDJXCustomView {
      private var listener: IDJXCustomView.IDJXNotifyListener? = null
      // Every bind's cleanups are kept, so onDestroy releases the ads of all binds.
      private val callbacks = mutableListOf<() -> Unit>()

      // Passed to DrawAd.loadDrawAd as a function reference. A null argument is ignored, and
      // repeated registrations are all kept in call order.
      fun setCallback(cb: (() -> Unit)?) {
        cb?.let { callbacks.add(it) }
      }

      override fun createHolder(position: Int, index: Int) {
        AppLog.i(TAG, "createHolder: position = $position index = $index")
      }

      override fun bindHolder(position: Int, index: Int): View {
        AppLog.i(TAG, "bindHolder: position = $position index = $index")
        // Each bind inflates a new layout rather than reusing one, so every slot gets its own
        // container and ad load.
        val binding = LayoutDjxDramaAdBinding.inflate(LayoutInflater.from(ctx))
        DrawAd.loadDrawAd(ctx as FragmentActivity, binding.container, ::setCallback)
        return binding.root
      }

      override fun selectHolder(position: Int, index: Int) {
        AppLog.i(TAG, "selectHolder: position = $position index = $index")
      }

      override fun onDestroy() {
        AppLog.i(TAG, "onDestroy: ")
        // Runs every cleanup registered through setCallback.
        callbacks.forEach { it() }
      }

      override fun notifyListener(listener: IDJXCustomView.IDJXNotifyListener?) {
        this.listener = listener
        AppLog.i(TAG, "notifyListener: ")
      }
    }
  }

  companion object {
    const val TAG: String = "DefIDJXDramaAdCustomPro"
  }
}
