/*
 * Supplies a new, empty episode page-number adapter each time it is invoked.
 */
package com.ex.videosdk.ui.activity

import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodePageNum

internal object EpisodePageNumAdapterProvider : () -> AdapterEpisodePageNum {
    override fun invoke(): AdapterEpisodePageNum = AdapterEpisodePageNum(arrayListOf())
}
