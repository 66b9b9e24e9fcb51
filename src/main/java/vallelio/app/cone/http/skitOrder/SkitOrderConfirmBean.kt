/*
 * Gson-serialised request that confirms an order for a short play.
 */
package vallelio.app.cone.http.skitOrder

import vallelio.app.cone.http.pay.PayChannel
import com.google.gson.annotations.SerializedName

data class SkitOrderConfirmBean(
    @SerializedName("shortPlayId") val id: Long,
    @SerializedName("portion") val portion: String,
    @SerializedName("useCash") val useCash: Boolean,
    @Transient val payChannel: PayChannel,
    @SerializedName("paymentChannel") val paymentChannel: Int = payChannel.value
)
