/*
 * Contract for dialogs that FRoute creates by reflection and fills through setArguments; show2
 * displays one and Listener reports results.
 */
package com.fb.mvvm.route

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * 模块名称：MVVM
 * 功能描述：路由注册的 dialog 实现此接口
 */
interface RouteDialog {
    fun setListener(callback: Listener?)
    fun getListener(): Listener?

    fun show2(manager: FragmentManager)

    fun setArguments(args: Bundle?)
    fun dismiss()

    interface Listener {
        // Empty defaults let implementers override only the callbacks they need.
        fun onResult(data: String){}
        fun onShow(){}
        fun onDismiss(){}
    }
}
