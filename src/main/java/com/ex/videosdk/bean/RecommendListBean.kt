/*
 * List response of VideoDetailBean items plus the paging fields inherited from BaseListBean.
 */
package com.ex.videosdk.bean

data class RecommendListBean(
    val list : List<VideoDetailBean> = ArrayList()
) : BaseListBean()
