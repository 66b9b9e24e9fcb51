/*
 * Creates every item view holder by finding the binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean) and calling it with attachToParent false, so RecyclerView attaches the item
 * itself.
 */
package com.ex.videosdk.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * 用 ViewBinding 的 BaseQuickAdapter
 *
 * 子类直接继承并写明 VB，item 的布局由 VB 的静态 inflate 方法反射创建
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseBindingAdapter<VB : ViewBinding, T : Any>(data: MutableList<T>) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(data) {

    /** 最近一次操作的 item 位置 */
    var selectPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // The reflection runs on each call, and the runtime class must directly extend
        // BaseBindingAdapter with a concrete binding type.
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        return VBViewHolder(inflate.invoke(null, LayoutInflater.from(context), parent, false) as VB)
    }
}
