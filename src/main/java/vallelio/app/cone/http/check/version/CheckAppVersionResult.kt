package vallelio.app.cone.http.check.version

import com.google.gson.annotations.SerializedName

/**
 * Key updateStrategy fills updateStrategyEnum; Gson yields null for an unrecognised strategy name.
 */
data class CheckAppVersionResult(
    @SerializedName("needUpdate") val needUpdate: Boolean,
    @SerializedName("updateStrategy") val updateStrategyEnum: UpdateStrategyEnum,
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("versionDescription") val versionDescription: String,
    @SerializedName("versionName") val versionName: String
)
