/*
 * Holds one ad record that Gson reads from JSON. Each property is filled from the key named in its
 * SerializedName annotation, and the type key is read into WelfareAdType.
 */
package vallelio.app.cone.http.ad

import vallelio.app.cone.http.welfareCenter.WelfareAdType
import com.google.gson.annotations.SerializedName

data class AdInfo2(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUserId")
    val createUserId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("type")
    val type: WelfareAdType,
    @SerializedName("updateTime")
    val updateTime: String
) {
    /**
     * Replaces the generated data-class text, so the output starts with the label AdInfoResultBean
     * and lists every field.
     */
    override fun toString(): String {
        return "AdInfoResultBean(adId=$adId, createTime=$createTime, createUserId=$createUserId, id=$id, name=$name, status=$status, type=$type, updateTime=$updateTime)"
    }
}
