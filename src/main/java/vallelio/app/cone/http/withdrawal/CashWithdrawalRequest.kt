/*
 * Gson maps this request by the serialized names: a list of withdrawal set-ups, an alipay string
 * and an account holding a balance. Amounts and balance stay strings, and only tag may be null.
 */
package vallelio.app.cone.http.withdrawal

import com.google.gson.annotations.SerializedName

data class CashWithdrawalRequest(

    @SerializedName("withdrawal") val cashWithdrawalSetUpList: List<CashWithdrawalSetUp>,

    @SerializedName("alipay") val alipay: String,

    @SerializedName("account") val account: Account
) {

    data class CashWithdrawalSetUp(

        @SerializedName("withdrawalAmount") val amount: String,
        @SerializedName("tag") val tag: String?,
        @SerializedName("onlyNewUser") val onlyNewUser: Boolean,
        @SerializedName("enable") val enable: Boolean
    )

    data class Account(

        @SerializedName("balance") val balance: String,
    )
}
