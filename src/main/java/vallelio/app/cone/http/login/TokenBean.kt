/*
 * Access and refresh token pair, using the same JSON keys as the token fields of LoginResult.
 */
package vallelio.app.cone.http.login

import com.google.gson.annotations.SerializedName

data class TokenBean(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
)
