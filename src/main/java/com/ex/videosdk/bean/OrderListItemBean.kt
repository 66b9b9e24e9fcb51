/*
 * A single order row holding its id, order number string and price.
 */
package com.ex.videosdk.bean

data class OrderListItemBean(
    val id: Long = 0,
    val order_sn: String = "",
    val price: Float = 0.0f
)
