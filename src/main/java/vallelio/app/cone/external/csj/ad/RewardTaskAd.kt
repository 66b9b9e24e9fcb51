/*
 * Loads a rewarded video through the ad SDK, shows it once its media is cached and reports back
 * through a RewardTaskCallback. loadRewardAd builds the request with buildAdSlot. Its load
 * listener hands the first cached ad to showRewardVideoAd, which attaches an interaction listener
 * and starts playback on the given Activity. That listener collects eCPM details in onAdShow and
 * reward details in onRewardArrived into one map, then sends the reward flag and the map in
 * onAdClose. A load error ends the flow at once with a false result and the SDK's code and
 * message.
 */
package vallelio.app.cone.external.csj.ad

import android.app.Activity
import android.os.Bundle
import vallelio.app.cone.UserManager
import vallelio.app.cone.log.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

object RewardTaskAd {
    private const val TAG = "RewardTaskAd"

    /**
     * Fires the request and returns at once, and every outcome arrives later through callback. A
     * null codeId falls back to the default in buildAdSlot.
     */
    fun loadRewardAd(act: Activity, codeId: String?, extra: String, callback: RewardTaskCallback) {

        // The listener below captures this flag, so it belongs to this one load call. It keeps a
        // second cached callback from showing another ad for the same request.
        var hasShowDownloadActive = false
        AppLog.log(TAG, "loadRewardAd: ")

        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(
            buildAdSlot(codeId, extra), object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    AppLog.log(TAG, "onError: errorCode=$code errorMsg$message")
                    // On failure the reward map is null, and the SDK's code and message are passed
                    // through unchanged.
                    callback.onRewardResult(false, null, code, message)
                }

                // Only logs here, because showing waits for the onRewardVideoCached overload that
                // carries the ad.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    AppLog.log(TAG, "onRewardVideoAdLoad: ")
                }

                // This overload carries no ad to show, so it only logs.
                override fun onRewardVideoCached() {
                    AppLog.log(TAG, "onRewardVideoCached: ")
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd) {

                    AppLog.log(TAG, "onRewardVideoCached: ")
                    // 只展示第一次缓存完成的广告
                    if (!hasShowDownloadActive) {
                        hasShowDownloadActive = true
                        // Passes the same callback on, so show and reward events reach the caller
                        // that started the load.
                        showRewardVideoAd(act, ad, callback)
                    }
                }
            })
    }

    /**
     * Public, so callers can build the same slot. extra is attached to the mediation slot under
     * the key gromoreExtra, and the user id is read from UserManager each time a slot is built.
     */
    fun buildAdSlot(codeId: String?, extra: String): AdSlot {
        AppLog.log(TAG, "buildRewardAdlost: $extra")

        // A null codeId falls back to the same fixed id that RewardUnlockDramaAd always uses.
        return AdSlot.Builder().setCodeId(codeId ?: "103442455")
            //设置旋转类型，激励视频里面用来设置视频本身的横竖屏
            .setOrientation(1)
            .setUserID(UserManager.userConfig.userId)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setExtraObject("gromoreExtra", extra)
                    .build()
            )
            .build()
    }

    /**
     * If the mediation manager is not ready, nothing is shown and the callback hears nothing more
     * from this load.
     */
    private fun showRewardVideoAd(
        activity: Activity, ad: TTRewardVideoAd, callback: RewardTaskCallback
    ) {
        val mediationManager = ad.mediationManager
        if (mediationManager.isReady) {
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                // Held per shown ad. It starts false and only onRewardArrived changes it, so
                // closing before a reward arrives reports false.
                var rewarded = false
                // Filled in two stages, by onAdShow and by onRewardArrived, and handed over in
                // onAdClose. Keys from a stage that never ran are simply absent.
                val extras = HashMap<String, Any>()

                override fun onAdShow() {
                    // 视频广告被展示时被调用
                    AppLog.log(TAG, "onAdShow: ")
                    val mediationManager = ad.mediationManager
                    // Without showEcpm no eCPM keys are stored and onShow is not called.
                    if (mediationManager == null || mediationManager.showEcpm == null) {
                        return
                    }

                    //获取ecpm信息
                    val ecpm = mediationManager.showEcpm.ecpm
                    val sdkName = mediationManager.showEcpm.sdkName
                    val slotId = mediationManager.showEcpm.slotId
                    val requestId = mediationManager.showEcpm.requestId
                    AppLog.log(TAG, "onAdShow: $ecpm $sdkName $slotId $requestId")

                    extras["ecpm"] = ecpm
                    extras["sdkName"] = sdkName
                    extras["slotId"] = slotId
                    extras["requestId"] = requestId
                    extras["channel"] = mediationManager.showEcpm.channel
                    extras["subChannel"] = mediationManager.showEcpm.subChannel
                    extras["scenarioId"] = mediationManager.showEcpm.scenarioId


                    // ecpm is passed on as the SDK's raw string and is not parsed.
                    callback.onShow(ecpm!!)
                }

                override fun onAdVideoBarClick() {
                    // 视频广告Bar被点击时被调用
                    AppLog.log(TAG, "onAdVideoBarClick: ")
                }

                override fun onAdClose() {
                    // 视频广告被关闭时被调用
                    AppLog.log(TAG, "onAdClose: ")
                    // Reports errorCode 1 with no message on every close. success follows
                    // rewarded, and reward is the accumulated extras map.
                    callback.onRewardResult(rewarded, extras, 1, null)
                }

                override fun onVideoComplete() {
                    // 视频播放结束时被调用
                    AppLog.log(TAG, "onVideoComplete: ")
                }

                override fun onVideoError() {
                    // 视频播放出现错误时被调用
                    AppLog.log(TAG, "onVideoError: ")
                }

                override fun onRewardVerify(
                    isRewardValid: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // Only logs; the reward decision is taken in onRewardArrived instead.
                    AppLog.log(TAG, "onRewardVerify: isRewardValid = $isRewardValid")
                }

                override fun onSkippedVideo() {
                    AppLog.log(TAG, "onSkippedVideo: ")
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    AppLog.log(TAG, "onRewardArrived: isRewardValid = $isRewardValid extraInfo = $extraInfo")
                    // If the SDK reports more than once, the last call wins.
                    rewarded = isRewardValid
                    extras["isRewardValid"] = isRewardValid
                    extras["rewardType"] = rewardType
                    // A missing Bundle is stored as an empty string so every value fits
                    // Map<String, Any>, and the same applies to transId.
                    extras["extraInfo"] = extraInfo ?: ""
                    extras["transId"] = extraInfo?.getString("transId") ?: ""
                }
            })

            // The listener is attached before playback is requested.
            ad.showRewardVideoAd(activity)
        }
    }

    /**
     * onClick has an empty default body, so implementers may leave it out; onShow and
     * onRewardResult must be implemented.
     */
    interface RewardTaskCallback {
        fun onClick() {}
        fun onShow(ecpm: String)
        fun onRewardResult(success: Boolean, reward: Map<String, Any>?, errorCode: Int, errorMsg: String?)
    }
}
