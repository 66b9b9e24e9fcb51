/*
 * Loads a full-screen video ad, shows it as soon as it has been cached and reports through an
 * InterstitialAdCallback. loadInterstitialAd sends failures straight to onResult. The load
 * callback only logs, and showing starts from the cached callback that carries the ad.
 * showInterstitialAd attaches a listener whose closures share a completion flag and an eCPM map,
 * and the final onResult is sent when the ad closes.
 */
package vallelio.app.cone.external.csj.ad

import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.log.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

object InterstitialAd {
    const val TAG = "InterstitialTaskAd"

    fun loadInterstitialAd(
        act: FragmentActivity,
        codeId: String?,
        callBack: InterstitialAdCallback,
    ) {
        val ttAdManager = TTAdSdk.getAdManager()
        val adNative = ttAdManager.createAdNative(act)

        val adSlot = createAdSlot(codeId)
        adNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // A load failure reports isComplete false, no extras, and the SDK's error code and
                // message.
                override fun onError(errorCode: Int, errorMsg: String) {
                    AppLog.log(TAG, "onError: errorCode = $errorCode  errorMsg = $errorMsg")
                    callBack.onResult(false, null, errorCode, errorMsg)
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    AppLog.log(TAG, "onFullScreenVideoAdLoad: ")
                }

                // This overload has no ad to show, so it does nothing; display relies on the
                // overload below.
                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    AppLog.log(TAG, "onFullScreenVideoCached: ")
                    showInterstitialAd(act, ttFullScreenVideoAd, callBack)
                }

            },
        )
    }

    /**
     * A null codeId falls back to a fixed id; orientation is vertical and sound stays on.
     */
    private fun createAdSlot(codeId: String?) =
        AdSlot.Builder()
            .setCodeId(codeId ?: "YOUR_INTERSTITIAL_AD_CODE_ID")
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build(),
            )
            .build()

    private fun showInterstitialAd(
        activity: FragmentActivity,
        ad: TTFullScreenVideoAd,
        interstitialAdCallback: InterstitialAdCallback,
    ) {
        // isComplete and map are shared by the listener callbacks and read when the ad closes.
        var isComplete = false
        val map = HashMap<String, Any?>()
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdVideoBarClick() {
                AppLog.log(TAG, "onAdVideoBarClick: ")
                interstitialAdCallback.onClick()
            }

            override fun onAdShow() {
                val mediationManager = ad.mediationManager
                // Extras are collected only when mediation reports a show eCPM; otherwise
                // onAdClose passes an empty map.
                if (mediationManager != null && mediationManager.showEcpm != null) {
                    val showEcpm = mediationManager.showEcpm
                    val ecpm = showEcpm.ecpm
                    val sdkName = showEcpm.sdkName
                    val slotId = showEcpm.slotId
                    val requestId = showEcpm.requestId
                    AppLog.log(TAG, "onAdShow: $ecpm $sdkName $slotId")

                    map["ecpm"] = ecpm
                    map["sdkName"] = sdkName
                    map["slotId"] = slotId
                    map["requestId"] = requestId
                    map["channel"] = mediationManager.showEcpm.channel
                    map["subChannel"] = mediationManager.showEcpm.subChannel
                    map["scenarioId"] = mediationManager.showEcpm.scenarioId
                    interstitialAdCallback.onShow(ecpm!!)
                }
            }

            override fun onAdClose() {
                AppLog.log(TAG, "onAdClose: ")
                // Close always reports error code 1 along with the completion flag. Watching to
                // the end gives onResult(true, map, 1, null), while skipping leaves the flag
                // false.
                interstitialAdCallback.onResult(isComplete, map, 1, null)
            }

            override fun onVideoComplete() {
                AppLog.log(TAG, "onVideoComplete: ")
                isComplete = true
            }

            override fun onSkippedVideo() {
                AppLog.log(TAG, "onSkippedVideo: ")
            }
        })

        // The listener is attached before showing so the show and close events are not missed.
        ad.showFullScreenVideoAd(activity)
    }
}
