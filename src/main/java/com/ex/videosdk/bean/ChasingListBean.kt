/*
 * List response of video entries plus the paging fields inherited from BaseListBean.
 */
package com.ex.videosdk.bean

data class ChasingListBean(
    val list: List<BaseListBean.BaseVideoBean> = ArrayList()
) : BaseListBean()
