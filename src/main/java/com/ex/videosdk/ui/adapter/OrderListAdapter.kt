/*
 * Binds order list items to EvsLayoutItemOrderListBinding rows through the shared binding adapter
 * base, which receives the mutable data list; the bind override only reads the holder's binding.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.databinding.EvsLayoutItemOrderListBinding

/**
 * Class: OrderListAdapter
 *
 * Description: 订单列表适配器
 *
 *
 */
internal class OrderListAdapter(dataList: MutableList<OrderListItemBean>) :
    BaseBindingAdapter<EvsLayoutItemOrderListBinding, OrderListItemBean>(dataList) {
    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemOrderListBinding>,
        position: Int,
        bean: OrderListItemBean?
    ) {
        holder.vb
    }

}
