package vallelio.app.cone.external.csj

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * View of a self-rendered (not express) CSJ feed ad: a given view to reuse, else the ad's own; the
 * listener hears that it is shown.
 */
object AdViewFactory {
    fun createAdView(
        ad: TTFeedAd,
        activity: Activity,
        convertView: View?,
        listener: TTNativeAd.AdInteractionListener,
    ): View? {
        // A given view is preferred over the ad's own. If neither exists, null is returned and the
        // listener is not told.
        val view = convertView ?: ad.adView ?: return null
        // Reported on every call, including when a view is reused.
        listener.onAdShow(ad)
        return view
    }
}
