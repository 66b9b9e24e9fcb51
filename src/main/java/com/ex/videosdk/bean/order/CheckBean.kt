/*
 * Carries payment state, goods type and a nullable episode list, defaulting to zero and empty.
 */
package com.ex.videosdk.bean.order

data class CheckBean(
    val pay_state: Int = 0,//支付状态
    val goods_type: Int = 0,//商品类型
    val episode_no_list: MutableList<Int>? = mutableListOf(),//视频集数
)
