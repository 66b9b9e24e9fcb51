package com.ex.videosdk.base

import android.app.Application

/**
 * Application的全局访问对象
 */
val appContext: Application by lazy { Ktx.app }
