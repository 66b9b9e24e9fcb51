/*
 * Gson-mapped order record whose numeric status is turned into display text.
 */
package vallelio.app.cone.http.skitOrder

import com.google.gson.annotations.SerializedName

data class SkitOrderBean(
    @SerializedName("id") val id: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("shortPlayId") val shortPlayId: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("orderStatus") val orderStatus: Int,
    @SerializedName("actualAmountPaid") val actualAmountPaid: Double
) {
    /**
     * Maps 0, 1 and 2 to Chinese labels; any other status value yields an empty string.
     */
    fun getStatusText(): String {
        return when (orderStatus) {
            0 -> "未付款"
            1 -> "已付款"
            2 -> "订单取消"
            else -> ""
        }
    }
}
