/*
 * Request body for configuring a payout account, using the same JSON keys as PayOutAccount;
 * account and platformType are required, while openId defaults to null.
 */
package vallelio.app.cone.http.pay

import com.google.gson.annotations.SerializedName

data class PayOutAccountConfigRequestBean(
    @SerializedName("account")
    val account: String,
    @SerializedName("platformType")
    val platformType: PayChannel2,
    @SerializedName("openId")
    val openId: String? = null
)
