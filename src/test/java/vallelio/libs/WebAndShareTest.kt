/*
 * Robolectric tests of WebActivity and the share helpers. openWeb sets up a plain host activity,
 * lets WebActivity.start launch from it, and builds WebActivity from the intent that was started.
 * The tests check the title bar, the loaded URL and the replies of the JavaScript bridge, which
 * appear only after the main looper idles. The last test checks the share chooser and shows that
 * the WeChat calls return false and start nothing when WeChat is missing.
 */
package vallelio.libs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vallelio.libs.jsbridge.JsWebView
import vallelio.libs.jsbridge.R
import vallelio.libs.jsbridge.WebActivity
import vallelio.libs.share.ShareHelper
import vallelio.libs.share.wx.WechatShare

@RunWith(RobolectricTestRunner::class)
class WebAndShareTest {

    private val app = RuntimeEnvironment.getApplication()

    /** WebActivity as a host screen starts it; the two controllers, to stop them at the end. */
    private fun openWeb(url: String, title: String? = null): Pair<ActivityController<*>, ActivityController<WebActivity>> {
        val hostController = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        WebActivity.start(hostController.get(), url, title)
        // The intent WebActivity.start sent is read from the host's shadow, so WebActivity gets
        // the URL and title exactly as start packed them.
        val controller = Robolectric.buildActivity(WebActivity::class.java, shadowOf(hostController.get()).nextStartedActivity)
        // The theme is set before setup, whose onCreate builds the layout with it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return hostController to controller.setup()
    }

    @Test
    fun webActivityOpensTheUrlWithItsTitleAndAnswersBridgeCalls() {
        val (hostController, controller) = openWeb("https://page.example/help", "帮助")
        val activity = controller.get()

        val title = activity.findViewById<TextView>(R.id.d)!!
        assertEquals("帮助", title.text.toString())
        // The title's parent is the bar that isShow hides, so visibility is checked there and not
        // on the text view.
        assertEquals(View.VISIBLE, (title.parent as View).visibility)
        val webView = activity.fragment.wv
        assertEquals("https://page.example/help", shadowOf(webView).lastLoadedUrl)

        val bridge = shadowOf(webView).getJavascriptInterface(JsWebView.NATIVE_NAME) as JsWebView.Bridge
        // The bridge replies through window.jsBridge.onResponse with the callback id "7" and the
        // handler's answer.
        bridge.callHandler("test", "ping", "7")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.jsBridge.onResponse(\"7\", \"test ping from js\")", shadowOf(webView).lastEvaluatedJavascript)

        // The null callback id means no answer is expected; isShow false hides the bar as well as
        // changing the text.
        bridge.callHandler("setTitle", """{"title":"新标题","isShow":false}""", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("新标题", title.text.toString())
        assertEquals(View.GONE, (title.parent as View).visibility)
        // Stopped, not destroyed: WebActivity ends its process on destroy.
        controller.pause().stop()
        hostController.pause().stop()
    }

    @Test
    fun webActivityWithAnEmptyUrlClosesOnBack() {
        val (hostController, controller) = openWeb("")
        val activity = controller.get()

        // With an empty URL there is no page history, so back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // Stopped, not destroyed: WebActivity ends its process on destroy.
        controller.pause().stop()
        hostController.pause().stop()
    }

    @Test
    fun shareBuildsTheChooserAndWechatFallsBackWhenNotInstalled() {
        // The text is sent as ACTION_SEND text/plain, wrapped in a chooser intent.
        ShareHelper.shareText(app, "来看剧")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "来看剧"), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))

        ShareHelper.initWxAppId("wx_test")
        // No WeChat package is installed under Robolectric, so each call below returns false.
        assertFalse(WechatShare.isInstalled())
        assertFalse(WechatShare.shareWebpage("https://page.example", "t", "d", 0, false))
        assertFalse(WechatShare.openCustomerServiceChat("corp", "https://kf.example"))
        // Neither WeChat call started an activity, so no intent is left after the chooser.
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }
}
