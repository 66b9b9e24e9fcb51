/*
 * Gson model for a push message that maps the JSON keys id, title and content.
 */
package vallelio.app.cone.external.ym

import com.google.gson.annotations.SerializedName

data class PushSystemBean(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "content") val content: String
)
