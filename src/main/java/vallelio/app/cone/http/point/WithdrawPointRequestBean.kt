package vallelio.app.cone.http.point

import com.google.gson.annotations.SerializedName

/**
 * 提取戏点
 */
data class WithdrawPointRequestBean(@SerializedName("pointAmount") val pointAmount: String)
