/*
 * Loads a request of three muted feed ads as a cold Flow, and renders a chosen ad into a
 * container. loadFeedAdFlow wraps the SDK's one-shot listener in callbackFlow, so each collection
 * starts a new request, emits exactly one list, then completes. The caller calls renderFeedAd
 * separately with an ad from that list. Unlike the draw variant, it registers no destroy, so
 * releasing ads stays with the caller.
 */
package vallelio.app.cone.external.csj.ad

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.UserManager
import vallelio.app.cone.external.csj.AdViewFactory
import vallelio.app.cone.external.csj.AdViewHelper
import vallelio.app.cone.log.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object FeedAd {

    const val TAG = "DrawAd"

    fun loadFeedAdFlow(act: FragmentActivity, width: Int, height: Int): Flow<List<TTFeedAd>> =
        callbackFlow {
            val ttAdManager = TTAdSdk.getAdManager()
            val adNative = ttAdManager.createAdNative(act)

            adNative.loadFeedAd(
                createAdSlot(width, height),
                object : TTAdNative.FeedAdListener {
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        AppLog.log(TAG, "onError: errorCode=$errorCode errorMsg$errorMsg")
                        // A failure emits an empty list rather than an exception, so collectors
                        // must treat an empty list as the error case.
                        trySend(emptyList())
                        close()
                    }

                    override fun onFeedAdLoad(ads: MutableList<out TTFeedAd>) {
                        AppLog.log(TAG, "onDrawFeedAdLoad: ${ads.size}")
                        // Closing right after the single send ends the flow; awaitClose below
                        // keeps the producer suspended until then.
                        trySend(ads)
                        close()
                    }
                },
            )

            // If the collector is cancelled first, awaitClose returns without any cleanup. A late
            // listener call then sends into a closed channel, which trySend ignores.
            awaitClose()
        }

    /**
     * Requests three ads per load with sound muted, sized to the width and height the caller
     * passes.
     */
    private fun createAdSlot(width: Int, height: Int) =
        AdSlot.Builder()
            .setCodeId("YOUR_FEED_AD_CODE_ID")
            .setUserID(UserManager.userConfig.userId)
            .setImageAcceptedSize(width, height)
            .setAdCount(3)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build(),
            )
            .build()

    fun renderFeedAd(ttDrawFeedAd: TTFeedAd, mFeedContainer: ViewGroup, act: FragmentActivity) {
        // This has the same two paths as the draw ad: express ads fill the container from the
        // render callback, and others get a factory view. Both replace whatever the container
        // held.
        if (ttDrawFeedAd.mediationManager.isExpress) {
            ttDrawFeedAd.setExpressRenderListener { view, width, height, isExpress ->
                bindExpressView(ttDrawFeedAd, mFeedContainer, view, width, height, isExpress)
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
                    mFeedContainer.run {
                        removeAllViews()
                        addView(it)
                    }
                }
        }
    }

    private fun bindExpressView(
        ttDrawFeedAd: TTFeedAd,
        vgAdContainer: ViewGroup,
        view: View,
        width: Float,
        height: Float,
        isExpress: Boolean,
    ) {
        val nativeExpressView = ttDrawFeedAd.adView
        AdViewHelper.removeFromParent(nativeExpressView)
        vgAdContainer.run {
            removeAllViews()
            addView(nativeExpressView)
        }
    }
}
