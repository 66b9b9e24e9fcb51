package vallelio.app.cone.external.unlock

import com.google.gson.annotations.SerializedName

/**
 * Reports a rewarded ad watched to unlock an episode: the SDK's task, the ad's transaction and its
 * eCPM.
 */
data class UnlockAdRequest(
    @SerializedName("taskId")
    val taskId: String,
    @SerializedName("extra")
    val extra: String?,
    @SerializedName("transId")
    val transId: String,
    @SerializedName("ecpm")
    val ecpm: Int
)
