package vallelio.app.cone.http.user

import com.google.gson.annotations.SerializedName

/**
 * 用户等级详情
 * @property id 主键id
 * @property identityType 身份类型编码
 * @property icon 等级身份LOGO
 * @property levelType 等级类型
 * @property levelName 等级名称
 * @property privilegesDescription 特权描述
 * @property distributionRate 等级收益分配比例
 * @property isMaxLevel 是否是最高级别
 * @property isDefault 系统内置默认等级
 * @property createTime 创建时间
 * @property updateTime 更新时间
 */
data class UserLevelInfo(
    @SerializedName("createTime") val createTime: String,
    @SerializedName("distributionRate") val distributionRate: Double,
    @SerializedName("icon") val icon: String,
    @SerializedName("id") val id: String,
    @SerializedName("identityType") val identityType: Int,
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("isMaxLevel") val isMaxLevel: Boolean,
    @SerializedName("levelName") val levelName: String,
    @SerializedName("levelType") val levelType: Int,
    @SerializedName("privilegesDescription") val privilegesDescription: String,
    @SerializedName("updateTime") val updateTime: String
)
