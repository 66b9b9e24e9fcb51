/*
 * Bridges an external short-video SDK to the app. As a single object it receives the SDK's
 * playback and favourite callbacks and its custom-ad requests. onStart stores the current
 * VideoStartParams, records viewing history for logged-in users and notifies progressCallback, and
 * onCollectChangeEvent reuses those stored params to sync favourites. Reward unlocking takes two
 * calls in order: loadRewardVideoAdv saves the task id, activity and SDK listener, then
 * showRewardVideoAd launches AdActivity with them and routes its callbacks back to that listener.
 * All state lives in shared mutable fields, so a later load or start overwrites what an earlier
 * one saved.
 */
package vallelio.app.cone.external.unlock

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.UserManager
import vallelio.app.cone.external.csj.SdkInitHelper
import vallelio.app.cone.external.csj.ad.AdLoader
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.skit.AddSkitHistoryRequestBean
import vallelio.app.cone.http.skit.CollectRequest
import vallelio.app.cone.http.welfareCenter.WelfareAdType
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.ad.AdActivity
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.libs.base.utils.ThreadUtils
import vallelio.libs.base.utils.showToast
import vallelio.libs.base.utils.toast
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.open.OnCustomAdvInitListener
import com.ex.videosdk.service.listener.open.OnCustomAdvListener
import com.ex.videosdk.service.listener.open.OnCustomBannerAdvListener
import com.ex.videosdk.service.listener.open.OnCustomNativeExpressAdvListener
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener
import com.ex.videosdk.service.listener.open.OnVideoCallbackListener
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.startActivity
import com.fb.mvvm.ui.util.tryNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

object MgVideoAdapter : OnVideoCallbackListener, OnCustomAdvListener {
    /**
     * Set by both initAdv and loadRewardVideoAdv. showRewardVideoAd starts AdActivity from it and
     * does nothing when it is null.
     */
    var activity: FragmentActivity? = null
    var rewardListener: OnCustomRewardVideoAdvListener? = null
    /**
     * Saved by loadRewardVideoAdv and sent both in AdActivity's info map and in UnlockAdRequest,
     * with an empty string in place of null.
     */
    var taskId: String? = null
    /**
     * Holds the last params passed to onStart. Favourite sync and the ad's id, index and title
     * fields read it.
     */
    var videoStartParams: VideoStartParams? = null

    var progressCallback: VideoStartListener? = null

    override fun onCollectChangeEvent(collected: Boolean): Boolean {
        AppLog.log("MgSdk", "onCollectChangeEvent: ${collected}")
        // A logged-out user is sent to LoginActivity from the top activity and no request is made.
        // The method returns true in both branches.
        if (!UserManager.userConfig.login) {
            "请先登录".toast()
            ActivityUtil.getTopActivity()?.let { (it as FragmentActivity).startActivity(LoginActivity::class.java) }
            return true
        }
        GlobalScope.launch(Dispatchers.IO) {
            // If no video has started yet, videoStartParams is null and the safe call skips the
            // favourite request.
            videoStartParams?.tryNull {
                ApiService.api.collectFavorite(
                    CollectRequest(
                        videoId.toString(),
                        SkitsInfoViewModel.CopyrightHolder.MG,
                        collected
                    )
                ).call()
            }
        }

        return true
    }

    override fun onEnd(params: VideoEndParams?) {
        AppLog.log("MgSdk", "onEnd: $params")
    }

    override fun onPlayProgress(progress: Int?, position: Long?, duration: Long?, buffered: Long?) {
        AppLog.log("MgSdk", "onPlayProgress: $progress $position $duration $buffered")
    }

    override fun onReward(type: Int?, map: Map<String, Any>?) {
        AppLog.log("MgSdk", "onReward: $type $map")
    }

    override fun onStart(params: VideoStartParams) {
        AppLog.log("MgSdk", "onStart: $params")
        videoStartParams = params
        // Viewing history is recorded only for logged-in users. A missing episodeNo is sent as 0,
        // so a null episodeNo gives episode 0.
        if (UserManager.userConfig.login) {
            GlobalScope.launch(Dispatchers.IO) {
                ApiService.api.addViewingRecord(
                    AddSkitHistoryRequestBean(
                        SkitsInfoViewModel.CopyrightHolder.MG,
                        0,
                        params.episodeNo?.toInt() ?: 0,
                        params.videoId.toString()
                    )
                ).tryNull {
                    call()
                }
            }
        }
        // progressCallback is told on every start, whether or not the user is logged in, with 0
        // for a missing videoId or episodeNo.
        progressCallback?.onVideoStart(params.videoId ?: 0, params.episodeNo?.toInt() ?: 0)
    }

    override fun onUnlock(params: VideoUnlockParams?) {
        AppLog.log("MgSdk", "onUnlock: $params")
    }

    override fun initAdv(
        activity: Activity?,
        appId: String?,
        listener: OnCustomAdvInitListener
    ) {
        AppLog.log("MgSdk", "initAdv: $appId $listener")
        this.activity = activity as FragmentActivity?
        SdkInitHelper.initStatus.observeForever {
            if (it == SdkInitHelper.SdkInitStatus.SUCCESS) {
                listener.onSuccess()
            }
        }

    }

