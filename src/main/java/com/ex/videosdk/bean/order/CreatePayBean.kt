/*
 * Pairs order identifiers with payment parameters; both parts are nullable and default to null.
 */
package com.ex.videosdk.bean.order

data class CreatePayBean(
    val orderInfo: OrderInfo? = null,
    val paymentInfo: PaymentInfo? = null
) {

    data class OrderInfo(
        var order_no: String = "",//订单号
        val pay_order_no: String = "",//支付单号
    )

    /**
     * The body is nullable, yet it defaults to an empty string rather than null.
     */
    data class PaymentInfo(
        val body: String? = "",//支付参数
    )

}
