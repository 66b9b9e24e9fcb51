/*
 * Gson target for search pushes, holding optional query text and optional hint text.
 */
package vallelio.app.cone.external.ym

import com.google.gson.annotations.SerializedName

internal data class PushSearchBean(
    @SerializedName("searchText")
    val searchText: String?,
    @SerializedName("searchHint")
    val searchHint: String?
)
