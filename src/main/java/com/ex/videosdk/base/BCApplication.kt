/*
 * Base Application that builds the app-wide ViewModels and UI defaults at startup and exposes them
 * as companion-object statics. onCreate stores the context, installs multidex, creates the
 * ViewModelStore this class owns, registers a provider with BCVideoSDK and then calls
 * initApplication. initApplication fills the lateinit ViewModel fields and sets the default
 * refresh header, footer and LoadSir callbacks. Reading any lateinit field before it is assigned
 * throws, which is why the isInitialized checks exist.
 */
package com.ex.videosdk.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.refresh.SmartRefreshLayoutEx
import com.ex.videosdk.refresh.classicsfooter.ClassicsFooter
import com.ex.videosdk.refresh.classicshead.ClassicsHeader
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.ApiViewModel
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel
import com.ex.videosdk.util.CrashHandler
import com.kingja.loadsir.core.LoadSir
import com.talledor.common.util.LanguageUtils
import com.talledor.common.util.LogUtils

import unnamed.EmptyCallback
import unnamed.ErrorCallback
import unnamed.LoadingCallback

abstract class BCApplication : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Holds the Application context set in onCreate; initApplication later replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: Context
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var gApiViewModelInstance: ApiViewModel
        lateinit var appViewModelInstance: AppViewModel
        fun checkAppViewModelInitialization(): Boolean =
            ::appViewModelInstance.isInitialized
        fun checkApiViewModelInitialization(): Boolean =
            ::gApiViewModelInstance.isInitialized
        fun checkInstanceInitialized(): Boolean =
            ::instance.isInitialized
        /**
         * Answers at once if appViewModelInstance is set. Otherwise it asks BCVideoSDK's
         * gOnApplicationListener to initialise and retries itself when that reports true. It fails
         * with 10001 when the listener reports false, forwards the listener's own error unchanged,
         * and fails with 10000 when no listener exists.
         */
        fun getAppViewModelInstance(listener: OnCallbackListener<AppViewModel>) {
            if (checkAppViewModelInitialization()) {
                listener.onSuccess(appViewModelInstance)
                return
            }
            val bcApplicationInstance = BCVideoSDK.instance
            if (bcApplicationInstance.gOnApplicationListener != null) {
                bcApplicationInstance.gOnApplicationListener!!.initApplication(object :
                    OnCallbackListener<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        if (data) {
                            getAppViewModelInstance(listener)
                        } else {
                            listener.onError(
                                ServiceException(
                                    10001,
                                    "initApplication return false"
                                )
                            )
                        }
                    }

                    override fun onError(e: ServiceException?) {
                        listener.onError(e)
                    }
                })
            } else {
                listener.onError(
                    ServiceException(
                        10000,
                        "application未初始化，请先初始化"
                    )
                )
            }
        }
        /**
         * Set in onCreate and returned by viewModelStore, so reading viewModelStore before
         * onCreate throws; as a companion field it is one store per process.
         */
        lateinit var mAppViewModelStore: ViewModelStore

        /**
         * 初始化Application
         */
        fun initApplication(
            appViewModelProviderInstance: ViewModelProvider,
            flags: Int = 0
        ) {
            LogUtils.info("BCVideoSdkVersion: 1.1.12")
            // From here on instance holds the context returned by switchLanguage, which
            // getAppFactory and the listener registered in onCreate cast to Application and
            // BCApplication.
            instance = LanguageUtils.getInstance().switchLanguage(instance)
            /*全局公用的ViewModel动作*/
            eventViewModelInstance = appViewModelProviderInstance[EventViewModel::class.java]
            /*全局共享的ViewModel*/
            appViewModelInstance = appViewModelProviderInstance[AppViewModel::class.java]
            /*全局公用的Repository 注意和上面的区分（公用的东西很容易出现问题）*/
            if ((flags and 1) == 1) {
                gApiViewModelInstance = appViewModelProviderInstance[ApiViewModel::class.java]
            }
            /* 配置SmartRefreshLayout头部*/
            SmartRefreshLayoutEx.setDefaultRefreshHeaderCreator { context, _ ->
                val header = ClassicsHeader(context)
                header.setEnableLastTime(false)
                header
            }
            /* 配置SmartRefreshLayout底部*/
            SmartRefreshLayoutEx.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context)
            }
            /*初始化LoadSsir视图*/
            LoadSir.beginBuilder()
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .commit()
        }
    }

    /**
     * Subclasses may preset bits here; onCreate ORs in BCVideoSDK's flags before passing the
     * result to initApplication.
     */
    var mFlags = 0


    fun getAppViewModelProvider(): ViewModelProvider {
        // A provider from the SDK's applicationListener takes priority; only without one is a
        // provider built over this object's own store.
        if (BCVideoSDK.instance.applicationListener != null) {
            return BCVideoSDK.instance.applicationListener!!.getAppViewModelProvider()
        }
        return ViewModelProvider(this, getAppFactory())
    }

    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * Creates the factory once from instance and reuses it afterwards, so instance must already be
     * set to an Application.
     */
    internal fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(instance as Application)
        }
        return mFactory!!
    }
    override fun onCreate() {
        super.onCreate()
        // Must come first because getAppFactory and initApplication both read instance.
        instance = this
        MultiDex.install(instance)
        CrashHandler()
        // Created before the provider is built, because a ViewModelProvider on this owner reads
        // viewModelStore.
        mAppViewModelStore = ViewModelStore()
        BCVideoSDK.instance.setApplicationListener(object : BCVideoSDK.ApplicationListener {
            override fun getAppViewModelProvider(): ViewModelProvider {
                return ViewModelProvider(
                    (instance as BCApplication),
                    (instance as BCApplication).getAppFactory()
                )
            }
        })
        val appViewModelProviderInstance = this.getAppViewModelProvider()
        mFlags = mFlags or BCVideoSDK.instance.mFlags
        initApplication(appViewModelProviderInstance, mFlags)
    }

    /*应用级别的ViewModel*/
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

}
