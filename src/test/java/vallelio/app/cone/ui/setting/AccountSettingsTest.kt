/*
 * Walks the settings screens in two Robolectric tests. The first logs in, completes real-name
 * verification, binds a withdrawal account and closes the account. The second flips personalized
 * recommendations and opens both policy pages. open taps a labelled row, takes the intent that tap
 * started and launches its target, so each step works on a live screen. confirm waits for the
 * latest DoubleConfirmationDialog and taps its left button. The results are read back from
 * UserManager.userConfig, and ConeTestEnv.closeAll runs after each test.
 */
package vallelio.app.cone.ui.setting

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.App
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityClosureAccountBinding
import vallelio.app.cone.databinding.ActivityPayoutInfoBinding
import vallelio.app.cone.databinding.ActivityRealNameAuthenticationBinding
import vallelio.app.cone.databinding.DialogDoubleConfirmationBinding
import vallelio.app.cone.ui.PrivacyPolicyActivity
import vallelio.app.cone.ui.UserAgreementActivity
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.libs.jsbridge.WebActivity
import vallelio.libs.jsbridge.WebFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountSettingsTest {
    @After fun closeAll() = ConeTestEnv.closeAll()

    /** Taps the row [title] of [from] and starts the screen it opens. */
    private fun open(from: Activity, title: String): Activity {
        ConeTestEnv.row(from, title).performClick()
        val intent = ConeTestEnv.next(from)
        // Class.forName on the intent's component, narrowed to Activity, lets one helper open
        // whichever screen the row targets.
        return ConeTestEnv.launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** Confirms the confirmation dialog that [a] shows. */
    private fun confirm(a: Activity) {
        var d: DoubleConfirmationDialog<*>? = null
        // lastOrNull takes the newest dialog, and also stores it in d, so the wait and the later
        // tap use the same instance; d stays null until one exists.
        ConeTestEnv.idleUntil { (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DoubleConfirmationDialog<*>>().lastOrNull()?.also { d = it } != null }
        Thread.sleep(650) // one tap a view each 600 ms
        DialogDoubleConfirmationBinding.bind(d!!.requireView()).btnLeft.performClick()
    }

    @Test
    fun realNameThenClosureFromAccountAndSecurity() {
        ConeTestEnv.login()
        val settings = ConeTestEnv.launch(SettingsActivity::class.java)
        val security = open(settings, "账号与安全")
        // The test waits for the unbound label, so the account screen has loaded its state before
        // the next row is opened.
        ConeTestEnv.idleUntil { ConeTestEnv.find(ConeTestEnv.root(security), "未绑定") != null }

        val realName = open(security, "实名认证")
        val ui = ActivityRealNameAuthenticationBinding.bind(ConeTestEnv.root(realName))
        ui.edRealName.setText("张三")
        // The two ID numbers differ only in their last character: the first is refused with a
        // format toast and the one ending in X passes.
        ui.edIdCardContent.setText("110105194912310021")
        ui.btnOk.performClick()
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())
        // The sleep clears the tap interval before the second submit.
        Thread.sleep(650)
        ui.edIdCardContent.setText("11010519491231002X")
        ui.btnOk.performClick()
        ConeTestEnv.idleUntil { ShadowToast.getTextOfLatestToast() == "恭喜完成实名认证" }
        // The typed name is expected in the user config once verification succeeds.
        assertEquals("张三", UserManager.userConfig.realName)

        // once bound, the withdrawal account shows as bound
        val bind = ActivityPayoutInfoBinding.bind(ConeTestEnv.root(open(security, "支付宝提现信息绑定")))
        bind.edPayAccountContent.setText("13800000000")
        bind.btnOk.performClick()
        ConeTestEnv.idleUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        // Reopening from settings gives a fresh screen, which must now show the bound state.
        val again = open(settings, "账号与安全")
        ConeTestEnv.idleUntil { ConeTestEnv.find(ConeTestEnv.root(again), "已绑定") != null }

        val closure = open(security, "注销账号")
        ActivityClosureAccountBinding.bind(ConeTestEnv.root(closure)).apply {
            (agreementText.text as Spanned).getSpans(0, agreementText.length(), ClickableSpan::class.java).single().onClick(agreementText)
            val web = ConeTestEnv.next(closure)
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals("https://docs.example/document/usercancellationagreement.html", web.getStringExtra(WebFragment.ARG_URL))
            agreementCheckBox.isChecked = true
            nextButton.performClick()
        }
        // The first dialog confirms the closure, which logs the user out.
        confirm(closure)
        ConeTestEnv.idleUntil { !UserManager.userConfig.login }
        // A second dialog follows the logout, and confirming it starts the screens checked below.
        confirm(closure)
        val shadow = shadowOf(closure)
        // the most recent start comes out first: Login on top of Home
        assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertEquals(HomeActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun recommendationSwitchIsStoredAndPolicyPagesShowTheirText() {
        val settings = ConeTestEnv.launch(SettingsActivity::class.java)
        val privacy = open(settings, "隐私设置")
        // The value is read first, so the check holds whichever way the switch starts.
        val before = UserManager.userConfig.personalizedRecommendations
        ConeTestEnv.row(privacy, "个性化推荐").performClick()
        confirm(privacy)
        assertEquals(!before, UserManager.userConfig.personalizedRecommendations)

        // Each policy page is expected to show text that names its source file and ends in a
        // newline.
        assertTrue(ConeTestEnv.find(ConeTestEnv.root(open(settings, "用户协议")), "user_agreement.txt\n") != null)
        assertTrue(ConeTestEnv.find(ConeTestEnv.root(open(settings, "隐私政策")), "privacy_policy.txt\n") != null)
    }
}
