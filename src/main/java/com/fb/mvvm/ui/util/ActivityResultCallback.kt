package com.fb.mvvm.ui.util

import android.content.Intent

/**
 * 页面返回结果回调，resultCode 与 data 来自被启动页面的 setResult
 */
fun interface ActivityResultCallback {
    /**
     * data is nullable: the started page may set a result without an Intent.
     */
    fun onResult(resultCode: Int, data: Intent?)
}
