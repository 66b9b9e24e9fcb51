package com.ex.videosdk.bean

import com.ex.videosdk.BCVideoSDK

/**
 * Config bean for the video SDK. Every field has a default, so missing values fall back to zero,
 * empty strings or empty lists. default_play_rate is evaluated per construction from
 * BCVideoSDK.instance.mDetailVideoDefaultRate, so building one needs an initialized SDK instance.
 */
data class SDKConfig(
    val launch_type: Int = 0,
    val is_flow_placement: Int = 0,
    val is_banner_placement: Int = 0,
    val motivation_placement_id: String = "",
    val motivation_ad_type: List<Int>? = arrayListOf(),
    val motivation_unlock_num: Int? = 1,
    val is_access_ylh: Int = 0,//是否接入优量汇SDK

    val flags: Int? = 0,
    val license_url: String = "",
    val license_key: String = "",
    val protected_adaptive: String = "",

    val play_ad_gap: Int = 0,
    val recommend_ad_gap: Int = 0,

    val payment_agreement_title: String = "付费协议",
    val member_agreement_title: String = "会员协议",
    val payment_agreement: String = "",
    val member_agreement: String = "",

    val mediums: List<SDKConfigMedium>? = arrayListOf(),
    val mediumAdPlatformMap: MutableMap<Int, SDKConfigMedium> = mutableMapOf(),
    //默认值取自BCVideoSDK.instance.mDetailVideoDefaultRate
    val default_play_rate: Float = BCVideoSDK.instance.mDetailVideoDefaultRate
)
