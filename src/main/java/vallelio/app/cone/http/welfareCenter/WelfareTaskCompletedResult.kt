/*
 * Gson model of a welfare task completion reply: whether it succeeded and what reward it paid.
 */
package vallelio.app.cone.http.welfareCenter

import com.google.gson.annotations.SerializedName

data class WelfareTaskCompletedResult(
    @SerializedName("success") val success: Boolean,
    @SerializedName("reward") val reward: RewardType,
    @SerializedName("rewardAmount") val rewardAmount: Double
)
