/*
 * Handles a payment check result on the activity's UI thread. An unpaid result may show a toast
 * and stops there. A paid result updates the fragment's view model and the shared unlocked-video
 * map by goods type, then waits for the fragment to resume before finishing.
 */
package com.ex.videosdk.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.R
import kotlinx.coroutines.launch

internal class DoPaymentSuccessCallback(
    private val fragment: VideoAdvMaskFragment
) : (CheckBean) -> Unit {
    override fun invoke(it: CheckBean) {
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // callback fires.
        fragment.requireActivity().runOnUiThread {
            applyCheckResult(check = it, fragment = fragment)
        }
    }

    private fun applyCheckResult(
        check: CheckBean,
        fragment: VideoAdvMaskFragment
    ) {
        // The toast appears only when bit 0x200 of mOperationState is set, e.g. 0x201 shows it and
        // 0x001 stays silent.
        if (check.pay_state != 1) {
            if (fragment.mOperationState and 0x200 == 0x200) {
                ToastUtil.show(fragment.resources.getString(R.string.order_unpaid))
            }
            return
        }

        // Goods types other than 1, 2 or 3 change no state but still reach the resume step.
        if (check.goods_type == 1) {
            fragment.mViewModel.userType = 1
            fragment.mViewModel.unLockNum = 0
        } else if (check.goods_type == 2) {
            val episodes = check.episode_no_list
            if (episodes.isNullOrEmpty()) {
                // no unlocked episodes from this response
            } else {
                // For example, 5 with two returned episodes becomes 3.
                fragment.mViewModel.unLockNum -= episodes.size
                episodes.forEach { episodeNo ->
                    val bean = fragment.mVideoDetail
                    // Episodes are recorded only when mVideoDetail is set, though the decrement
                    // above still happens.
                    if (bean != null) {
                        val videoId = bean.video_id
                        // Reuses or creates the per-video map, so each episode adds to the same
                        // map.
                        val videoEpisodes: MutableMap<String, Int> =
                            if (appViewModel.unlockedVideoMap.containsKey(videoId)) {
                                appViewModel.unlockedVideoMap[videoId]!!
                            } else {
                                mutableMapOf<String, Int>().also {
                                    appViewModel.unlockedVideoMap[videoId] = it
                                }
                            }
                        // Episode 7 is stored as key "7" with value 1.
                        videoEpisodes[episodeNo.toString()] = 1
                    }
                }
            }
        } else if (check.goods_type == 3) {
            fragment.mViewModel.unLockNum = 0
            fragment.mVideoDetail?.let {
                // Replaces any per-episode entries with the single key "-1".
                appViewModel.unlockedVideoMap[it.video_id] = mutableMapOf("-1" to 1)
            }
        }

        // lifecycleScope cancels this wait if the fragment is destroyed before resuming.
        fragment.lifecycleScope.launch {
            fragment.paymentSuccessWhenResumed()
        }
    }
}
