/*
 * Loads draw feed ads through the TTAdSdk for a screen-sized slot and puts them into one
 * container. loadDrawAd builds the slot and starts the request. On success it passes every ad to
 * renderAd and registers that ad's destroy through the caller's onDestroy hook. renderAd uses
 * either the SDK's express rendering, which finishes asynchronously in bindExpressView, or a view
 * built by AdViewFactory. Both paths clear the container before adding, so when several ads
 * arrive, the last one placed is the one left showing.
 */
package vallelio.app.cone.external.csj.ad

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.UserManager
import vallelio.app.cone.external.csj.AdViewFactory
import vallelio.app.cone.external.csj.AdViewHelper
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.utils.ScreenSizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.fb.mvvm.ui.util.runOnActivityDestroy

object DrawAd {

    const val TAG = "DrawAd"

    /**
     * onDestroy receives one cleanup action per ad, and the caller decides when to run it. Load
     * errors are only logged, so the caller gets no signal on failure.
     */
    fun loadDrawAd(act: FragmentActivity, mFeedContainer: ViewGroup, onDestroy: (() -> Unit) -> Unit) {
        val ttAdManager = TTAdSdk.getAdManager()
        val adNative = ttAdManager.createAdNative(act)

        val (width, height) = ScreenSizeUtils.getScreenSize(act)

        // The accepted image size equals the screen size, so a 1080x2400 screen requests 1080x2400
        // creatives.
        val adSlot = createAdSlot(width, height)
        adNative.loadDrawFeedAd(
            adSlot,
            object : TTAdNative.DrawFeedAdListener {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    AppLog.log(TAG, "onError: errorCode=$errorCode errorMsg$errorMsg")
                }

                override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>) {
                    ads.forEach {
                        renderAd(it, act, mFeedContainer)
                        onDestroy {
                            it.destroy()
                        }
                    }
                }

            },
        )
    }

    /**
     * The slot uses the play-page ad id from AppConfig2 and the current user id, and leaves sound
     * on.
     */
    private fun createAdSlot(width: Int, height: Int) =
        AdSlot.Builder()
            .setCodeId(AppConfig2.functionConfig.advertisementPlayPageAdId)
            .setUserID(UserManager.userConfig.userId)
            .setImageAcceptedSize(width, height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build(),
            )
            .build()

    private fun renderAd(ttDrawFeedAd: TTDrawFeedAd, act: FragmentActivity, vgAdContainer: ViewGroup) {
        if (ttDrawFeedAd.mediationManager.isExpress) {
            // The listener is set before render() so it is in place when rendering reports back;
            // the container is only filled from that callback.
            ttDrawFeedAd.setExpressRenderListener { view, width, height, isExpress ->
                bindExpressView(ttDrawFeedAd, vgAdContainer, view, width, height, isExpress)
            }
            ttDrawFeedAd.render()
        } else {
            AdViewFactory
                .createAdView(
                    ttDrawFeedAd,
                    act,
                    null,
                    object : TTNativeAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                        }

                        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                        }

                        override fun onAdShow(ad: TTNativeAd?) {
                        }
                    },
                )
                ?.let {
                    AdViewHelper.removeFromParent(it)
                    vgAdContainer.run {
                        removeAllViews()
                        addView(it)
                    }
                }
            // Non-express ads are also destroyed when the activity is destroyed, in addition to
            // the caller's hook from loadDrawAd.
            act.runOnActivityDestroy {
                ttDrawFeedAd.destroy()
            }
        }
    }

    private fun bindExpressView(
        ttDrawFeedAd: TTDrawFeedAd,
        vgAdContainer: ViewGroup,
        view: View,
        width: Float,
        height: Float,
        isExpress: Boolean,
    ) {
        // The callback's view and size are unused; the view placed is always the ad's own adView.
        val nativeExpressView = ttDrawFeedAd.adView
        AdViewHelper.removeFromParent(nativeExpressView)
        vgAdContainer.run {
            removeAllViews()
            addView(nativeExpressView)
        }
    }
}
