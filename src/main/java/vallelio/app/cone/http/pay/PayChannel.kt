package vallelio.app.cone.http.pay

import com.fb.mvvm.gson.EnumProperty

/**
 * 支付渠道, sent as its int value
 */
enum class PayChannel(override val value: Int) : EnumProperty {
    /**
     * The server receives 1 or 2, so these numbers must stay fixed.
     */
    ALIPAY(1),
    WECHAT(2),
}
