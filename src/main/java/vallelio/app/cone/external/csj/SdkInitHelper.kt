package vallelio.app.cone.external.csj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 穿山甲 SDK 初始化状态: AdSdkInitCallback 写入, 启动页等待它
 */
object SdkInitHelper {

    enum class SdkInitStatus { LOADING, SUCCESS, FAIL }

    /**
     * JvmStatic exposes it to Java as a static getter. It stays LOADING until the ad SDK start
     * callback reports.
     */
    @JvmStatic
    val initStatus = MutableLiveData(SdkInitStatus.LOADING)

    /** 初始化在同意隐私政策后由 CsjSdk 开始, 这里返回它的状态 */
    fun initialize(): LiveData<SdkInitStatus> = initStatus
}
