/*
 * Describes one withdrawal record that Gson reads from JSON, with each property bound to the key
 * named in its SerializedName. Status and withdrawalChannel are parsed into enum types.
 */
package vallelio.app.cone.http.pay

import com.google.gson.annotations.SerializedName

/**
 * Only failReason is declared nullable. The requested amount, handling fee and actual amount
 * arrive as separate doubles, and the three times stay as raw strings.
 */
data class PayOutRecordItemBean(
    @SerializedName("actualAmount")
    val actualAmount: Double,
    @SerializedName("applyTime")
    val applyTime: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUserId")
    val createUserId: Long,
    @SerializedName("createUserName")
    val createUserName: String,
    @SerializedName("failReason")
    val failReason: String?,
    @SerializedName("handlingFee")
    val handlingFee: Double,
    @SerializedName("id")
    val id: Long,
    @SerializedName("processTime")
    val processTime: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: WithdrawalStatus,
    @SerializedName("withdrawalAccountId")
    val withdrawalAccountId: Long,
    @SerializedName("withdrawalAmount")
    val withdrawalAmount: Double,
    @SerializedName("withdrawalChannel")
    val withdrawalChannel: PayChannel2
)
