package vallelio.app.cone.http.pay

import com.fb.mvvm.gson.EnumProperty

/**
 * 订单支付状态, read as its int value
 */
enum class PayState(override val value: Int) : EnumProperty {
    /**
     * Matched by value, so the numbers matter and the order of entries does not.
     */
    UNPAID(0),
    PAID(1),
    CANCELLED(2),
    TIMEOUT(3),
}

/** The final states shown on the pay result screen */
typealias PayStatus = PayState
