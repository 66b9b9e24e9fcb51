/*
 * Payout account record parsed by Gson: the account and openId, audit fields (create and update
 * times kept as strings, creator id and name), a numeric id, an isDelete flag, and the
 * platformType.
 */
package vallelio.app.cone.http.pay

import com.google.gson.annotations.SerializedName

data class PayOutAccount(
    @SerializedName("account")
    val account: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("updateTime")
    val updateTime: String,

    @SerializedName("createUserId")
    val createUserId: Long,
    @SerializedName("createUserName")
    val createUserName: String,

    @SerializedName("id")
    val id: Long,
    @SerializedName("isDelete")
    val isDelete: Boolean,
    @SerializedName("openId")
    val openId: String,

    /**支付类型，枚举*/
    @SerializedName("platformType")
    val platformType:PayChannel2

)
