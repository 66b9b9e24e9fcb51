package vallelio.app.cone.http.pay

import com.fb.mvvm.gson.EnumProperty

/**
 * 提现渠道 (账号平台), read and written as its int value
 */
enum class PayChannel2(override val value: Int, val desc: String) : EnumProperty {
    /**
     * Only value travels. desc holds the platform name in Chinese.
     */
    ALIPAY(1, "支付宝"),
    WECHAT(2, "微信"),
}
