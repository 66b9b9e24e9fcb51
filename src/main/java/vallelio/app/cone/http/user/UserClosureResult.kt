/*
 * Gson-mapped result of a closure request with a success flag, whether assets exist, an optional
 * error message and a cancellation time kept as a string.
 */
package vallelio.app.cone.http.user

import com.google.gson.annotations.SerializedName

data class UserClosureResult(

    @SerializedName("errorMessage")
    val errorMessage: String?,

    @SerializedName("hasAssets")
    val hasAssets: Boolean,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("cancellationTime")
    val cancellationTime: String
)
