/*
 * Hands the created order result straight to the required success callback, without changing or
 * checking it.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CreateBean

/**
 * 订单创建成功 - 回调返回创建结果
 */
internal class PayOrderCreateSuccess(
    private val onSuccess: (CreateBean) -> Unit
) : (CreateBean) -> Unit {
    override fun invoke(it: CreateBean) {
        onSuccess.invoke(it)
    }
}
