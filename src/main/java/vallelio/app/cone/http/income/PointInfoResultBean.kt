/*
 * Gson-mapped point info response combining an IncomeResultBean account, IncomeDetailsResult logs,
 * a pointValue string and billDate/price string pairs.
 */
package vallelio.app.cone.http.income

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PointInfoResultBean(
    @SerializedName("account")
    val account: IncomeResultBean,
    @SerializedName("logs")
    val logs: List<IncomeDetailsResult>,
    @SerializedName("pointValue")
    val pointValue: String,
    @SerializedName("valuePoolDayBooks")
    val valuePoolDayBooks: List<ValuePoolDayBook>
) {
    @Keep
    data class ValuePoolDayBook(
        @SerializedName("billDate")
        val billDate: String,
        @SerializedName("price")
        val price: String
    )
}
