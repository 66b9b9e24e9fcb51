package vallelio.app.cone.http.check.version

import com.google.gson.annotations.SerializedName

/**
 * Gson yields null for an unrecognised updateStrategy value.
 */
data class CheckAppVersionResult(
    @SerializedName("needUpdate") val needUpdate: Boolean,
    @SerializedName("updateStrategy") val updateStrategy: UpdateStrategy,
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("versionDescription") val versionDescription: String,
    @SerializedName("versionName") val versionName: String
)
