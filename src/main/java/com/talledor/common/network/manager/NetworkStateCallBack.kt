/*
 * Connectivity callback that only logs: a gained network at debug level, shown only when
 * BaseAppConfig.debug is set, and a lost one as a warning.
 */
package com.talledor.common.network.manager

import android.net.ConnectivityManager
import android.net.Network
import com.talledor.common.util.LogUtils

/**
 * 网络状态变化监听
 */
class NetworkStateCallBack : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        LogUtils.debugInfo("NetworkStateCallBack", "网络已连接")
    }

    override fun onLost(network: Network) {
        LogUtils.warnInfo("NetworkStateCallBack", "网络已断开")
    }
}
