/*
 * Plays a drama as part of a watch task and grants the task reward when the chosen episode
 * finishes. initData takes a SkitsPlayTaskBean, loads the widget at episode 1 with a "task" scene
 * that carries the task id, and mounts its fragment into flContent. The listener handles collect
 * taps the same way as the plain detail screen. When a video ends, it compares the finished index
 * with taskIndex before it calls TaskViewModel.watchTask and shows a RewardDialog.
 */
package vallelio.app.cone.ui.skits

import android.view.View
import android.view.ViewGroup
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivitySkitsDetailBinding
import vallelio.app.cone.external.csj.CollectionRepository
import vallelio.app.cone.external.csj.CustomViewFactory
import vallelio.app.cone.http.welfareCenter.toRewardCategory
import vallelio.app.cone.ui.dialog.RewardDialog
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.app.cone.ui.task.TaskViewModel
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ToastUtils
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.startActivityForResultFromActivity

class CsjSkitsPlayDetailTaskActivity : BaseViewBindingActivity<ActivitySkitsDetailBinding>() {

    val skitsInfoViewModel by lazy { viewModelProvider.get(SkitsInfoViewModel::class.java) }
    /**
     * This is created lazily, so the first access happens when a matching episode ends.
     */
    val taskViewModel by lazy { viewModelProvider.get(TaskViewModel::class.java) }

    override fun adjustTop(statusBarHeight: Int): Int {
        return 0
    }

    override fun initData() {

        // Without the bean, initData returns before any widget is created.
        val param = getExtraFromActivity<SkitsPlayTaskBean>() ?: return

        // Playback always starts at episode 1, whatever taskIndex is. The task id goes into the
        // scene map as a string.
        val shortPlayWidget: IDJXWidget = CollectionRepository.loadWidget(
            param.skitsId, 1,
            this,
            scene = mapOf("type" to "task", "taskId" to param.taskId.toString()),
            listener = object : IDJXDramaListener() {
                override fun createCustomView(
                    container: ViewGroup?,
                    map: MutableMap<String, Any>?,
                ): View? {
                    return CustomViewFactory.createCustomView(
                        container, map,
                        collectionClickListener = { csjContentView, contentId, collect ->
                            if (!UserManager.userConfig.login) {
                                ToastUtils.showToast("请先登录")
                                startActivityForResultFromActivity(LoginActivity::class.java)
                            }
                            skitsInfoViewModel.updateCollection(contentId.toString(), !collect, SkitsInfoViewModel.CopyrightHolder.CSJ).observe(this@CsjSkitsPlayDetailTaskActivity) {
                                if (it) {
                                    csjContentView.collectionIcon.setColorFilter(if (!collect) {
                                        0xFFD5CB03.toInt()
                                    } else {
                                        0xFFFFFFFF.toInt()
                                    })
                                }
                            }
                        }
                    )
                }

                // This runs each time an episode ends. Example: with taskIndex 5, finishing
                // episode 4 does nothing and finishing episode 5 calls watchTask(taskId). A
                // missing "index" key is ignored, and a value that is not an Int throws a
                // ClassCastException.
                override fun onDJXVideoOver(map: Map<String, Any>) {
                    super.onDJXVideoOver(map)
                    map["index"]?.let {
                        if ((it as Int) == param.taskIndex) {
                            // Every finish that matches sends a new watchTask request, so watching
                            // that episode again asks again.
                            taskViewModel.watchTask(param.taskId).observeData {
                                if (it.success) {
                                    // The dialog appears only when success is true. It is built
                                    // from the response's reward category and rewardAmount.
                                    RewardDialog(WelfareViewModel.Reward(it.reward.toRewardCategory(), it.rewardAmount)).show2(supportFragmentManager)
                                }
                            }
                        }
                    }
                }
            }
        )

        // commitNow mounts the widget fragment synchronously in place of anything in flContent.
        supportFragmentManager.beginTransaction()
            .replace(binding.flContent.id, shortPlayWidget.fragment)
            .commitNow()
    }

    /**
     * skitsId is the drama that is loaded. taskIndex is the episode index whose end counts toward
     * taskId.
     */
    data class SkitsPlayTaskBean(val taskId: Long, val taskIndex: Int, val skitsId: Long)

}
