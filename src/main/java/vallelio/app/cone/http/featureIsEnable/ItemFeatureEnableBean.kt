/*
 * Describes one feature switch: Gson reads its code, name, integer id and isEnable flag from
 * matching JSON keys.
 */
package vallelio.app.cone.http.featureIsEnable

import com.google.gson.annotations.SerializedName

data class ItemFeatureEnableBean(
    @SerializedName("featureCode")
    val featureCode: String,
    @SerializedName("featureName")
    val featureName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isEnable")
    val isEnable: Boolean
)
