/*
 * Turns one welfare-center task item into the UI action that completes it, dispatching on the
 * item's type inside execute(). Sign-in items open a dialog, watch items either open a task
 * playback screen or register a listener on MgVideoAdapter and then open the video SDK's detail
 * page, ad items launch AdActivity with a result callback, and share items ask for confirmation
 * before sharing. For MG videos and interstitial ads, completion is reported to the server from
 * here through submitWelfareCompleted. The object keeps no state beyond its constructor arguments,
 * so each call to execute() repeats the action.
 */
package vallelio.app.cone.ui.task

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import vallelio.app.cone.external.unlock.MgVideoAdapter
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompleted
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompletedResult
import vallelio.app.cone.http.welfareCenter.WelfareTaskType
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.share.ShareHelper
import vallelio.app.cone.ui.ad.AdActivity
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.app.cone.ui.skits.CsjSkitsPlayDetailTaskActivity
import vallelio.app.cone.ui.task.signIn.SigninDialog
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.showToast
import vallelio.libs.base.utils.toast

import com.ex.videosdk.BCVideoSDK
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.launchActivity

/**
 * fm shows the dialogs and starts activities, context is passed along to launchActivity, and
 * activity is only handed to the video SDK.
 */
class TaskExecutor(
    val context: Context,
    val activity: FragmentActivity,
    val fm: FragmentManager,
    val taskBean: WelfareViewModel.WelfareItem
) {
    private val tag = "TaskExecution"

    /**
     * 执行任务
     */
    fun execute() {
        AppLog.debug(tag, "execute: $taskBean")
        // The item type and the Kotlin class are checked separately, so a WATCH, ADVERTISEMENT or
        // SHARE_APP item whose class does not match falls through and nothing happens.
        when (taskBean.itemType) {
            WelfareViewModel.ItemType.SIGN -> {
                // A SIGN item must be a SignTask, because this cast has no is-check in front of
                // it.
                SigninDialog(taskBean as WelfareViewModel.SignTask).show2(fm)
            }

            WelfareViewModel.ItemType.WATCH -> {
                if (taskBean is WelfareViewModel.WatchItem) {
                    // Sources other than CSJ and MG reach the empty else branch, so the tap has no
                    // effect.
                    when (taskBean.skitsInfo.source) {
                        SkitsInfoViewModel.CopyrightHolder.CSJ -> {
                            // This branch only passes the task id, the index and the numeric video
                            // id to the play screen, and it submits no completion from this class.
                            fm.launchActivity(
                                context,
                                CsjSkitsPlayDetailTaskActivity::class.java,
                                CsjSkitsPlayDetailTaskActivity.SkitsPlayTaskBean(
                                    taskId = taskBean.taskId,
                                    taskIndex = taskBean.index,
                                    skitsId = taskBean.skitsInfo.videoId.toLong()
                                )
                            )
                        }

                        SkitsInfoViewModel.CopyrightHolder.MG -> {

                            // progressCallback is a single shared slot, so assigning it replaces
                            // any listener left by an earlier MG task. The listener is set before
                            // jumpVideoDetail so that the first start event can reach it.
                            MgVideoAdapter.progressCallback = object :
                                MgVideoAdapter.VideoStartListener {
                                override fun onVideoStart(videoId: Int, index: Int) {
                                    AppLog.debug(
                                        tag,
                                        "onIndex: videoId=$videoId index=$index"
                                    )
                                    // For example, a task with videoId 42 and index 3 matches only
                                    // when episode 3 of video 42 starts. Starts of other episodes
                                    // leave the listener in place and wait for a later match.
                                    if (taskBean.skitsInfo.videoId
                                            .toInt() == videoId && taskBean.index == index
                                    ) {
                                        // The request is sent and the listener is cleared in the
                                        // same step, without waiting for the result, so starting
                                        // the same episode again cannot submit twice. The toast
                                        // uses the amount and reward description that the server
                                        // returns.
                                        ApiService.api.submitWelfareCompleted(
                                            WelfareTaskCompleted(
                                                WelfareTaskType.WATCH,
                                                taskBean.taskId
                                            )
                                        ).call { value: WelfareTaskCompletedResult ->
                                            showToast(
                                                "获得${value.rewardAmount}${value.reward.desc}",
                                                0
                                            )
                                        }
                                        /**
                                         * 解绑监听，不需要再监听！
                                         */
                                        MgVideoAdapter.progressCallback = null
                                    }
                                }
                            }
                            // The video is opened only after the listener is in place.
                            BCVideoSDK.instance.jumpVideoDetail(
                                activity,
                                taskBean.skitsInfo.videoId.toInt()
                            )
                        }

                        else -> {

                        }
                    }
                }

            }

            WelfareViewModel.ItemType.ADVERTISEMENT -> {
                if (taskBean is WelfareViewModel.AdItem) {
                    // The extra map sends taskId as a string together with "type" set to "task".
                    // The ad type and adSlotId select the ad format and the ad slot.
                    fm.launchActivity(
                        context,
                        AdActivity::class.java,
                        AdActivity.AdInfo(
                            mapOf("taskId" to taskBean.taskId.toString(), "type" to "task"),
                            taskBean.type,
                            taskBean.adSlotId,
                            object : AdActivity.AdCallback {
                                override fun onAdResult(
                                    success: Boolean,
                                    extra: Map<String, Any>?,
                                    reward: Double?,
                                    code: Int,
                                    message: String?
                                ) {
                                    // When the ad is not completed, the user only sees a toast and
                                    // nothing is submitted.
                                    if (!success) {
                                        "未看完广告".toast()
                                    } else {
                                        when (taskBean.type) {
                                            // Interstitial ads report no eCPM, so the task's fixed
                                            // reward is claimed here, while reward ads show the
                                            // amount the eCPM report credited.
                                            WelfareViewModel.AdType.INTERSTITIAL -> {
                                                ApiService.api.submitWelfareCompleted(
                                                    WelfareTaskCompleted(WelfareTaskType.ADVERTISEMENT, taskBean.taskId)
                                                ).call { _: WelfareTaskCompletedResult ->
                                                    showToast("获得${taskBean.reward.amount}${taskBean.reward.type.desc}", 0)
                                                }
                                            }

                                            WelfareViewModel.AdType.REWARD -> {
                                                // Nothing is submitted from here for reward ads. The
                                                // toast shows the reward value that AdActivity
                                                // passes in, cut to an integer.
                                                showToast("获得${reward?.toInt()}松果", 0)
                                            }

                                            else -> {}
                                        }
                                    }
                                }

                                // This override adds nothing to the interface's default click
                                // handling.
                                override fun onClick() {
                                    super.onClick()
                                }

                                // The eCPM reported on show is ignored here.
                                override fun onShow(ecpm: String) {

                                }

                            }
                        )
                    )
                }
            }

            WelfareViewModel.ItemType.SHARE_APP -> {
                if (taskBean is WelfareViewModel.ShareItem) {
                    // Sharing happens only when the user confirms, and cancelling just closes the
                    // dialog. No completion is submitted from this branch.
                    DoubleConfirmationDialog(
                        title = taskBean.title,
                        cancelText = "取消",
                        confirmAction = { ShareHelper.share(taskBean.shareInfo) },
                        confirmText = "确定",
                        content = DoubleConfirmationDialog.DialogConfig(taskBean.content)
                    ).show2(fm)
                }

            }

            else -> {}
        }
    }
}
