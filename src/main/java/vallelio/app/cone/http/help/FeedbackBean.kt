/*
 * Gson-mapped feedback body: cantact and content strings plus an optional screenshot list, null by
 * default, each entry holding only a sysFileId.
 */
package vallelio.app.cone.http.help

import com.google.gson.annotations.SerializedName

data class FeedbackBean(
    @SerializedName("cantact")
    val cantact: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("screenshot")
    val screenshot: List<Screenshot>? = null
) {
    data class Screenshot(
        @SerializedName("sysFileId")
        val sysFileId: Long
    )
}
