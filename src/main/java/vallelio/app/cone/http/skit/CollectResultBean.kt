/*
 * Gson response entry with a short play id, an index and the SkitBean read from the shortPlay key.
 */
package vallelio.app.cone.http.skit

import com.google.gson.annotations.SerializedName

data class CollectResultBean (
    @SerializedName("shortPlayId") val shortPlayId: String,
    @SerializedName("index") val index: Int,
    @SerializedName("shortPlay") val skitDetail: SkitBean
)
