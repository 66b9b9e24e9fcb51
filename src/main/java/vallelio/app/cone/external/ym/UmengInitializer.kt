/*
 * Starts the Umeng SDK in two steps with the channel "yyb", which is also the tag ExternalSdk
 * adds. preInit runs on the caller's thread. initInBackground returns at once and runs the full
 * phone-type init on an IO coroutine.
 */
package vallelio.app.cone.external.ym

import vallelio.app.cone.App
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 友盟推送服务集成初始化
 */
object UmengInitializer {

    /**
     * 初始化友盟
     */
    fun initInBackground() {
        GlobalScope.launch(Dispatchers.IO) {
            UMConfigure.init(
                App.appContext,
                "YOUR_UMENG_APP_KEY",
                "yyb",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET"
            )
        }
    }

    fun preInit() {
        // 预初始化友盟
        UMConfigure.preInit(
            App.appContext,
            "YOUR_UMENG_APP_KEY",
            "yyb"
        )
    }
}
