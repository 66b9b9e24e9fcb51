/*
 * Gson target for home-page pushes: a tab index and an optional channel id.
 */
package vallelio.app.cone.external.ym

import com.google.gson.annotations.SerializedName

internal data class PushHomePageBean(
    @SerializedName("index")
    val index: Int,
    @SerializedName("channelId")
    val channelId: Long?
)
