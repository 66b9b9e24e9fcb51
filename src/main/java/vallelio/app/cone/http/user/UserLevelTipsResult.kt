package vallelio.app.cone.http.user

import com.google.gson.annotations.SerializedName

/**
 * 用户当前等级信息与下一个等级的基本信息
 * @property currentLevel 当前等级
 * @property invitedNum 当前被邀请数量
 * @property nextLevel 下一个等级
 * @property toNextLevelDifference 距离下一个等级的差异数量
 */
data class UserLevelTipsResult(
    @SerializedName("currentLevel") val currentLevel: UserLevelInfo,
    @SerializedName("invitedNum") val invitedNum: Int,
    @SerializedName("nextLevel") val nextLevel: UserLevelInfo,
    @SerializedName("toNextLevelDifference") val toNextLevelDifference: Int
)
