/*
 * Gson model of one search keyword with a label and its tag colour.
 */
package vallelio.app.cone.http.search

import com.google.gson.annotations.SerializedName

data class KeywordItem(
    @SerializedName("keyword")  val keyword: String,
    @SerializedName("label")  val label: String,
    @SerializedName("tagColor")  val tagColor: String,
)
