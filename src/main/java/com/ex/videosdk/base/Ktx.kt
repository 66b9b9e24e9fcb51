/*
 * ContentProvider used only for its onCreate hook, which stores the Application and sets up
 * app-wide listeners. install saves the Application in the companion, requests a network callback
 * for a default NetworkRequest and, when watchActivityLife is true, registers activity lifecycle
 * callbacks. Every data method returns null or 0.
 */
package com.ex.videosdk.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri

import androidx.core.content.ContextCompat

import com.ex.videosdk.ext.lifecycle.KtxLifeCycleCallBack
import com.talledor.common.network.manager.NetworkStateCallBack

class Ktx : ContentProvider() {

    companion object {
        lateinit var app: Application
        /**
         * Read once in install, so changing it later has no effect on registration.
         */
        var watchActivityLife = true

    }

    private fun install(application: Application) {
        app = application
        /**
         * 监听网络优化
         */
        val cManager =
            ContextCompat.getSystemService(application, ConnectivityManager::class.java)
        val netBack = NetworkStateCallBack()
        // When the service is unavailable, the network callback is simply not registered.
        if (cManager != null) {
            cManager.requestNetwork(NetworkRequest.Builder().build(), netBack)
        }

        /**
         * 注册Activity生命周期回调
         */
        if (watchActivityLife) {
            application.registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        }
    }

    override fun onCreate(): Boolean {
        // context is non-null once the provider is attached, which happens before onCreate.
        install(context!!.applicationContext as Application)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
