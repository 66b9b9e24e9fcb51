/*
 * Singleton entry point through which a host app configures the embedded video module, opens its
 * screens and exchanges ad, lifecycle and payment callbacks with it. The host calls
 * initApplication to hand over its Application, ViewModelStore and a ViewModelProvider, then
 * initVideoSDK to record identity and signature values in internal fields that the rest of the
 * module reads. Setters either store values in those fields or, for live state such as home
 * height, login token and play/pause, write into appViewModel, but only after BCApplication
 * reports it initialized. Navigation methods start activities through ActivityMessenger with named
 * extras, and the payment methods relay host results to a registered callback.
 */
package com.ex.videosdk

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.domain.dto.BCVideoSdkConfig
import com.ex.videosdk.domain.dto.BCVideoSdkData
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.service.impl.OpenRewardVideoAdvServiceImpl
import com.ex.videosdk.service.listener.open.OnApplicationListener
import com.ex.videosdk.service.listener.open.OnCustomAdvListener
import com.ex.videosdk.service.listener.open.OnHomeLifecycleListener
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener
import com.ex.videosdk.service.listener.open.OnVideoCallbackListener
import com.ex.videosdk.service.listener.open.OnVideoDetailListLifecycleListener
import com.ex.videosdk.ui.BCHomeFragment
import com.ex.videosdk.ui.BCHomeVideoActivity
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.activity.TvDetailListActivity
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.ex.videosdk.util.ActivityMessenger
import com.talledor.common.network.BaseAppConfig
import com.talledor.common.util.LanguageUtils
import com.talledor.common.util.LogUtils
import com.talledor.common.util.toJson

/**
 * video sdk
 */
class BCVideoSDK private constructor() {

