package vallelio.app.cone.http.welfareCenter

import com.google.gson.annotations.SerializedName

/**
 * 福利卡模型
 * @property id 福利卡ID
 * @property name 福利卡名称
 * @property desc 福利卡描述
 * @property icon 福利卡图标
 * @property headBg 福利卡头部背景
 * @property bodyBg 福利卡内容背景
 * @property seq 福利卡序号
 * @property activated 福利卡是否激活
 * @property createUserId 福利卡的创建人ID
 * @property createTime 福利卡的创建时间
 * @property createUserName 创建人名字
 * @property isDelete 是否删除
 * @property welfareTasks 福利卡任务
 */
data class WelfareCard(
    @SerializedName("welfareTasks") val welfareTasks: List<WelfareTask>?,
    @SerializedName("activated") val activated: Boolean,
    @SerializedName("bodyBg") val bodyBg: String?,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("createUserId") val createUserId: String?,
    @SerializedName("createUserName") val createUserName: String?,
    @SerializedName("desc") val desc: String,
    @SerializedName("headBg") val headBg: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("isDelete") val isDelete: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("seq") val seq: Int,
    @SerializedName("stencilId") val stencilId: Int
)
