/*
 * Base view model that builds request parameter maps carrying the app-wide token, turns them into
 * JSON request bodies, and exposes loading-dialog events for screens to observe. Each builder
 * reads the token only after checking that the shared app view model is initialized, and falls
 * back to an empty string otherwise.
 */
package com.ex.videosdk.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.ext.util.toRequestBody
import com.google.gson.Gson
import com.talledor.common.livedata.EventLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class BaseViewModel : ViewModel() {
        // 请求页码
    var page : Int = 1

    /**
     * Created on first access; screens observe its show and dismiss events to drive a loading
     * dialog.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    /**
     * Serializes the map with Gson as a JSON body, e.g. mapOf("page" to "1") becomes {"page":"1"}.
     */
    fun toJson(params: Map<String, Any>): RequestBody = Gson().toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

    fun createParams(): MutableMap<String, Any>{
        val token = if (BCApplication.checkAppViewModelInitialization()) appViewModel.token.value ?: "" else ""
        // An empty token would lead straight back here, so build the map directly
        return if (TextUtils.isEmpty(token)) mutableMapOf<String, Any>("token" to "") else createParams(token)
    }

    fun createParams(token: String?): MutableMap<String, Any>{
        val params: MutableMap<String, Any> = mutableMapOf()
        // A null or empty token defers to createParams(), which calls back here only with a
        // non-empty token, so the pair cannot loop.
        if(TextUtils.isEmpty(token)) return createParams()
        params["token"]=token!!
        return params
    }

    /**
     * 创建列表格式数据的参数
     * @param pageNumber 页码
     */
    fun createListParams(pageNumber: Int): MutableMap<String, Any>{
        val params: MutableMap<String, Any> = mutableMapOf()
        if(BCApplication.checkAppViewModelInitialization()) {
            params["token"]=appViewModel.token.value ?: ""
        } else {
            params["token"]=""
        }
        // Page number and size are sent as strings, and every list request asks for 15 items.
        params["page"]="$pageNumber"
        params["page_size"]="15"
        return params
    }
}
