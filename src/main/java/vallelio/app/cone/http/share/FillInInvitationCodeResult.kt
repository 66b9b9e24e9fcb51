package vallelio.app.cone.http.share

import vallelio.app.cone.http.welfareCenter.RewardType
import com.google.gson.annotations.SerializedName

/**
 * 填写邀请码返回结果
 */
data class FillInInvitationCodeResult(
    @SerializedName("hasReward")
    val hasReward: Boolean,
    @SerializedName("rewardAmount")
    val rewardAmount: Double,
    @SerializedName("rewardType")
    val rewardType: RewardType
)
