/*
 * Holds a payment response, reading the JSON key qr_code into qrCode.
 */
package vallelio.app.cone.http.pay

import com.google.gson.annotations.SerializedName

data class PayResult(
    @SerializedName("qr_code")
    val qrCode: String
)
