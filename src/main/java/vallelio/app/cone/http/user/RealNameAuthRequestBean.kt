/*
 * Gson request body carrying a real name and an ID card number under the annotated JSON keys.
 */
package vallelio.app.cone.http.user

import com.google.gson.annotations.SerializedName

data class RealNameAuthRequestBean (
    @SerializedName("realName") val realName: String,
    @SerializedName("idCardNum") val idCardNum: String
)
