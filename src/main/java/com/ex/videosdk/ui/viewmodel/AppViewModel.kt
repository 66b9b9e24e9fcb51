/*
 * Holds app-wide video SDK state as observable event fields, plain flags and a map of unlocked
 * episodes. loginSDK posts app and device identity to the login API and stores the returned token.
 * initAppObserver then reacts to each config update by applying the player licence. It calls
 * success as soon as the licence loads with result 0, or straight away once the player is already
 * marked initialised. Episode unlock checks and the status counter read and write the shared
 * appViewModel instance.
 */
package com.ex.videosdk.ui.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import vallelio.app.cone.log.AppLog
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ext.request
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.network.apiVideoSDKService
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.util.ToastUtil
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.talledor.common.livedata.EventLiveData

class AppViewModel : BaseViewModel() {

    // 视频SDK是否初始化成功
    var isTxVideoInit = false

    // 登录SDK的Token
    var token = EventLiveData<String>()

    // 聚合配置文件
    var config = EventLiveData<SDKConfig>()

    // 用户类型
    var userType = EventLiveData<Int>()

    // 首页前半部分高度
    var homeHeadHeight = EventLiveData<Int>()

    // 选中的视频详情数据
    val selectVideoDetail = EventLiveData<VideoDetailBean>()

    // 选中的视频集数序号
    var episodeNoNum = EventLiveData<Int>()

    // 选中的推荐视频数据
    val selectRecommendVideoDetail = EventLiveData<VideoDetailBean>()

    // 首页当前的上滑下滑页面
    var homeCurrentFragment = PageParamCons.FragmentName.Recommend

    // 视频停止播放
    val videoIsStop = EventLiveData<Int>()

    /**
     * key: 短剧ID
     * value: 以及解锁的集数
     */
    val unlockedVideoMap = mutableMapOf<Int, MutableMap<String, Int>>()

    /**
     * 视频状态修改事件，每次变化时计数加一
     */
    var videoStatusChangeEvent = EventLiveData<Int>()

    /**
     * 普通状态冷退本地是否解锁
     */
    fun checkEpisodeLocalIsUnLock(vipType: Int, videoId: Int, episodeNo: String): Boolean {
        // Any vipType other than 0 counts as unlocked. For 0, the episode is unlocked if its
        // number is recorded for the video, or if the video holds the key "-1". For example, video
        // 5 mapped to {"-1": 1} passes for every episode number asked.
        if (vipType == 0) {
            return if (appViewModel.unlockedVideoMap.containsKey(videoId)) {
                if (appViewModel.unlockedVideoMap[videoId]!!.containsKey(episodeNo)) {
                    true
                } else {
                    appViewModel.unlockedVideoMap[videoId]!!.containsKey("-1")
                }
            } else {
                false
            }
        } else {
            return true
        }
    }

    /**
     * 刷新视频状态
     */
    fun changeVideoStatus() {
        // Starts the counter at 1 when unset and otherwise adds one, so 3 becomes 4; because the
        // value always changes, each call reaches observers as a new event.
        if (appViewModel.videoStatusChangeEvent.value == null) {
            appViewModel.videoStatusChangeEvent.value = 1
        } else {
            appViewModel.videoStatusChangeEvent.value =
                appViewModel.videoStatusChangeEvent.value!! + 1
        }
    }


    /**
     * 初始化
     */
    fun initAppObserver(viewLifecycleOwner: LifecycleOwner, context: Context, success: () -> Unit) {
        // Runs on each config emission while the owner is active, so a config update, not a token
        // change, drives initialisation.
        config.observe(viewLifecycleOwner) {
            // 登录SDK的Token  和 配置文件 都获取到
            if (!token.value.isNullOrEmpty() && config.value?.motivation_ad_type != null && config.value!!.motivation_ad_type!!.size > 0) {
                val map = mutableMapOf<Int, SDKConfigMedium>()
                config.value!!.mediums?.forEach { medium -> map[medium.ad_platform] = medium }
            }

            // 初始化视频SDK
            if (isTxVideoInit) {
                success.invoke()
            } else {
                // Applies the licence URL and key from the emitted config; in this branch success
                // waits for onLicenceLoaded.
                TXLiveBase.getInstance().setLicence(
                    BCVideoSDK.instance.application,
                    it.license_url,
                    it.license_key
                )
            }
            AppLog.e("VideoPlayer", "license_url: ${it.license_url}")
            TXLiveBase.setListener(object : TXLiveBaseListener() {
                override fun onLicenceLoaded(result: Int, reason: String?) {
                    AppLog.e("VideoPlayer", "onLicenceLoaded: $result:${reason}")
                    // Result 0 marks the player as initialised, so later config emissions call
                    // success directly; any other result shows a toast with the code and reason.
                    if (result == 0) {
                        isTxVideoInit = true
                        success.invoke()
                    } else {
                        ToastUtil.show( "${context.getResourcesString(R.string.player_initialization_failed)}： $result:${reason}")
                    }
                }

                override fun onUpdateNetworkTime(resultCode: Int, message: String?) {
                    // A non-zero result asks for the network time again, so the sync repeats until
                    // one attempt succeeds.
                    if (resultCode != 0) {
                        TXLiveBase.updateNetworkTime()
                    }
                }

                override fun onLog(logLevel: Int, tag: String?, log: String?) {}
            })
            // Starts the network time sync whose outcome arrives in onUpdateNetworkTime.
            TXLiveBase.updateNetworkTime()
        }
    }

    /**
     *  初始化配置文件
     */
    fun initConfig(sdKConfig: SDKConfig) {
        // Fills the config's own mediumAdPlatformMap keyed by ad_platform; a later medium with the
        // same ad_platform replaces an earlier one, and a null mediums list leaves the map
        // unchanged.
        sdKConfig.mediums?.forEach { medium ->
            sdKConfig.mediumAdPlatformMap[medium.ad_platform] = medium
        }
    }

    /**
     * SDK 登录API
     *
     * @param callback 回调
     */
    fun loginSDK(callback: OnApiCallbackListener<TokenBean>) {
        // The body carries the app id, package name, timestamp and signature from BCVideoSDK, the
        // user id and the device model, manufacturer and product; os is sent as "1".
        val params = mutableMapOf<String, String>().apply {
            put("app_id", BCVideoSDK.instance.appId)
            put("package_name", BCVideoSDK.instance.packageName)
            put("timestamp", BCVideoSDK.instance.timesTamp.toString())
            put("sign", BCVideoSDK.instance.sign)
            put("user_id", BCVideoSDK.instance.userId)
            put("os","1")
            put("model", Build.MODEL)
            put("manufacturer", Build.MANUFACTURER)
            put("product", Build.PRODUCT)
        }
        // On success the token is stored before the callback runs, so code handling the callback
        // can already read token.value.
        request(
            {
                apiVideoSDKService.loginSDK(toJson(params))
            },

            onSuccess = {
                token.value = it.token
                callback.onSuccess(it)
            }, onFail = {
                callback.onError(it)
            },
            enableTo = false
        )
    }

}
