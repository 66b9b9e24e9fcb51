package vallelio.app.cone

import vallelio.app.cone.utils.ConfigMMKV
import com.fb.config.ApiFactory
import com.fb.config.analysis.LiveDataAnalysis

/**
 * The config proxy is built once, on first access, and is backed by ConfigMMKV storage.
 */
private val functionConfigLazy: Lazy<FunctionConfig> = lazy {
    ApiFactory(
        ConfigMMKV(),
        // 这里添加定义的实现
        LiveDataAnalysis(),
    ).create(FunctionConfig::class.java)
}

val functionConfig: FunctionConfig
    get() = functionConfigLazy.value

/** The function config holder that the app's classes reach by name. */
object AppConfig2 {
    @JvmStatic
    val functionConfig: FunctionConfig
        get() = functionConfigLazy.value
}
