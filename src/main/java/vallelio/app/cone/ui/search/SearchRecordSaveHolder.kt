/*
 * Provides one SearchRecordSave instance, built on first access by ApiFactory from a ConfigMMKV
 * and a LiveDataAnalysis.
 */
@file:JvmName("SearchRecordSaveHolder")

package vallelio.app.cone.ui.search

import vallelio.app.cone.utils.ConfigMMKV
import com.fb.config.ApiFactory
import com.fb.config.analysis.LiveDataAnalysis

val searchRecordSave: SearchRecordSave by lazy {
    ApiFactory(
        ConfigMMKV(),
        LiveDataAnalysis()
    ).create(SearchRecordSave::class.java)
}