    override fun loadBannerAdv(
        activity: Activity?,
        posId: String?,
        listener: OnCustomBannerAdvListener
    ) {
        // Banner and native express requests are only logged, and their listeners get no callback.
        AppLog.log("MgSdk", "loadBannerAdv: $posId $listener")
    }

    override fun loadNativeExpressAdv(
        activity: Activity?,
        posId: String?,
        group: ViewGroup?,
        width: Int,
        height: Int,
        listener: OnCustomNativeExpressAdvListener
    ) {
        AppLog.log("MgSdk", "loadNativeExpressAdv: $posId $group $width $height $listener")
    }

    override fun loadRewardVideoAdv(
        activity: Activity?,
        appId: String?,
        posId: String?,
        taskId: String?,
        listener: OnCustomRewardVideoAdvListener
    ) {
        AppLog.log("MgSdk", "loadRewardVideoAdv: $appId $posId $taskId")
        this.taskId = taskId
        this.activity = activity as FragmentActivity?
        rewardListener = listener
        // Reports the ad as loaded at once without fetching anything. The actual ad is chosen
        // later, in showRewardVideoAd.
        listener.onLoaded(1)
    }

    override fun onStartRewardVideoBefore(listener: OnApiCallbackListener<String>?): Boolean {
        // Returning false means no step is taken before the reward video here, and the passed
        // listener is never called.
        return false
    }

    override fun showRewardVideoAd() {
        AppLog.log("MgSdk", "showRewardVideoAd: ")
        // AdLoader picks the ad. An interstitial type maps to INTERSTITIAL, and every other type
        // maps to REWARD.
        val adInfo = AdLoader.getFeedAd()
        activity?.let { it.startActivity(AdActivity::class.java, AdActivity.AdInfo(
            HashMap<String, String>().apply {
                put("source", "MgUnlock")
                put("taskId", taskId ?: "")
                put("type", "shortplay")
                // A missing id or episode becomes an empty string. For example, videoId 12 gives
                // "12".
                put("id", (videoStartParams?.videoId ?: "").toString())
                put("index", (videoStartParams?.episodeNo ?: "").toString())
                put("title", videoStartParams?.videoTitle ?: "")
            },
            when(adInfo.type) {
                WelfareAdType.InterstitialAdvertisement -> WelfareViewModel.AdType.INTERSTITIAL
                else -> WelfareViewModel.AdType.REWARD
            },
            adInfo.adId,
            object : AdActivity.AdCallback {
                override fun onShow(ecpm: String) {
                    rewardListener?.onShow()
                }

                override fun onAdResult(success: Boolean, msg: Map<String, Any>?, ecpm: Double?, index: Int, reason: String?) {
                    if (success) {
                        // The toast appears only for a logged-in user when ecpm exceeds 50. For
                        // example, 73.6 shows 73 through toInt.
                        if (ecpm != null && ecpm > 50) {
                            if (UserManager.userConfig.login) {
                                showToast("获得${ecpm.toInt()}松果", 0)
                            }
                        }
                        // Report the unlock to the server, then always hand the reward to the SDK
                        runBlocking {
                            try {
                                // runBlocking holds the calling thread until the request flow
                                // completes. The reported ecpm is msg's string "ecpm" times
                                // mgEcpmLossRate, truncated: "120.0" with a rate of 0.8 gives 96.
                                // A missing msg or a wrongly typed entry throws here, and the
                                // catch below handles it.
                                val flow: Flow<Any> = requestFlow(
                                    UnlockAdRequest(
                                        taskId ?: "",
                                        null,
                                        msg!!["transId"] as String,
                                        ((msg["ecpm"] as String).toDouble() * AppConfig2.functionConfig.mgEcpmLossRate).toInt()
                                    )
                                )
                                flow.collect()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Because this is in finally, the reward and close run even when
                                // the request or msg parsing throws. Both are posted to
                                // ThreadUtils.executor rather than run inline.
                                ThreadUtils.executor.execute {
                                    rewardListener?.onReward(msg)
                                    rewardListener?.onClose()
                                }
                            }
                        }
                    } else {
                        // For index 1 the listener is closed without an error callback. Any other
                        // index reports onError with the reason before closing.
                        if (index != 1) {
                            rewardListener?.onError(index, reason)
                        }
                        rewardListener?.onClose()
                    }
                }

                override fun onClick() {
                    rewardListener?.onClick()
                }
            }
        ))}
    }

    /**
     * asFlow turns the call into a Flow, and flowOn moves its upstream work to IO. Collecting it
     * inside runBlocking therefore does not perform the request on the caller's thread.
     */
    private fun requestFlow(request: UnlockAdRequest): Flow<Any> =
        MgApiService.instance.unlockAdTask(request).asFlow().flowOn(Dispatchers.IO)

    /**
     * Implemented by whatever sets progressCallback. It receives ids that onStart has already
     * defaulted to 0.
     */
    interface VideoStartListener {
        fun onVideoStart(videoId: Int, episode: Int)
    }
}
