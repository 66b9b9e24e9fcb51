/*
 * Reports which of two SDKs are on the classpath by trying to load one fixed class name for each,
 * and notifies registered observers when at least one is found. detectIapSdks reads both presence
 * getters, collects the matching IAPSdk values (Alipay first, then WX) and hands every observer an
 * IAPSdkEvent. Observers must be added before detectIapSdks is called to receive its result.
 */
package com.bytedance.sdk.djx.proguard3.iapdetect

import android.text.TextUtils

import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IIAPObserver

/**
 * iap 支付sdk探测器
 */
class IapSdkDetector {
    /**
     * Kept in registration order and never removed; adding the same observer twice means it is
     * notified twice per detection.
     */
    private val observers = ArrayList<IIAPObserver>()

    fun addObserver(observer: IIAPObserver) {
        observers.add(observer)
    }

    /**
     * 检测微信支付
     *
     * @return 返回是否存在
     */
    private val isWxSdkPresent: Boolean
        get() {
            var exist = false
            try {
                if (isClassPresent("com.tencent.mm.opensdk.openapi.WXAPIFactory")) {
                    exist = true
                }
            }catch (e:Exception){
            }
            return exist
        }

    private fun isClassPresent(className: String): Boolean {
        // An empty name returns false without attempting a class load.
        if (TextUtils.isEmpty(className)) {
            return false
        }
            try {
                // Class.forName also runs the class's static initializer; only
                // ClassNotFoundException is caught here, so any other failure goes up to the
                // calling getter.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                return  false
            }
            return true
    }


    /**
     * 检测支付宝支付
     *
     * @return 返回是否存在
     */
    private val isAlipaySdkPresent: Boolean
        get() {
            var exist = false
            try {
                if (isClassPresent("com.alipay.sdk.app.OpenAuthTask")) {
                    exist = true
                }
            }catch (e:Exception){
            }
            return exist
        }

    /**
     * 检测iap_sdk列表
     *
     */
    fun detectIapSdks(): List<IAPSdkEvent.IAPSdk> {
        val sdkList = ArrayList<IAPSdkEvent.IAPSdk>()
        // Starts at 2002 and becomes 2001 as soon as either SDK is found; only 2001 triggers
        // notification, so an empty result is returned without telling anyone.
        var eventType = 2002
        if (isAlipaySdkPresent) {
            sdkList.add(IAPSdkEvent.IAPSdk.IAP_SDK_ALIPAY)
            eventType = 2001
        }
        if (isWxSdkPresent) {
            sdkList.add(IAPSdkEvent.IAPSdk.IAP_SDK_WX)
            eventType = 2001
        }
        val params = mapOf("sdk_list" to sdkList)
        if (eventType == 2001) {
            for (observer in observers) {
                // Each observer receives a new event object, but all of them share the same params
                // map and sdkList, which is also the list returned below.
                observer.onIAPSdkDetectedEvent(IAPSdkEvent(eventType, params))
            }
        }
        return sdkList
    }

    companion object {

    }
}
