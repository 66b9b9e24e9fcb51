package com.ex.videosdk.bean.order

/**
 * Only default and disabled are var, so the selection and disabled flags can change after
 * creation.
 */
data class GoodsListBean(
    val goods_id: Int = 0,//商品id
    val goods_type: Int = 0,//商品类型
    val goods_title: String = "",//商品标题
    val goods_price: Int = 0,//商品价格
    val describe_text: String = "",//描述文字
    val vip_valid_days: Int = 0,//VIP有效天数
    val unlock_episode_num: Int = 0,//解锁单集个数
    val special_text: String = "",//特殊说明文字
    var default: Int = 0,//默认选中
    val pay_strategy_id: Int = 0,//支付策略id
    var disabled: Int = 0,//禁用
)
