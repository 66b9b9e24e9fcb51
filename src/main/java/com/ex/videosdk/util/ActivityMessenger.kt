/*
 * Starts activities with params packed into Intent extras.
 */
package com.ex.videosdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * 以 Pair 传参启动 Activity，参数放在 Intent 的 extras 中
 */
object ActivityMessenger {

    /**
     * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
     */
    fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
        starter.startActivity(Intent(starter, target.java).putExtras(bundleOf(*params)))

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun startActivity(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
        startActivity(starter.requireActivity(), target, *params)

    /** 关闭 Fragment 所在的 Activity */
    fun finish(src: Fragment) {
        // Does nothing when the fragment is detached.
        src.activity?.finish()
    }
}
