/*
 * Login response parsed by Gson: a user id plus the access and refresh token pair.
 */
package vallelio.app.cone.http.login

import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("id") val id: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String
)
