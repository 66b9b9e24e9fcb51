/*
 * Gson-mapped account log response: a balance, a tips string, and log entries reused from
 * IncomeDetailsResult.
 */
package vallelio.app.cone.http.income

import com.google.gson.annotations.SerializedName

data class AccountLogsResult(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("tips")
    val tips: String,
    @SerializedName("logs")
    val logs: List<IncomeDetailsResult>
)
