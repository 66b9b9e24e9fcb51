/*
 * Answers whether the device has a connected active network, using the platform connectivity
 * service.
 */
package com.talledor.common.network.base

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * 当前是否有可用的网络连接
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Returns false when the service or the active network is missing.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
