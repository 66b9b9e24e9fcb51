package vallelio.app.cone.http.welfareCenter

import com.google.gson.annotations.SerializedName

/**
 * 签到结果
 * @property consecutiveDays
 *     连续签到天数
 * @property rewardAmount
 *     签到获得的奖励数量
 * @property rewardType
 *     签到获得的奖励类型
 */
data class CheckInResults(
    @SerializedName("consecutiveDays") val consecutiveDays: Int,
    @SerializedName("rewardAmount") val rewardAmount: Double,
    @SerializedName("rewardType") val rewardType: RewardType,
    @SerializedName("persistenceQuote") val persistenceQuote: String
)
