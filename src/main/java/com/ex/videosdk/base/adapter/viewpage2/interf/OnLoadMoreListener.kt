/*
 * Receives the adapter, so the handler can add data to it and call its finish methods.
 */
package com.ex.videosdk.base.adapter.viewpage2.interf

import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter

interface OnLoadMoreListener {
    fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>)
}
