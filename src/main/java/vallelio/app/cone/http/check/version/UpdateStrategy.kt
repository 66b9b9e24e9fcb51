package vallelio.app.cone.http.check.version

import com.fb.mvvm.gson.EnumProperty

/**
 * 更新策略, read as its int value; 2 is a forced update
 */
enum class UpdateStrategy(override val value: Int) : EnumProperty {
    /**
     * Matched by the int, so these numbers must not change.
     */
    NoNeedUpdate(0),
    NormalUpdate(1),
    ForceUpdate(2),
}
