package vallelio.app.cone.http.search

import com.google.gson.annotations.SerializedName

/**
 * 搜索短剧
 */
data class SearchRequestBean(
    @SerializedName("keywords")  val keywords: String,
    @SerializedName("page")  val page: Int,
    @SerializedName("pageSize")  val pageSize: Int,
)
