/*
 * Applies a like or favorite result to the shared view model, chosen by action type, and bumps a
 * counter LiveData so that observers see each change.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.SetLikeOrCollectBean

/**
 * 设置点赞/收藏成功 - 更新点赞/收藏状态和计数事件
 */
internal class SetVideoSetFavoritesSuccess(
    private val actionType: String,
    private val viewModel: HomeVideoViewModel
) : (SetLikeOrCollectBean) -> Unit {
    override fun invoke(it: SetLikeOrCollectBean) {
        // Types "1" and "4" read is_like and bump the like counter, and "2" reads is_favorites and
        // bumps the collect counter; any other type changes nothing.
        when (actionType) {
            "1" -> {
                viewModel.apply {
                    isLike = it.is_like == 1
                    //通知点赞更新了
                    liveDataSetLikeChangeEvent.apply {
                        // A null counter starts from 0, so the first update sets it to 1.
                        value = (this.value ?: 0) + 1
                    }
                }
            }

            "2" -> {
                viewModel.apply {
                    isLike = it.is_favorites == 1
                    //通知收藏更新了
                    liveDataSetCollectChangeEvent.apply {
                        value = (this.value ?: 0) + 1
                    }
                }
            }

            "4" -> {
                viewModel.apply {
                    isLike = it.is_like == 1
                    //通知点赞更新了
                    liveDataSetLikeChangeEvent.apply {
                        value = (this.value ?: 0) + 1
                    }
                }
            }
        }
    }
}
