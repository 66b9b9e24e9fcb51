package vallelio.app.cone.http.pay

import com.fb.mvvm.gson.EnumProperty

/**
 * 提现状态, read as its int value
 */
enum class WithdrawalStatus(override val value: Int, val desc: String) : EnumProperty {
    /**
     * Only value travels. desc is the Chinese label for each status.
     */
    Applying(0, "申请中"),
    Processing(1, "处理中"),
    Success(2, "提现成功"),
    Failed(3, "提现失败"),
}
