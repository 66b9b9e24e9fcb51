/*
 * Tests LoginSendSmsCodeActivity on its own, without ConeTestEnv. A plain FragmentActivity
 * launches it through launchActivity with an SmsCodeArgs whose callbacks only record what they
 * receive. The test can then check which phone number and which login values the screen hands
 * back. Every controller is collected so @After can take it down.
 */
package vallelio.app.cone.ui.login

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fb.mvvm.ui.util.launchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vallelio.app.cone.databinding.ActivityLoginSendSmsCodeBinding

@RunWith(RobolectricTestRunner::class)
class LoginSmsScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeAll() {
        controllers.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun smsLoginTakesThePhoneThenTheCodeAndHandsBothOn() {
        var phoneSent: String? = null
        var login: List<String>? = null
        val hostController = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controllers += hostController
        val host = hostController.get()
        host.launchActivity(
            LoginSendSmsCodeActivity::class.java,
            LoginSendSmsCodeActivity.SmsCodeArgs(
                backHandler = {},
                onPhoneUpdate = { phoneSent = it },
                onLogin = { phone, code, invite -> login = listOf(phone, code, invite) },
                dismissCallback = {}
            )
        )
        // Under Robolectric, launchActivity only records the intent; the screen is built from it
        // by hand.
        val controller = Robolectric.buildActivity(LoginSendSmsCodeActivity::class.java, shadowOf(host).nextStartedActivity)
        // The theme is set before setup() creates the activity, so its AppCompat views can
        // inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controllers += controller
        val root = controller.setup().get().findViewById<View>(android.R.id.content)
        val ui = ActivityLoginSendSmsCodeBinding.bind((root as android.view.ViewGroup).getChildAt(0))

        // Without the privacy box ticked the code is not requested.
        ui.edPhoneNumber.setText("13800000000")
        ui.btnSendSmsCode.performClick()
        // The phone callback stays null and the code-entry section stays hidden.
        assertNull(phoneSent)
        assertEquals(View.GONE, ui.clLogin.visibility)

        // Waits past the debounce, so the second tap on the send button is not ignored.
        Thread.sleep(650) // the send button ignores a second tap within 600 ms
        ui.cbPrivacy.isChecked = true
        ui.btnSendSmsCode.performClick()
        assertEquals("13800000000", phoneSent)
        assertEquals(View.VISIBLE, ui.clLogin.visibility)

        // onLogin receives the phone, the code, then the invite code, in that order.
        ui.edInviteCode.setText("52")
        ui.pwd.edPwd.setText("4321")
        ui.btnLogin.performClick()
        assertEquals(listOf("13800000000", "4321", "52"), login)
    }
}
