/*
 * Carries the body of a withdrawal request, which Gson writes to JSON under the listed keys.
 */
package vallelio.app.cone.http.pay

import com.google.gson.annotations.SerializedName

/**
 * The amount goes out as a string, not a number.
 */
data class PayOutRequestBean(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("withdrawalAccountId")
    val withdrawalAccountId: Long
)
