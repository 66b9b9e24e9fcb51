package vallelio.app.cone.http.welfareCenter

import com.fb.mvvm.gson.EnumProperty

/**
 * 奖励类型, read as its int value
 */
enum class RewardType(override val value: Int, val desc: String) : EnumProperty {
    /**
     * desc is the unit word for amounts of this type.
     */
    CASH(0, "元"),
    COIN(1, "松果"),
}
