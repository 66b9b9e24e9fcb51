package vallelio.app.cone.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import vallelio.app.cone.App
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityLoginSendSmsCodeBinding
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.team.MyTeamActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginFlowTest {
    @After fun closeAll() = ConeTestEnv.closeAll()

    @Test
    fun oneClickLoginWithAnInvitationCodeSignsInAndJoinsTheInvitersTeam() {
        ConeTestEnv.login()
        val inviterCode = UserManager.userConfig.invitationCode
        val inviterId = UserManager.userConfig.userId
        UserManager.userConfig.clearAll()

        val login = ConeTestEnv.launch(LoginActivity::class.java)
        // the fusion-auth token comes back, then the SMS screen opens with its arguments
        val sms = ConeTestEnv.launch(LoginSendSmsCodeActivity::class.java, ConeTestEnv.next(login))
        val ui = ActivityLoginSendSmsCodeBinding.bind(ConeTestEnv.root(sms))
        ui.cbPrivacy.isChecked = true
        ui.edPhoneNumber.setText("13800000001")
        ui.btnSendSmsCode.performClick()
        ui.edInviteCode.setText(inviterCode.toString())
        ui.pwd.edPwd.setText("1234")
        ui.btnLogin.performClick()

        ConeTestEnv.idleUntil { UserManager.userConfig.login }
        assertTrue(UserManager.userConfig.beInvited)
        assertTrue(inviterId != UserManager.userConfig.userId)
        assertTrue(sms.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(login.isFinishing)
    }

    @Test
    fun aRefusedTokenClearsTheSessionAndOpensHomeThenLogin() {
        ConeTestEnv.login()
        UserManager.userConfig.accessToken = "gone"
        val team = ConeTestEnv.launch(MyTeamActivity::class.java)
        ConeTestEnv.idleUntil { !UserManager.userConfig.login }
        val shadow = shadowOf(team)
        // the most recent start comes out first: Login on top of Home
        assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertEquals(HomeActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertFalse(UserManager.userConfig.login)
    }
}
