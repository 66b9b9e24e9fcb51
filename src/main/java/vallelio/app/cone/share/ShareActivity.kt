/*
 * Screen with no lasting UI that receives share deep links. When no HomeActivity is found in
 * ActivityUtil's activity list, it first starts MainActivity so the app has a screen behind it. It
 * then hands the intent's URI to MobclickLink with ShareLinkListener as the callback and finishes
 * itself. A link delivered to an existing instance is handed over in onNewIntent.
 */
package vallelio.app.cone.share

import android.content.Intent
import vallelio.app.cone.MainActivity
import vallelio.app.cone.databinding.ActivityShareBinding
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.startActivityTo
import com.umeng.umlink.MobclickLink

class ShareActivity : BaseViewBindingActivity<ActivityShareBinding>() {
    override fun initData() {
        finish()
    }

    override fun initView() {
        super.initView()
        val homeActivity = ActivityUtil.getActivityList().find { it is HomeActivity }
        if (homeActivity == null) {
            startActivityTo(this, MainActivity::class.java)
        }
        MobclickLink.handleUMLinkURI(this, intent.data, ShareLinkListener)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        MobclickLink.handleUMLinkURI(this, intent.data, ShareLinkListener)
    }
}
