/*
 * Turns a push message JSON string into navigation. It reads the integer "pushType" and picks the
 * matching PushType. It then has Gson parse the "content" part into that type's bean and routes it
 * to a push method that opens the right screen. The four push methods for notice, search, home
 * page and short play run their action through launchHomeThen. If a HomeActivity is already among
 * the tracked activities, the action runs at once. Otherwise MainActivity is opened and the action
 * waits for a lifecycle callback, keyed by the shared requestCode counter, that fires when
 * HomeActivity is created.
 */
package vallelio.app.cone.external.ym

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.MainActivity
import vallelio.app.cone.http.skit.SkitBean
import vallelio.app.cone.http.user.UserInfoBean2
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.home.skits.SkitsFragment
import vallelio.app.cone.ui.home.user.NoticeDetailsActivity
import vallelio.app.cone.ui.search.SearchActivity
import vallelio.app.cone.ui.skits.SkitsNavigator
import com.fb.mvvm.gson.GsonProvider
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.openActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal object PushHandle {

    const val LOG_TAG = "YmPush"

    fun handlePush(msg: String, activity: FragmentActivity) {
        // The JSONObject constructor throws on malformed text, and getInt throws when "pushType"
        // is missing or not a number, so a bad message aborts before any routing.
        val jsonObject = JSONObject(msg)
        val pushType = jsonObject.getInt("pushType")
        // Content is turned back into JSON text so Gson can parse it into the type's bean. Missing
        // content gives null, Gson then yields null, and the ?.let skips the call.
        val content = jsonObject.opt("content")?.toString()

        AppLog.log(LOG_TAG, "handlePush: jsonObject = $jsonObject, pushType = $pushType, content = $content")

        // An unknown pushType value makes firstOrNull return null, which falls to the empty else
        // branch and does nothing.
        when (PushType.entries.firstOrNull { it.value == pushType }) {
            PushType.SYSTEM -> {//系统
                GsonProvider.getGson().fromJson(content, UserInfoBean2.Notice::class.java)?.let { pushNotice(activity, it) }
            }
            PushType.SEARCH -> {//搜索
                GsonProvider.getGson().fromJson(content, PushSearchBean::class.java)?.let { pushSearch(activity, it) }
            }
            PushType.HOME_PAGE -> {//首页分类
                GsonProvider.getGson().fromJson(content, PushHomePageBean::class.java)?.let { pushHomePage(activity, it) }
            }
            PushType.SHORT_PLAY -> {//马上观看短剧
                GsonProvider.getGson().fromJson(content, SkitBean::class.java)?.let { pushShortPlay(activity, it) }
            }

            PushType.OPEN -> {
                openHome(activity)
            }

            else -> {

            }
        }
    }

    fun pushHomePage(activity: FragmentActivity, homePageBean: PushHomePageBean) {
        launchHomeThen(activity) {
            // HomeActivity is looked up again inside the action because it may have only just been
            // created when launchHomeThen's callback runs this.
            val homeActivity = ActivityUtil.activities().firstOrNull { it is HomeActivity } as? HomeActivity
            if (homeActivity == null) return@launchHomeThen

            // The tab is switched first, so a push with no channel, or with no SkitsFragment
            // present, still lands on the requested tab.
            homeActivity.selectedTabLiveData.value = homePageBean.index

            if (homePageBean.channelId == null) return@launchHomeThen

            val fragment = homeActivity.fragments2.firstOrNull { it is SkitsFragment } as? SkitsFragment
            if (fragment == null) return@launchHomeThen

            // For example, index 0 with channelId 12 selects tab 0 and then asks the SkitsFragment
            // to select category 12.
            fragment.selectCategoryById(homePageBean.channelId)
        }
    }

    fun pushNotice(activity: FragmentActivity, notice: UserInfoBean2.Notice) {
        launchHomeThen(activity) {
            activity.openActivity(NoticeDetailsActivity::class.java, notice)
        }
    }

    fun openHome(activity: FragmentActivity) {
        val homeActivity = ActivityUtil.activities().firstOrNull { it is HomeActivity }
        // When a HomeActivity already exists, nothing is opened.
        if (homeActivity != null) {
            //存在首页
        } else {
            activity.openActivity(MainActivity::class.java)
        }
    }

    fun pushSearch(activity: FragmentActivity, searchBean: PushSearchBean) {
        launchHomeThen(activity) {
            activity.openActivity(
                SearchActivity::class.java,
                SearchActivity.SearchBean(searchBean.searchText, searchBean.searchHint)
            )
        }
    }

    fun pushShortPlay(activity: FragmentActivity, skitBean: SkitBean) {
        AppLog.log(LOG_TAG, "shortPlay: pushShortPlayBean = $skitBean")
        launchHomeThen(activity) {
            AppLog.log(LOG_TAG, "shortPlay: 1")
            // The lookup runs in GlobalScope, so it is not tied to this activity's lifetime.
            // lastOrNull takes the final entry of the result, and nothing opens when that result
            // is empty.
            GlobalScope.launch {
                AppLog.log(LOG_TAG, "shortPlay: 2")
                val skitsInfo = SkitsInfoViewModel.loadSkitsInfo(listOf(skitBean)).lastOrNull()
                if (skitsInfo != null) {
                    SkitsNavigator.openSkits(activity, skitsInfo)
                }
            }
        }
    }

    /**
     * Runs function now if a HomeActivity exists. Otherwise it starts MainActivity and defers
     * function until HomeActivity is created.
     */
    fun launchHomeThen(activity: FragmentActivity, function: () -> Unit) {
        val homeActivity = ActivityUtil.activities().firstOrNull { it is HomeActivity }
        if (homeActivity != null) {
            function()
        } else {
            activity.openActivity(MainActivity::class.java)
            // The counter is bumped before use, so each deferred action registers under a fresh
            // key: the first gets "1", the next "2".
            requestCode++
            // Runs the action once HomeActivity has been created
            ActivityUtil.registerCallback(requestCode.toString(), HomeActivity::class.java, object :
                Application.ActivityLifecycleCallbacks {
                // Only creation triggers the action; the other lifecycle callbacks below are left
                // empty.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    AppLog.log(LOG_TAG, "onActivityCreated: ")
                    function()
                }

                override fun onActivityStarted(activity: Activity) {

                }

                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {

                }

                override fun onActivityStopped(activity: Activity) {

                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                }

                override fun onActivityDestroyed(activity: Activity) {

                }

            })
        }
    }

    /**
     * Shared counter that supplies callback keys for launchHomeThen, starting from 0.
     */
    var requestCode = 0

}
