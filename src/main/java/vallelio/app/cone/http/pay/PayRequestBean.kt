/*
 * Builds the JSON body that pays an order through a chosen channel.
 */
package vallelio.app.cone.http.pay

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the transient channel and sends only its value under the key channel.
 */
data class PayRequestBean(
    @Transient
    val channel: PayChannel,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("channel")
    val paymentChannel: Int = channel.value
)
