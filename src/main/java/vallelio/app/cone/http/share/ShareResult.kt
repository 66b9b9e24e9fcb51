package vallelio.app.cone.http.share

import com.google.gson.annotations.SerializedName

/**
 * 获取分享模板
 */
data class ShareResult(
    @SerializedName("target")
    val target: Int,
    @SerializedName("textContent")
    val textContent: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String
)
