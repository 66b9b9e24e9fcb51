/*
 * Holds one CheckVersionConfig, built on first access from an ApiFactory backed by ConfigMMKV, and
 * merges each version check result into it. applyCheckResult overwrites the version fields and
 * strategy. It resets skip only when the version code changed or the update is forced, so a skip
 * survives repeated checks of the same non-forced version.
 */
package vallelio.app.cone.function

import vallelio.app.cone.http.check.version.CheckAppVersionResult
import vallelio.app.cone.http.check.version.UpdateStrategy
import vallelio.app.cone.utils.ConfigMMKV
import com.fb.config.ApiFactory
import com.fb.config.analysis.LiveDataAnalysis

/**
 * App 更新管理员，用于管理版本更新信息配置
 */
object AppUpdateManager {

    /**
     * Kotlin's lazy is synchronized by default, so first access from the IO and main threads at
     * the same time still builds a single config.
     */
    val configLazy = lazy {
        val mmkv = ConfigMMKV()
        val apiFactory =
            ApiFactory(mmkv, LiveDataAnalysis())
        apiFactory.create(CheckVersionConfig::class.java)
    }

    val config: CheckVersionConfig
        get() = configLazy.value

}

/**
 * 将检测版本结果应用到更新配置中
 *
 * 1、如果没有新版本更新信息，则将所有信息清空。
 * 2、如果有新版本更新但是版本号无变化且不是强制更新，则保留跳过信息，否则清除跳过信息。
 */
fun CheckVersionConfig.applyCheckResult(checkAppVersionResult: CheckAppVersionResult) {
    needUpdate = checkAppVersionResult.needUpdate
    if (!checkAppVersionResult.needUpdate) {
        clearAll()
    } else {
        // Read before overwriting so the skip rule compares new against old: old 17 and new 17
        // with a normal strategy keeps skip, while new 18 clears it.
        val previousVersionCode = versionCode
        versionCode = checkAppVersionResult.versionCode
        versionName = checkAppVersionResult.versionName
        versionDescription = checkAppVersionResult.versionDescription
        updateStrategy = checkAppVersionResult.updateStrategy.value
        if (checkAppVersionResult.updateStrategy != UpdateStrategy.ForceUpdate && checkAppVersionResult.versionCode == previousVersionCode) {
            //更新版本号没变，不需要更新跳过信息。
        } else {
            //版本更新号或者强制更新策略将跳过更新信息清除。
            skip = false
        }
    }
}
