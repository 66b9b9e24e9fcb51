package com.ex.videosdk.bean.order

/**
 * paid_fee is a Float while refund_fee is an Int.
 */
data class OrderListItemBean(
    val order_no: String = "",//订单号
    val goods_name: String = "",//商品名
    val paid_fee: Float = 0f,//实付费用
    val pay_state: Int = 0,//支付状态
    val pay_time: String = "",//支付时间
    val refund_fee: Int = 0//退款数量
)
