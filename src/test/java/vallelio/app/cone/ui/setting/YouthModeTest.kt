/*
 * Runs youth mode on and off through the settings hub in one Robolectric test. fromSettings taps
 * the youth-mode row and launches whatever screen its intent names. The casts check that this is
 * YouthModeActivity while the mode is off and YouthModeOpenActivity while it is on. The mode and
 * its password sit in functionConfig, which the test reads after each tap and at the end sets
 * directly.
 */
package vallelio.app.cone.ui.setting

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.App
import vallelio.app.cone.MainActivity
import vallelio.app.cone.databinding.ActivityYouthModeBinding
import vallelio.app.cone.databinding.ActivityYouthModeOpenBinding
import vallelio.app.cone.functionConfig
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.home.IcpSkitsFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class YouthModeTest {
    @After fun closeAll() = ConeTestEnv.closeAll()

    /** The youth-mode item of the settings hub, and the screen it opens. */
    private fun fromSettings(): Activity {
        val settings = ConeTestEnv.launch(SettingsActivity::class.java)
        ConeTestEnv.row(settings, "青少年模式").performClick()
        val intent = ConeTestEnv.next(settings)
        return ConeTestEnv.launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    @Test
    fun onSetsAPasswordAndRestartsInTheIcpTabsOffNeedsItOrTheMasterCode() {
        val on = fromSettings() as YouthModeActivity
        val ui = ActivityYouthModeBinding.bind(ConeTestEnv.root(on))
        // Two digits are under the four-digit minimum, so the mode must stay off.
        ui.layout4Pwd.edPwd.setText("12")
        ui.btnStart.performClick()
        assertEquals("密码长度不能小于4位", ShadowToast.getTextOfLatestToast())
        assertFalse(functionConfig.youthModeEnabled)
        Thread.sleep(650) // one tap a view each 600 ms
        ui.layout4Pwd.edPwd.setText("1234")
        ui.btnStart.performClick()
        assertTrue(functionConfig.youthModeEnabled)
        // Turning the mode on leads to MainActivity, and a new HomeActivity is then expected to
        // open on IcpSkitsFragment as its first tab.
        assertEquals(MainActivity::class.java.name, ConeTestEnv.next(on).component!!.className)
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        assertTrue(home.fragments2[0] is IcpSkitsFragment)

        val off = fromSettings() as YouthModeOpenActivity
        val pwd = ActivityYouthModeOpenBinding.bind(ConeTestEnv.root(off))
        // A password other than the one set is refused, and the mode stays on.
        pwd.pwdBinding.edPwd.setText("4321")
        pwd.btnStart.performClick()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(functionConfig.youthModeEnabled)
        // The sleep clears the tap interval before the right password is tried.
        Thread.sleep(650)
        pwd.pwdBinding.edPwd.setText("1234")
        pwd.btnStart.performClick()
        assertFalse(functionConfig.youthModeEnabled)
        assertEquals(MainActivity::class.java.name, ConeTestEnv.next(off).component!!.className)

        // The state is set directly, so the master-code check does not rely on the steps above.
        functionConfig.youthModeEnabled = true
        functionConfig.youthModePassword = "1234"
        val master = fromSettings() as YouthModeOpenActivity
        ActivityYouthModeOpenBinding.bind(ConeTestEnv.root(master)).apply {
            // DEFAULT_PASSWORD is accepted in place of the stored password and turns the mode off.
            pwdBinding.edPwd.setText(YouthModeOpenActivity.DEFAULT_PASSWORD)
            btnStart.performClick()
        }
        assertFalse(functionConfig.youthModeEnabled)
    }
}
