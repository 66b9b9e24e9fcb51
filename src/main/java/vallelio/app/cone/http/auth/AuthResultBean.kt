/*
 * Holds access and refresh token strings plus a nested userInfo object, which Gson parses into
 * UserInfoBean2.
 */
package vallelio.app.cone.http.auth

import vallelio.app.cone.http.user.UserInfoBean2
import com.google.gson.annotations.SerializedName

data class AuthResultBean(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("userInfo")
    val userInfo: UserInfoBean2
)
