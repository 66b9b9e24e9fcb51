/*
 * Turns a recommend-list response into a ListDataUiState posted on the view model's LiveData, and
 * on a refresh also selects the first video app-wide.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.RecommendListBean
import com.talledor.common.network.base.ListDataUiState

internal class GetRecommendListSuccess(
    private val isRefresh: Boolean,
    private val model: HomeVideoViewModel
) : (RecommendListBean) -> Unit {
    override fun invoke(it: RecommendListBean) {
        // Only a refresh with at least one item changes the shared selection; loading a later page
        // keeps the current one.
        if (it.list.isNotEmpty() && isRefresh) appViewModel.selectRecommendVideoDetail.value = it.list[0]
        // Every flag comes from emptiness and isRefresh: an empty refresh sets the fourth and
        // sixth flags, a non-empty later page sets only the fifth, and toMutableList hands over a
        // new list.
        model.liveDataRecommendList.value = ListDataUiState(
            true,
            "",
            isRefresh,
            it.list.isEmpty(),
            it.list.isNotEmpty() && !isRefresh,
            it.list.isEmpty() && isRefresh,
            it.list.toMutableList()
        )
    }
}
