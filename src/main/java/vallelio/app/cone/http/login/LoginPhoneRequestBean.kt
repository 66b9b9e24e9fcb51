/*
 * Gson body for phone login; code and TenantId fall back to fixed defaults when the caller omits
 * them.
 */
package vallelio.app.cone.http.login

import com.google.gson.annotations.SerializedName

data class LoginPhoneRequestBean(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("code")
    val code: String = "123456",
    @SerializedName("TenantId")
    val tenantId: String = "1300000000001"
)
