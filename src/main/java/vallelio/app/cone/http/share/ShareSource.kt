package vallelio.app.cone.http.share

import com.fb.mvvm.gson.EnumProperty

/**
 * 分享来源, sent as its int value
 */
enum class ShareSource(override val value: Int) : EnumProperty {
    /**
     * The only source. It is sent as 0.
     */
    SETTING(0),
}

/**
 * 分享目标, sent as its int value
 */
enum class ShareTarget(override val value: Int) : EnumProperty {
    TEXT(0),
}
