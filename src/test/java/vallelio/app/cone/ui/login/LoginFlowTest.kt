/*
 * Walks the login screens under Robolectric. It covers the one-click page reached from Home's 我的
 * tab, the other-number SMS screen, and a SIM whose number can't be read. Two tests first have a
 * user arrive through an inviter's share link. They then check that the inviter's code is
 * prefilled and that the new login counts as invited. The helpers chain screens by taking each
 * started intent from the activity below and launching the new screen over it. @After resets the
 * invitation code, the privacy agreement and the user config that these tests change.
 */
package vallelio.app.cone.ui.login

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import com.fb.mvvm.http.call
import com.mobile.auth.gatewayauth.FusionAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import vallelio.app.cone.App
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.databinding.ActivityLoginSendSmsCodeBinding
import vallelio.app.cone.databinding.ActivityLoginYourSendSmsCodeBinding
import vallelio.app.cone.databinding.LayoutLoginOneClickBinding
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.find
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.ConeTestEnv.launchOver
import vallelio.app.cone.ConeTestEnv.next
import vallelio.app.cone.ConeTestEnv.root
import vallelio.app.cone.ConeTestEnv.texts
import vallelio.app.cone.functionConfig
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.share.ShareRecordBean
import vallelio.app.cone.http.share.ShareSource
import vallelio.app.cone.http.share.ShareTarget
import vallelio.app.cone.share.ShareActivity
import vallelio.app.cone.ui.home.HomeActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginFlowTest {
    /**
     * A getter, so each use reads the current application; Robolectric creates a new one for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the telephony service, used to set the SIM state and line number.
     */
    private val telephony get() = shadowOf(app.getSystemService(TelephonyManager::class.java))

    @After fun closeAll() {
        ConeTestEnv.closeAll()
        functionConfig.invitationCode = null
        functionConfig.agreedPrivacyPolicy = false
        UserManager.userConfig.clearAll()
    }

    /** A new user comes in by an inviter's share link (cone://share); returns the inviter's code. */
    private fun sharedCode(): String {
        ConeTestEnv.login()
        // Kept before clearAll wipes the user config below.
        val code = UserManager.userConfig.invitationCode!!
        // The share record gives a URL whose shareId query parameter is the only part carried into
        // the deep link.
        val record = ApiService.api.addShareRecord(ShareRecordBean(ShareSource.SETTING, ShareTarget.TEXT)).call()
        UserManager.userConfig.clearAll()
        val link = Uri.parse("cone://share?shareId=" + Uri.parse(record.url).getQueryParameter("shareId"))
        ConeTestEnv.launch(ShareActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        // ShareActivity must store the sharer's code in functionConfig before the login screens
        // read it.
        idleUntil { functionConfig.invitationCode == code }
        // Drains every start queued by the share link, because nextStartedActivity pops; later
        // next() calls then see only the login screens' intents.
        while (shadowOf(app).nextStartedActivity != null) continue
        return code
    }

    /** With a SIM card whose number the device tells: Home's 我的 tab, its 登录 tapped, then the one-click page over the login screen. */
    private fun oneClickPageFromMyTab(): Triple<HomeActivity, LoginActivity, FusionAuthActivity> {
        // A ready SIM that reports a number leads to the one-click page; the last test leaves the
        // number unset and gets the send-it-yourself screen instead.
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setLine1Number("13800000001")
        functionConfig.agreedPrivacyPolicy = true
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        ActivityHomeBinding.bind(root(home)).tab4.performClick()
        // Runs queued main-thread work so the tab's page is built before its 登录 text is searched.
        shadowOf(Looper.getMainLooper()).idle()
        find(root(home), "登录")!!.performClick()
        val login = launchOver(home, LoginActivity::class.java, next(home))
        return Triple(home, login, launchOver(login, FusionAuthActivity::class.java, next(login)))
    }

    /** The login went through with the sharer's code: [child] closes, then the login screen under it. */
    private fun signedInByTheSharersCodeThenBothClose(child: android.app.Activity, login: LoginActivity) {
        idleUntil { UserManager.userConfig.login }
        assertTrue(UserManager.userConfig.beInvited)
        assertTrue(child.isFinishing)
        // Backing out of the finished child, then idling a second, gives the login screen time to
        // close in turn.
        ConeTestEnv.back(child)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(login.isFinishing)
    }

    /**
     * Like idleUntil, but each poll also moves the main looper's clock 20 ms forward so delayed
     * posts can run.
     */
    private fun shown(done: () -> Boolean) = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    @Test
    fun theOneClickPageShowsTheMaskedNumberAndTheSharedCodeThenLogsInClosesTheScreensAndMyTabShowsTheLists() {
        val sharer = sharedCode()
        val (home, login, page) = oneClickPageFromMyTab()
        // The one-click layout is reached through its 其他手机号登录 text, whose parent is the layout's
        // root.
        val ui = LayoutLoginOneClickBinding.bind(find(root(page), "其他手机号登录")!!.parent as android.view.View)
        // The SIM's number is masked, keeping its first three and last four digits.
        assertEquals("138****0001", ui.tip.text.toString())
        assertEquals(sharer, ui.edInviteCode.text.toString())

        find(root(page), "本机号码一键登录")!!.performClick()
        signedInByTheSharersCodeThenBothClose(page, login)
        ConeTestEnv.back(login)
        shown { texts(root(home)).containsAll(listOf("暂无内容，去剧场挑几部吧", "暂无内容，去看几部吧")) }
        // 请先登录 is the logged-out prompt and must be gone.
        assertFalse(texts(root(home)).contains("请先登录"))
    }

    @Test
    fun otherNumberTakesTheSmsCodeThatArrivedRefusingAWrongOneThenBothScreensClose() {
        val sharer = sharedCode()
        val (_, login, page) = oneClickPageFromMyTab()
        find(root(page), "其他手机号登录")!!.performClick()
        // The one-click page finishes at once when another number is chosen.
        assertTrue(page.isFinishing)
        // The SMS screen is started by the login screen, not by the one-click page.
        val sms = ConeTestEnv.launch(LoginSendSmsCodeActivity::class.java, next(login))
        val ui = ActivityLoginSendSmsCodeBinding.bind(root(sms))
        assertEquals(sharer, ui.edInviteCode.text.toString())
        ui.cbPrivacy.isChecked = true
        ui.edPhoneNumber.setText("13900000002")
        ui.btnSendSmsCode.performClick()
        // The sent code is read from the newest notification, so the test knows the real code.
        val arrived = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // The first run of four digits in the notification text is taken as the code.
        val code = Regex("\\d{4}").find(arrived.extras.getString(Notification.EXTRA_TEXT)!!)!!.value

        // Any code other than the real one is wrong; 1111 is used only when the real code is 0000.
        ui.pwd.edPwd.setText(if (code == "0000") "1111" else "0000")
        ui.btnLogin.performClick()
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertFalse(sms.isFinishing)
        Thread.sleep(650) // the button ignores a second tap within 600 ms
        ui.pwd.edPwd.setText(code)
        ui.btnLogin.performClick()
        signedInByTheSharersCodeThenBothClose(sms, login)
    }

    @Test
    fun aSimWhoseNumberCantBeReadAsksTheUserToSendACodeWhichCanBeRenewedThenSignsIn() {
        // The SIM is ready but no line number is set.
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        val login = ConeTestEnv.launch(LoginActivity::class.java)
        val first = launchOver(login, LoginYourSendSmsCodeActivity::class.java, next(login))
        val ui = ActivityLoginYourSendSmsCodeBinding.bind(root(first))
        // The code shown on screen must be the exact body of the SMS intent.
        val code = ui.tvSmsContent.text.toString()
        ui.btnSendSms.performClick()
        val sent = shadowOf(first).nextStartedActivity
        // The recipient is smsto: followed by the number the screen displays.
        assertEquals("smsto:" + ui.tvPhoneNumber.text, sent.dataString)
        assertEquals(code, sent.getStringExtra("sms_body"))

        ui.tvSmsContent.performClick() // a new code, on a new screen
        assertTrue(first.isFinishing)
        // The renewed screen is again started by the login screen.
        val second = ConeTestEnv.launch(LoginYourSendSmsCodeActivity::class.java, next(login))
        val renewed = ActivityLoginYourSendSmsCodeBinding.bind(root(second))
        assertNotEquals(code, renewed.tvSmsContent.text.toString())
        // Tapping btnMySendSms is enough for the login to complete here.
        renewed.btnMySendSms.performClick()
        idleUntil { UserManager.userConfig.login }
        assertTrue(second.isFinishing)
    }
}
