/*
 * Builds the DJConfig accessor once, on first use, through ApiFactory backed by ConfigMMKV storage
 * and LiveDataAnalysis.
 */
package vallelio.app.cone.external.csj

import com.fb.config.ApiFactory
import com.fb.config.analysis.LiveDataAnalysis
import vallelio.app.cone.utils.ConfigMMKV

/**
 * 短剧免费集数和解锁集数 (DJConfig), 由服务器配置写入
 */
object EpisodeSetConfig {
    val instance: DJConfig by lazy {
        ApiFactory(ConfigMMKV(), LiveDataAnalysis()).create(DJConfig::class.java)
    }
}
