/*
 * Gson-mapped single balance change, with createTime, changeAmount and reason all kept as strings
 * rather than numbers or dates.
 */
package vallelio.app.cone.http.income

import com.google.gson.annotations.SerializedName

data class IncomeDetailsResult(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("changeAmount")
    val changeAmount: String,
    @SerializedName("reason")
    val reason: String
)
