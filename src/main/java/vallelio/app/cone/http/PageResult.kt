/*
 * Gson model for one page of a paged response, where each SerializedName maps a JSON key to its
 * field and items holds the page's entries of type T.
 */
package vallelio.app.cone.http

import com.google.gson.annotations.SerializedName

data class PageResult<T>(
    @SerializedName(value = "page")
    val page: Int,
    @SerializedName(value = "pageSize")
    val pageSize: Int,
    @SerializedName(value = "total")
    val total: Int,
    @SerializedName(value = "totalPage")
    val totalPage: Int,
    @SerializedName(value = "items")
    val items: List<T>,
    @SerializedName(value = "hasNextPage")
    val hasNextPage: Boolean
)
