/*
 * Shows a short toast whose view is the inflated common toast layout, built on the application
 * context.
 */
package com.ex.videosdk.util

import android.widget.Toast
import com.ex.videosdk.base.appContext
import com.ex.videosdk.databinding.EvsLayoutCommonToastBinding
import com.ex.videosdk.ext.util.getLayoutInflater

/**
 * 以 evs_layout_common_toast 的样式显示提示
 */
object ToastUtil {

    @JvmStatic
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        val binding = EvsLayoutCommonToastBinding.inflate(appContext.getLayoutInflater())
        binding.tvCommonToast.text = message
        @Suppress("DEPRECATION")
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).apply {
            // The custom view replaces the text makeText would show; setView is deprecated on
            // newer Android versions.
            view = binding.root
        }.show()
    }
}
