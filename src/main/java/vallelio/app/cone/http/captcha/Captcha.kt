/*
 * Gson fills the id and img fields from identically named JSON keys.
 */
package vallelio.app.cone.http.captcha

import com.google.gson.annotations.SerializedName

data class Captcha(
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: String
)
