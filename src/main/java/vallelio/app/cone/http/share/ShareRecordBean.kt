package vallelio.app.cone.http.share

import com.google.gson.annotations.SerializedName

/**
 * 分享记录
 */
data class ShareRecordBean(
    @SerializedName("source")
    val source: ShareSource,
    @SerializedName("target")
    val target: ShareTarget,
    @SerializedName("shortPlayId")
    val shortPlayId: Int? = null,
    @SerializedName("index")
    val shortPlayIndex: Int? = null,
    @SerializedName("templateId")
    val templateId: Int = 0
)
