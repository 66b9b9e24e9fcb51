/*
 * Passes a loaded goods list to the wrapped success callback as the same mutable list instance.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.GoodsListBean

internal class GetGoodsListSuccess(
    private val success: (MutableList<GoodsListBean>) -> Unit
) : (MutableList<GoodsListBean>) -> Unit {
    override fun invoke(it: MutableList<GoodsListBean>) {
        success.invoke(it)
    }
}
