/*
 * Holds one short play as Gson decodes it from JSON, with each JSON key mapped onto the property
 * named in its annotation.
 */
package vallelio.app.cone.http.skit

import vallelio.app.cone.ui.home.SkitsInfoViewModel
import com.google.gson.annotations.SerializedName

/**
 * 短剧信息
 */
data class SkitBean (
    @SerializedName("copyrightHolder") val copyrightHolder: SkitsInfoViewModel.CopyrightHolder,
    @SerializedName("coverImage") val coverImage: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("icpNumber") val icpNumber: String,
    @SerializedName("id") val id: Long,
    @SerializedName("isNewVideo") val isNewVideo: Boolean,
    @SerializedName("isRecommend") val isRecommend: Boolean,
    @SerializedName("levelLabel") val levelLabel: Int,
    @SerializedName("online") val online: Boolean,
    @SerializedName("shortPlayId") val shortPlayId: String,
    @SerializedName("status") val status: Int,
    @SerializedName("tags") val tags: List<Tag>?,
    @SerializedName("title") val title: String,
    @SerializedName("total") val total: Int,
    @SerializedName("viewCounts") val viewCounts: Int
) {
    /**
     * Wraps each tag string in an object of the form {"tag": ...}; tags is the only property
     * declared nullable, so callers must null-check it before iterating, while every other
     * property is typed non-null.
     */
    data class Tag(
        @SerializedName("tag") val tag: String
    )
}
