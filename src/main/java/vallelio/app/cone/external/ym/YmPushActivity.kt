/*
 * Entry screen for notification taps. It hands the push JSON to PushHandle and then closes itself.
 * A "pushMessage" string extra is handled directly. Without that extra, the intent is passed to
 * umengClick, whose onMessage reads the same key from the message extras.
 */
package vallelio.app.cone.external.ym

import android.content.Intent
import android.os.Bundle
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.ui.BaseActivity
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class YmPushActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With no extra, the intent goes to umengClick and this method returns without finish, so
        // onMessage is what closes the activity.
        val pushMessage = intent.getStringExtra("pushMessage") ?: return umengClick.onCreate(this, intent)
        AppLog.log(TAG, "pushMessage: $pushMessage")
        PushHandle.handlePush(pushMessage, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val pushMessage = intent.getStringExtra("pushMessage") ?: return umengClick.onNewIntent(intent)
        AppLog.log(TAG, "pushMessage: $pushMessage")
        PushHandle.handlePush(pushMessage, this)
        finish()
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * As a property initializer, this is built during construction, so it is ready before onCreate
     * uses it.
     */
    val umengClick = object : UmengNotifyClick() {

        override fun onMessage(msg: UMessage) {
            val body: String? = msg.extra["pushMessage"]
            AppLog.log(TAG, "body: $body")
            // A message without the key just closes the activity.
            if (body == null) return finish()
            // handlePush sets LiveData and starts activities, so it is posted to the UI thread,
            // and finish follows it there.
            runOnUiThread {
                PushHandle.handlePush(body, this@YmPushActivity)
                finish()
            }
        }

    }

    companion object {
        const val TAG = "MfrMessageActivity"
    }

}
