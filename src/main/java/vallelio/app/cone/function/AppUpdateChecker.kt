/*
 * Fetches the server's version check, stores it in the update config held by AppUpdateManager, and
 * decides whether to show the update dialog. refreshVersion writes the result into that shared
 * config before returning it, and refreshVersionAsync runs the same work on the IO dispatcher
 * inside tryNull. needsUpdate and showUpdateDialog only read the config, so they reflect whatever
 * the last refresh stored.
 */
package vallelio.app.cone.function

import androidx.fragment.app.FragmentManager
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.check.version.UpdateStrategy
import vallelio.app.cone.ui.dialog.UpdateAppDialog
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.tryNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * APP 更新检测业务类
 */
object AppUpdateChecker {

    /**
     * 刷新版本信息
     *
     * @return 是否有版本更新
     */
    fun refreshVersion(): Boolean {
        val checkVersionResult =
            ApiService.api.checkVersion().call()
        // The config is updated before returning, so a later needsUpdate call sees this result.
        AppUpdateManager.config.applyCheckResult(checkVersionResult)
        return checkVersionResult.needUpdate
    }

    /**
     * 异步刷新版本信息
     */
    fun refreshVersionAsync() {
        GlobalScope.launch(Dispatchers.IO) {
            tryNull {
                refreshVersion()
            }
        }
    }

    /**
     * 是否需要显示版本更新弹窗。不显示更新弹窗的条件是：没有新版本或者新版本跳过不更新或者更新策略是不需要更新，但是如果更新策略是强制更新就算是跳过也要强制更新。
     */
    fun needsUpdate(): Boolean {
        val config = AppUpdateManager.config
        // && binds tighter than ||, so ForceUpdate gives true even when needUpdate is false or
        // skip is set; e.g. needUpdate=true, skip=true gives true under ForceUpdate but false
        // under any other strategy.
        return config.needUpdate && !config.skip && config.updateStrategy != UpdateStrategy.NoNeedUpdate.value ||
                config.updateStrategy == UpdateStrategy.ForceUpdate.value
    }

    /**
     * 显示APP更新弹窗
     *
     * @param fragmentManager 用于弹窗显示的FragmentManager，如果是activity请使用supportFragmentManager，如果是fragment请使用childFragmentManager
     */
    fun showUpdateDialog(fragmentManager: FragmentManager) {
        if (needsUpdate()) {
            UpdateAppDialog().show2(fragmentManager)
        }
    }
}
