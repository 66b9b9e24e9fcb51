/*
 * Gson-mapped reply to an order confirmation: order id, payable amount, QR code and points, all
 * strings.
 */
package vallelio.app.cone.http.skitOrder

import com.google.gson.annotations.SerializedName

data class SkitOrderConfirmResultBean(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("amountPayable") val amountPayable: String,
    @SerializedName("qrCode") val qrCode: String,
    @SerializedName("points") val points: String
)
