package vallelio.app.cone.http.purchased

import com.google.gson.annotations.SerializedName

/**
 *  是否有购买权限
 */
data class CanBuyShortPlayBean(
    @SerializedName("shortPlayId")  val id: Long, //": ID,
    @SerializedName("purchased") val purchased: Boolean,//": 是否已经购买(1:是，0:否),
    @SerializedName("portion") val portion: Int,//": 可购买比例,
    @SerializedName("sharesSold") val sharesSold : Int,//": 已售出,
    @SerializedName("unitPrice") val unitPrice : Double,//": 单价,
    @SerializedName("earnings") val earnings : String?,//": 收益金额,
    @SerializedName("holdPortion") val holdPortion : String?,//": 当前持有比例,
    @SerializedName("points") val points : Double,//": 戏点数量, (注：结果为戏点)
    @SerializedName("cashAmount") val cashAmount : Double,//": 现金总额 (注：结果为现金)
)
