/*
 * Gson body for account-and-password login; only TenantId has a default, so both account and
 * password must always be passed.
 */
package vallelio.app.cone.http.login

import com.google.gson.annotations.SerializedName

data class LoginRequestBean(
    @SerializedName("account")
    val account: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("TenantId")
    val tenantId: String = "1300000000001"
)
