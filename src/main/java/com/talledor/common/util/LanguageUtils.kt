/*
 * Process-wide holder for the SDK language code that applies it to a context's resources;
 * setLanguage only stores the code, so switchLanguage must run afterwards for it to take effect.
 */
package com.talledor.common.util

import android.content.Context
import java.util.Locale

/**
 * SDK 语言：0 简体中文，1 英文；请求头 language-type 带上当前语言
 */
class LanguageUtils private constructor() {

    companion object {
        private val sInstance by lazy { LanguageUtils() }

        @JvmStatic
        fun getInstance() = sInstance
    }

    private var mLanguage = 0

    val language: Int
        get() = mLanguage

    fun setLanguage(lang: Int) {
        mLanguage = lang
    }

    /**
     * 按当前语言更新 context 的资源配置，返回同一个 context
     */
    @Suppress("DEPRECATION")
    fun switchLanguage(context: Context): Context {
        val resources = context.resources
        val config = resources.configuration
        // Any code other than 1, including the default 0, selects simplified Chinese.
        config.setLocale(if (mLanguage == 1) Locale.ENGLISH else Locale.SIMPLIFIED_CHINESE)
        resources.updateConfiguration(config, resources.displayMetrics)
        return context
    }
}
