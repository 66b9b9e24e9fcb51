/*
 * Loads and shows a rewarded video and turns the shown ad's eCPM into a reward amount for
 * logged-in users. loadRewardAd makes its request with buildAdSlot and shows the ad from each
 * cached callback through showRewardVideoAd. The interaction listener records whether the reward
 * arrived. On close it reads the eCPM again, converts it with calculateReward and reports success,
 * amount and error text through RewardUnlockDramaCallback. A load error reports failure with the
 * numeric code as text.
 */
package vallelio.app.cone.external.csj.ad

import android.app.Activity
import android.os.Bundle
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.UserManager
import vallelio.app.cone.log.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

object RewardUnlockDramaAd {
    private const val TAG = "RewardUnlockDramaAd"

    /**
     * Unlike RewardTaskAd, no slot id can be passed, and there is no flag here, so each
     * onRewardVideoCached(ad) call shows that ad.
     */
    fun loadRewardAd(act: Activity, extra: String, callback: RewardUnlockDramaCallback) {

        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(
            buildAdSlot(extra), object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    AppLog.log(TAG, "onError: errorCode=$code errorMsg$message")
                    // Only the code reaches the callback, as a decimal string in errorMsg, and the
                    // message is dropped; for example code 20001 becomes "20001".
                    callback.onRewardResult(false, null, code.toString())
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    AppLog.log(TAG, "onRewardVideoAdLoad: ")
                }

                override fun onRewardVideoCached() {
                    AppLog.log(TAG, "onRewardVideoCached: ")
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd) {

                    AppLog.log(TAG, "onRewardVideoCached: ")
                    showRewardVideoAd(act, ad, callback)
                }
            })
    }

    /**
     * Builds the same slot as RewardTaskAd with the fixed code id. extra may be null here and goes
     * to setExtraObject as it is.
     */
    fun buildAdSlot(extra: String?): AdSlot {
        AppLog.log(TAG, "buildRewardAdlost: $extra")

        return AdSlot.Builder().setCodeId("103442455")
            //设置旋转类型，激励视频里面用来设置视频本身的横竖屏
            .setOrientation(1).setUserID(UserManager.userConfig.userId)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false)
                    .setExtraObject("gromoreExtra", extra)
                    .build()
            )
            .build()
    }

    /**
     * Reward is eCPM / 100000 × 0.95 × platformExchangeRate × coneOneself, with both factors read
     * from AppConfig2.functionConfig at call time. For example, eCPM 2000 with rate 10 and factor
     * 0.5 gives 0.02, then 0.019, then 0.19, then 0.095.
     */
    private fun calculateReward(screenMaxScore: Double) =
        screenMaxScore / 100000 * 0.95 * AppConfig2.functionConfig.platformExchangeRate * AppConfig2.functionConfig.coneOneself


    private fun showRewardVideoAd(
        activity: Activity, ad: TTRewardVideoAd, callback: RewardUnlockDramaCallback
    ) {
        val mediationManager = ad.mediationManager
        // If the manager is not ready, nothing is shown and the callback is never called for this
        // load.
        if (mediationManager.isReady) {
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                // Only onRewardArrived sets this flag, so it stays false if the ad closes before
                // the reward arrives.
                var rewarded = false

                override fun onAdShow() {
                    // 视频广告被展示时被调用
                    AppLog.log(TAG, "onAdShow: ")
                    val mediationManager = ad.mediationManager
                    // A missing showEcpm skips onShow, but onAdClose still reads it again on its
                    // own.
                    if (mediationManager == null || mediationManager.showEcpm == null) {
                        return
                    }

                    //获取ecpm信息
                    val ecpm = mediationManager.showEcpm.ecpm
                    val sdkName = mediationManager.showEcpm.sdkName
                    val slotId = mediationManager.showEcpm.slotId
                    val requestId = mediationManager.showEcpm.requestId
                    AppLog.log(TAG, "onAdShow: $ecpm $sdkName $slotId $requestId")

                    callback.onShow(ecpm!!)
                }

                override fun onAdVideoBarClick() {
                    // 视频广告Bar被点击时被调用
                    AppLog.log(TAG, "onAdVideoBarClick: ")
                }

                override fun onAdClose() {
                    // 视频广告被关闭时被调用
                    AppLog.log(TAG, "onAdClose: ")

                    // Stays null unless the user is logged in, the reward arrived and the eCPM
                    // parses as a number.
                    var reward: Double? = null

                    if (UserManager.userConfig.login && rewarded) {
                        // Read again at close because onAdShow keeps no value; a missing
                        // showEcpm leaves the reward null.
                        val screenMaxScoreStr: String? =
                            ad.mediationManager?.showEcpm?.ecpm
                        // An eCPM string that is not a number gives null instead of throwing, so
                        // reward stays null.
                        val screenMaxScore = screenMaxScoreStr?.toDoubleOrNull()
                        reward = if (screenMaxScore != null) {
                            calculateReward(screenMaxScore)
                        } else {
                            null
                        }
                    }

                    // success follows rewarded even when reward is null, so a logged-out user who
                    // earned the reward gets true with no amount. errorMsg is always null on
                    // close.
                    callback.onRewardResult(rewarded, reward, null)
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
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // Only logs; rewarded depends on onRewardArrived.
                    AppLog.log(TAG, "onRewardVerify: rewardVerify = $rewardVerify")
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
                    // Only the flag is kept, while rewardType and extraInfo are logged and then
                    // discarded.
                    rewarded = isRewardValid
                }
            })
            ad.showRewardVideoAd(activity)
        }
    }

    /**
     * Unlike RewardTaskCallback, the result carries a computed Double amount instead of a map of
     * ad details, and errors come as text.
     */
    interface RewardUnlockDramaCallback {
        fun onShow(ecpm: String)
        fun onRewardResult(success: Boolean, reward: Double?, errorMsg: String?)
    }
}
