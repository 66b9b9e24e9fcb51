/*
 * Gson-mapped category holding an id, a name, a seq value and the SkitBean list decoded from its
 * shortPlays key.
 */
package vallelio.app.cone.http.skit

import com.google.gson.annotations.SerializedName

data class SkitsCategoryBean(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("seq")
    val seq: Int,
    @SerializedName("shortPlays")
    val shortPlays: List<SkitBean>
)