    /**
     * Created on first access to instance; SYNCHRONIZED ensures that concurrent first calls still
     * produce one object, and the private constructor leaves this as the only way to get one.
     */
    companion object {
        // 核心实例
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BCVideoSDK()
        }
    }

    /**
     * application初始化
     */
    fun initApplication(application: Application, viewModelStore: ViewModelStore, listener: ApplicationListener) {
        // application listener实现，provide appViewModelProvider
        // 来源宿主
        this.applicationListener = listener
        // 提供viewModel用于全局保存用户token等环境
        BCApplication.instance = application
        // The store is assigned before BCApplication.initApplication runs, so view models created
        // during that call use the host's store.
        BCApplication.mAppViewModelStore = viewModelStore
        // The listener was assigned just above, so the non-null assertion holds here; mFlags is
        // read at this moment, so setFlags only has an effect when called before this method.
        BCApplication.initApplication(applicationListener!!.getAppViewModelProvider(), mFlags)
    }

    /**
     * 初始化sdk
     *
     * @param application Context
     * @param appId sdk分配给各个平台的id
     * @param userId 用户id
     * @param timesTamp 时间戳
     * @param sign 签名
     */
    fun initVideoSDK(application: Application, appId: String, userId: String, timesTamp: Long, sign: String) {
        // Only this overload sets application, which the four-argument overload and logout check;
        // initApplication does not set it.
        this.application = application
        this.appId = appId
        this.packageName = application.packageName
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    /**
     * 如果宿主的userId 有变化，调用这个方法切换
     */
    @Throws(Exception::class)
    fun initVideoSDK(appId: String, userId: String, timesTamp: Long, sign: String) {
        // Throws unless the five-argument initVideoSDK ran first; it then replaces the identity
        // values but keeps the stored application and packageName.
        if (application == null) {
            throw Exception("请先初始application")
        }
        this.appId = appId
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    fun getUserId(): String {
        return userId
    }

    /**
     * 切换语言
     */
    fun setLanguage(lang: Int) {
        LanguageUtils.getInstance().setLanguage(lang)
    }

    /**
     * 设置广告策略
     */
    fun setAdvStrategy(strategy: Int) {
        // Stored only; the default strategy is 1 until this is called.
        advStrategy = strategy
    }

    /**
     * 设置flags，初始化application时使用
     */
    fun setFlags(flags: Int) {
        // Read once by initApplication, so calling this afterwards does not change the flags
        // already passed.
        mFlags = flags
    }

    /**
     * 设置是否debug模式
     */
    fun setDebug(debug: Int) {
        mDebug = debug
    }

    /**
     * 设置详情页默认播放倍率，默认1.25
     */
    fun setDetailVideoDefaultRate(rate: Float) {
        mDetailVideoDefaultRate = rate
    }

    /**
     * 设置网络环境
     */
    fun setEnvType(envType: Int) {
        BaseAppConfig.envType = envType
    }

    /**
     * 设置视频分享标题
     */
    fun setVideoShareText(text: String) {
        mVideoSdkConfig.videoShareText = text
    }

    /**
     * 设置视频分享图片
     */
    fun setVideoShareImg(shareImg: Int) {
        mVideoSdkConfig.videoShareImg = shareImg
    }

    /**
     * 设置首页高度
     */
    fun setHomeHeight(height: Int){
        // The value is always kept, but it is pushed to appViewModel only when it is non-negative
        // and the view model exists; for example, -1 is stored and never published.
        mHomeHeight = height
        if(height >= 0 && BCApplication.checkAppViewModelInitialization()) {
            appViewModel.homeHeadHeight.value = height
        }
    }

    /**
     * 设置状态栏高度
     */
    fun setStatusBarHeight(height: Int){
        mStatusBarHeight = height
    }

    /**
     * 设置首页当前fragment
     */
    fun setHomeCurrentFragment(homeCurrentFragment: PageParamCons.FragmentName){
        // Ignored without error when the app view model is not ready, unlike setHomeHeight, which
        // at least keeps the value.
        if(BCApplication.checkAppViewModelInitialization()) {
            appViewModel.homeCurrentFragment = homeCurrentFragment
        }
    }

    /**
     * 设置applicationListener，用以初始化
     */
    fun setApplicationListener(listener: ApplicationListener) {
        applicationListener = listener
    }

    fun getBCHomeFragment(): BCHomeFragment {
        return BCHomeFragment.newInstance()
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: Activity, defaultSelectTab: Int) {
        // Only 0, 1 and 2 pass; for example, 3 or -1 throws before any activity is started.
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        // The tab index travels as the extra "defaultSelectTab"; the overloads without a tab send
        // no extra.
        ActivityMessenger.startActivity(activity, BCHomeVideoActivity::class, Pair("defaultSelectTab", defaultSelectTab))
    }

    fun jumpHomeVideoActivity(activity: Activity) {
        ActivityMessenger.startActivity(activity, BCHomeVideoActivity::class)
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: FragmentActivity, defaultSelectTab: Int) {
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        ActivityMessenger.startActivity(activity, BCHomeVideoActivity::class, Pair("defaultSelectTab", defaultSelectTab))
    }

    fun jumpHomeVideoActivity(activity: FragmentActivity) {
        ActivityMessenger.startActivity(activity, BCHomeVideoActivity::class)
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(fragment: Fragment, defaultSelectTab: Int) {
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        ActivityMessenger.startActivity(fragment, BCHomeVideoActivity::class, Pair("defaultSelectTab", defaultSelectTab))
    }

    fun jumpHomeVideoActivity(fragment: Fragment) {
        ActivityMessenger.startActivity(fragment, BCHomeVideoActivity::class)
    }

    /**
     * Each call builds a new fragment, always passing 1 to newInstance.
     */
    fun getChasingFragment(): ChasingFragment {
        return ChasingFragment.newInstance(1)
    }

    fun getRecommendFragment(): RecommendNewFragment {
        return RecommendNewFragment.newInstance(1)
    }

    fun getVideoMenuFragment(): TvListFragment {
        return TvListFragment.newInstance(1)
    }

    fun jumpTvDetailList(activity: FragmentActivity, menuId: Int) {
        ActivityMessenger.startActivity(activity, TvDetailListActivity::class, Pair("menuId", menuId))
    }
    fun jumpTvDetailList(fragment: Fragment, menuId: Int) {
        ActivityMessenger.startActivity(fragment, TvDetailListActivity::class, Pair("menuId", menuId))
    }


    /**
     * 跳转到视频详情页
     */
    fun jumpVideoDetail(activity: FragmentActivity, videoId: Int) {
        // The id is wrapped in a VideoDetailBean and sent as JSON under "VideoId", the same key
        // that jumpVideoDetailList uses for VideoDetailParams; this Activity overload adds no
        // "isFromRecommend" extra.
        ActivityMessenger.startActivity(activity, VideoDetailListNewActivity::class, Pair("VideoId", VideoDetailBean(video_id = videoId).toJson()))
    }

    /**
     * 跳转到视频详情页
     */
    fun jumpVideoDetail(fragment: Fragment, videoId: Int,isFromRecommend:Boolean=false) {
        // isFromRecommend defaults to false and is always sent as an extra by this Fragment
        // overload.
        ActivityMessenger.startActivity(fragment, VideoDetailListNewActivity::class,
            Pair("VideoId", VideoDetailBean(video_id = videoId).toJson()),
            Pair("isFromRecommend",isFromRecommend))
    }

    /**
     * 跳视频详情页
     */
    fun jumpVideoDetailList(activity: FragmentActivity, videoInfo: VideoDetailParams) {
        ActivityMessenger.startActivity(activity, VideoDetailListNewActivity::class, Pair("VideoId", videoInfo.toJson()))
    }

    /**
     * 跳视频详情页
     */
    fun jumpVideoDetailList(fragment: Fragment, videoInfo: VideoDetailParams,isFromRecommend:Boolean=false) {
        ActivityMessenger.startActivity(fragment, VideoDetailListNewActivity::class,
            Pair("VideoId", videoInfo.toJson()),
            Pair("isFromRecommend",isFromRecommend))
    }


    /**
     * 注册自定义广告回调
     */
    fun setCustomAdvListener(listener: OnCustomAdvListener) {
        gCustomAdvListener = listener
    }

    /**
     * 激励视频
     */
    fun startRewardVideo(
        activity: Activity,
        orientation: Int,
        extra: String,
        onRewardVideoAdvListener: OnRewardVideoAdvListener
    ): Boolean {
        // Returns false and starts nothing when the API view model is not initialized; a true
        // result only means the start call was issued.
        if (!BCApplication.checkApiViewModelInitialization()) {
            LogUtils.errorInfo("api未启用，或application未初始化")
            return false
        }
        // Locking on mVideoSdkData serializes concurrent starts, so the service is created once
        // and listener replacement and start are not interleaved.
        synchronized(mVideoSdkData) {
            mVideoSdkData.apply {
                // The service is created on the first call and reused afterwards.
                if (openRewardVideoAdvService == null) {
                    openRewardVideoAdvService = OpenRewardVideoAdvServiceImpl()
                }
                // Every call replaces the listener, so callbacks go to whoever started the most
                // recent reward video.
                openRewardVideoAdvService.setOnRewardVideoAdvListener(onRewardVideoAdvListener)
                openRewardVideoAdvService.start(activity, orientation, extra)
            }
        }
        return true
    }

    /**
     * 注册与宿主应用的交互
     */
    fun setOnApplicationListener(listener: OnApplicationListener) {
        gOnApplicationListener = listener
    }

    /**
     * 注册首页可见生命周期监听
     */
    fun setOnHomeLifecycleListener(listener: OnHomeLifecycleListener) {
        gOnHomeLifecycleListener = listener
    }

    /**
     * 注册视频详情可见生命周期监听
     */
    fun setOnVideoDetailListLifecycleListener(listener: OnVideoDetailListLifecycleListener) {
        gOnVideoDetailListLifecycleListener = listener
    }

    /**
     * 注册视频回调
     */
    fun setVideoCallbackListener(videoCallbackListener: OnVideoCallbackListener){
        this.videoCallbackListener = videoCallbackListener
    }

    /**
     * 注销登陆状态
     */
    @Throws(Exception::class)
    fun logout() {
        if (application == null) {
            throw Exception("请先初始application")
        }
        if (BCApplication.checkAppViewModelInitialization()) {
            // Clearing the token requires both a stored application, which throws otherwise, and a
            // ready app view model, without which the token is left unchanged.
            appViewModel.token.value = ""
        }
    }

    /**
     * 恢复视频播放
     */
    fun startVideo() {
        if (BCApplication.checkAppViewModelInitialization()) {
            // 0 means play and 1 means stop; both calls do nothing when the app view model does
            // not exist yet.
            appViewModel.videoIsStop.value = 0
        }
    }

    /**
     * 暂停视频播放
     */
    fun stopVideo() {
        if (BCApplication.checkAppViewModelInitialization()) {
            appViewModel.videoIsStop.value = 1
        }
    }

    //----------------------------------------------------------------------------------------//
    //---------------------------------------- internal ------------------------------------------//
    //----------------------------------------------------------------------------------------//

    @get:JvmName("getCustomAdvListener")
    internal var gCustomAdvListener: OnCustomAdvListener? = null

    /**
     * JvmName fixes the getter name Java callers see for this internal property.
     */
    @get:JvmName("getVideoCallbackListener")
    internal var videoCallbackListener: OnVideoCallbackListener? = null

    internal var gOnApplicationListener: OnApplicationListener? = null

    internal var gOnHomeLifecycleListener: OnHomeLifecycleListener? = null

    internal var gOnVideoDetailListLifecycleListener: OnVideoDetailListLifecycleListener? = null

    /**
     * Null until the five-argument initVideoSDK runs; it is the guard used by logout and the
     * four-argument initVideoSDK.
     */
    internal var application: Application? = null

    // 宿主的applicationListener
    internal var applicationListener: ApplicationListener? = null

    /**
     * These stay empty strings, and timesTamp stays 0, until initVideoSDK assigns them.
     */
    internal var appId = ""
    internal var packageName = ""
    internal var userId = ""
    internal var sign = ""
    internal var timesTamp = 0L

    @get:JvmName("getAdvStrategy")
    internal var advStrategy = 1
    internal var mFlags = 0
    internal var mDebug = 0

    // 详情页默认播放倍率
    @get:JvmName("getLanguage")
    internal var mDetailVideoDefaultRate = 1.25f

    /**
     * -1 marks a height the host has not set; setHomeHeight can store negatives here as well.
     */
    internal var mHomeHeight = -1
    internal var mStatusBarHeight = -1

    // 详情页定制数据
    internal var mVideoSdkConfig = BCVideoSdkConfig()

    /**
     * Holds the lazily created reward-video service and also serves as the lock in
     * startRewardVideo.
     */
    internal var mVideoSdkData = BCVideoSdkData()

    /**
     * Supplied by the host so that initApplication can obtain the ViewModelProvider it passes to
     * BCApplication.
     */
    interface ApplicationListener {
        fun getAppViewModelProvider(): ViewModelProvider
    }

    /**
     * 取消支付
     */
    fun paymentCancel() {
        // Does nothing when no payment callback is registered.
        paymentCallback?.run {
            doCancelPayment()
        }
    }

    /**
     * 成功状态被验证后，调用此API
     */
    fun paymentSuccessVerify(orderSn: String) {
        // Forwards the verified order number; it is silently dropped when paymentCallback is null.
        paymentCallback?.let {
            it.doPaymentSuccess(orderSn)
        }
    }

    interface PaymentListener {
        fun doPayment(orderCode: String, payment: PaymentGoodsBean, activity: Activity)
    }

    /**
     * Host implementation that receives order code, goods and the activity to run a payment; it is
     * registered through setPaymentCallback.
     */
    internal var paymentListener: PaymentListener? = null

    interface PaymentCallback {
        fun doPaymentSuccess(orderCode: String)
        fun doCancelPayment()
    }

    /**
     * Receives success and cancel results from paymentSuccessVerify and paymentCancel.
     */
    internal var paymentCallback: PaymentCallback? = null

    /**
     * 支付方式弹窗中选定的支付方式(65 支付宝，其他 微信)
     */
    internal var paymentMethod = 0
    /**
     * Only records the choice; the activity argument is not used here.
     */
    fun paymentSelect(paymentMethod: Int, activity: Activity) {
        this.paymentMethod = paymentMethod
    }
    /**
     * Despite its name, this registers the host's PaymentListener, not a PaymentCallback.
     */
    fun setPaymentCallback(listener: PaymentListener) {
        paymentListener = listener
    }

}
