/*
 * Exposes the welfare-center requests to the task screens as LiveData, each one passed through the
 * base class's vmHandel first. It shares the bound WelfareViewModel: loading the task list ends
 * that model's loading state, and each sign-in result triggers a refresh of it. Because
 * welfareViewModel is lateinit, it must be bound before the flows from loadTaskList or signIn are
 * collected.
 */
package vallelio.app.cone.ui.task

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompleted
import vallelio.app.cone.http.welfareCenter.WelfareTaskType
import vallelio.app.cone.ui.home.welfare.WelfareViewModel

import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.fb.mvvm.ui.viewModel.binding.BindViewModel

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TaskViewModel(application: Application) : BaseViewModel(application) {

    @BindViewModel
    lateinit var welfareViewModel: WelfareViewModel

    /**
     * 看完视频完成之后调用
     */
    fun watchTask(taskId: Long) =
        ApiService.api.submitWelfareCompleted(
            WelfareTaskCompleted(
                WelfareTaskType.WATCH,
                taskId
            )
        ).asFlow().vmHandel().asLiveData()

    /**
     * onCompletion runs on success, on error and on cancellation, so the loading indicator is
     * closed in every case.
     */
    fun loadTaskList() = ApiService.api.getWelfareCenterIndex()
        .asFlow().vmHandel()
        .onCompletion {
            /**
             * 结束后 关掉
             */
            welfareViewModel.finishLoading()
        }.asLiveData()

    /**
     * 签到，返回本次签到的奖励；签到后福利页重新拉取余额和任务
     */
    fun signIn() = ApiService.api.signIn().asFlow().vmHandel()
        .onEach { welfareViewModel.refresh() }.asLiveData()
}
