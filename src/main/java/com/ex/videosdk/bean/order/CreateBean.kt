/*
 * Wraps a single order number string, empty by default.
 */
package com.ex.videosdk.bean.order

data class CreateBean(
    val order_no: String = "" //订单号
)
