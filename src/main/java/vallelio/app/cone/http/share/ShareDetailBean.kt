package vallelio.app.cone.http.share

import com.google.gson.annotations.SerializedName

/**
 * 分享记录
 */
data class ShareDetailBean(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUserId")
    val createUserId: Long,
    @SerializedName("createUserName")
    val createUserName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("index")
    val index: Int,
    @SerializedName("shortPlayId")
    val shortPlayId: Int,
    @SerializedName("source")
    val source: Int,
    @SerializedName("target")
    val target: Int,
    @SerializedName("templateId")
    val templateId: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUserId")
    val updateUserId: Long,
    @SerializedName("updateUserName")
    val updateUserName: String,
    @SerializedName("invitationCode")
    val invitationCode: String?
)
