/*
 * Sets up push messaging through the Umeng PushAgent and handles its callbacks in one object. init
 * picks the thread, then registerPush configures the agent and passes a single ExternalSdk
 * instance as the callback for device registration, the "yyb" tag, notification handling and
 * third-party tokens. A main-thread observer keeps the push alias tied to the current user id.
 * Once registration succeeds, onSuccess registers the vendor push channels; the other callbacks
 * only log.
 */
package vallelio.app.cone.external.ym

import android.app.Notification
import android.content.Context
import android.content.Intent
import vallelio.app.cone.App
import vallelio.app.cone.UserManager
import vallelio.app.cone.log.AppLog
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushTagCallback
import com.umeng.message.api.UPushThirdTokenCallback
import com.umeng.message.common.UPushNotificationChannel
import com.umeng.message.common.inter.ITagManager
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * One instance can serve every agent call because it implements all the callback interfaces; the
 * two onMessage overloads differ only in their second parameter type.
 */
class ExternalSdk : UmengMessageHandler(), UPushRegisterCallback, UPushAliasCallback, UPushTagCallback<ITagManager.Result>, UPushThirdTokenCallback {

    private val tag = "YmPush"

    companion object {

        fun init() {
            // In the main process registration runs on an IO coroutine; in any other process it
            // runs synchronously on the caller's thread.
            if (UMUtils.isMainProgress(App.appContext)) {
                GlobalScope.launch(Dispatchers.IO) {
                    registerPush()
                }
            } else {
                registerPush()
            }
        }

        /**
         * 注册推送服务
         */
        fun registerPush() {
            UPushNotificationChannel.getDefaultMode(App.appContext)
            UPushNotificationChannel.getSilenceMode(App.appContext)
            val instance = PushAgent.getInstance(App.appContext)
            instance.resourcePackageName = "vallelio.app.cone"
            instance.displayNotificationNumber = 0
            val externalSdk = ExternalSdk()
            instance.register(externalSdk)
            // The result of adding this tag arrives in the onMessage overload that takes an
            // ITagManager.Result.
            instance.tagManager.addTags(externalSdk, "yyb")
            instance.isPushCheck = true
            instance.setNotificationClickHandler(externalSdk)
            instance.setThirdTokenCallback(externalSdk)
            GlobalScope.launch(Dispatchers.Main) {
                // Runs on every login state emission and ignores the emitted value; it sets the
                // alias to whatever userId holds at that moment, with alias type "user_id".
                // observeForever must be called on the main thread, hence the Main dispatcher.
                UserManager.userConfig.loginLiveData.observeForever {
                    instance.setAlias(UserManager.userConfig.userId, "user_id", externalSdk)
                }
            }
        }
    }

    override fun onMessage(success: Boolean, result: ITagManager.Result) {
        AppLog.log(tag, "onMessage: isSuccess = $success, result = $result")
    }

    override fun getNotification(context: Context, msg: UMessage): Notification {
        AppLog.log(tag, "getNotification: msg = ${msg.extra}")
        // Only messages whose extras hold a "pushMessage" key open YmPushActivity, which receives
        // that value. FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
        // application context. The default notification is still built and returned in every case.
        msg.extra?.get("pushMessage")?.let {
            App.appContext.startActivity(Intent(App.appContext, YmPushActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("pushMessage", it)
            })
        }
        return super.getNotification(context, msg)
    }

    override fun onFailure(errCode: String, errMsg: String) {
        AppLog.log(tag, "onFailure: errCode = $errCode, errMsg = $errMsg")
    }

    /**
     * Vendor channels are registered only after device registration succeeds; a failure only
     * reaches onFailure.
     */
    override fun onSuccess(msg: String) {
        AppLog.log(tag, "onSuccess: $msg")
        // 小米通道
        MiPushRegistar.register(
            App.appContext,
            "YOUR_XIAOMI_APP_ID",
            "YOUR_XIAOMI_APP_KEY"
        )
        // 华为通道
        HuaWeiRegister.register(App.appContext)
        // OPPO 通道
        OppoRegister.register(
            App.appContext,
            "YOUR_OPPO_APP_KEY",
            "YOUR_OPPO_APP_SECRET"
        )
        // vivo 通道
        VivoRegister.register(App.appContext)
        // 荣耀通道注册
        HonorRegister.register(App.appContext)
    }

    override fun onToken(type: String, token: String) {
        AppLog.log(tag, "onToken: type = $type, token = $token")
    }

    /**
     * Receives the result of setAlias.
     */
    override fun onMessage(success: Boolean, message: String) {
        AppLog.log(tag, "onMessage: isSuccess = $success, message = $message")
    }
}
