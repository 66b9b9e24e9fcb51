/*
 * Gson-mapped paging request for income details of one accountType.
 */
package vallelio.app.cone.http.income

import com.google.gson.annotations.SerializedName

data class IncomeDetailsRequestBean(
    @SerializedName("accountType")
    val accountType: Int,
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = Int.MAX_VALUE
)
