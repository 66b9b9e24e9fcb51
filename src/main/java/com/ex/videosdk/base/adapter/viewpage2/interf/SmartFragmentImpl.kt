/*
 * SmartViewPager2Adapter calls this right after creating a fragment that implements it.
 */
package com.ex.videosdk.base.adapter.viewpage2.interf

/**
 * 分页 Fragment 在创建时收到自己那一页的数据
 */
interface SmartFragmentImpl<T> {
    fun initSmartFragmentData(bean: T)
}
