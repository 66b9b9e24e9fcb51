/*
 * Pairs a verify token with an integer invitation code for Gson serialisation.
 */
package vallelio.app.cone.http.auth

import com.google.gson.annotations.SerializedName

data class AuthRequestBean(
    @SerializedName("verifyToken")
    val verifyToken: String,
    @SerializedName("invitationCode")
    val invitationCode: Int
)
