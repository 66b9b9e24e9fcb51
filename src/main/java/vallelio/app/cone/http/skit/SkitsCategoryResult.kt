/*
 * Gson-mapped response holding channel categories with their short plays, plus an optional default
 * channel id.
 */
package vallelio.app.cone.http.skit

import com.google.gson.annotations.SerializedName

data class SkitsCategoryResult(
    @SerializedName("channelWithShortPlay") val channelWithShortPlay: List<SkitsCategoryBean>,
    @SerializedName("defaultChannelId") val defaultChannelId: Long?
)
