/*
 * Exercises UserFragment on Home's user tab with Robolectric. It checks that a logged-in profile
 * shows the user's name and the level tips dialog. It checks that the edit dialog refuses an empty
 * name, then saves a new name and a picked avatar. It also checks that the customer-service row
 * falls back to the phone dialer. Dialogs are found by polling the fragment's
 * childFragmentManager. Results are checked on screen, in UserManager's config and on the server
 * through ApiService.
 */
package vallelio.app.cone.ui.home.user

import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import android.content.Intent
import java.io.File
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.databinding.DialogDoubleConfirmationBinding
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.App
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.UserManager
import vallelio.app.cone.functionConfig
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.databinding.DialogLevelBinding
import vallelio.app.cone.databinding.DialogUserInfoUpdateBinding
import vallelio.app.cone.databinding.FragmentUserBinding
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.ConeTestEnv

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserFragmentTest {
    @After fun closeAll() = ConeTestEnv.closeAll()

    /** Home in youth mode (its ICP tabs), on the user tab. */
    private fun userPage(): UserFragment {
        functionConfig.youthModeEnabled = true
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        ActivityHomeBinding.bind(ConeTestEnv.root(home)).tab4.performClick()
        // single() fails the test if the tab produced no UserFragment or more than one.
        return home.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    @Test
    fun profileShowsTheUserAndItsLevelTipsThenChangesNameAndAvatar() {
        ConeTestEnv.login()
        val page = userPage()
        val ui = FragmentUserBinding.bind(page.requireView())
        // The name arrives after launch, so the test polls for it instead of asserting at once.
        ConeTestEnv.idleUntil { ui.userNameText.text == UserManager.userConfig.userName }

        ui.vipLevelIcon.performClick()
        var tips: LevelTipsDialog? = null
        // also() captures the dialog while the condition checks it, so the polled value is usable
        // after the loop.
        ConeTestEnv.idleUntil { page.childFragmentManager.fragments.filterIsInstance<LevelTipsDialog>().firstOrNull()?.also { tips = it } != null }
        // The expected text is read from the server's level tips, so the test holds for whatever
        // level the server returns.
        val level = ApiService.api.getUserLevelTips().execute().body()!!.result!!
        assertEquals(level.currentLevel.privilegesDescription, DialogLevelBinding.bind(tips!!.requireView()).tvLevelInfo.text.toString())
        // Closed before the portrait tap, so only the edit dialog is looked for next.
        tips!!.dismiss()

        ui.portraitIcon.performClick()
        var dialog: UserInfoUpdateDialog? = null
        ConeTestEnv.idleUntil { page.childFragmentManager.fragments.filterIsInstance<UserInfoUpdateDialog>().firstOrNull()?.also { dialog = it } != null }
        val edit = DialogUserInfoUpdateBinding.bind(dialog!!.requireView())
        // an empty name is refused with its tip
        edit.etUserName.setText("")
        edit.tvSave.performClick()
        // The refusal shows only as a toast, and ShadowToast keeps the latest one.
        assertEquals("请填写用户昵称", ShadowToast.getTextOfLatestToast())

        // the picture selector hands back one picked image
        ConeTestEnv.freshPictureSelector()
        edit.ivPortrait.performClick()
        val png = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Instead of driving the picker UI, the test calls the result listener that the portrait
        // tap left on the selector config. It passes one LocalMedia whose path is the temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = png.path }))
        Thread.sleep(650) // the save button ignores taps within its debounce
        edit.etUserName.setText("松果")
        edit.tvSave.performClick()

        // The page's name changing shows the save went through; only then are the server and the
        // local config compared.
        ConeTestEnv.idleUntil { ui.userNameText.text == "松果" }
        val info = ApiService.api.getUserInfo().execute().body()!!.result!!
        assertEquals("松果", info.nickName)
        assertTrue(info.avatar!!.isNotEmpty())
        // The avatar URL the server stored must also be cached in UserManager's config.
        assertEquals(info.avatar, UserManager.userConfig.avatar)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customerServiceWithoutWechatOffersTheDialer() {
        vallelio.libs.share.ShareHelper.initWxAppId("YOUR_WECHAT_APP_ID") // as the start does once privacy is agreed
        ConeTestEnv.login()
        val page = userPage()
        val home = page.requireActivity()
        ConeTestEnv.row(home, "联系客服").performClick()
        var ask: DoubleConfirmationDialog<*>? = null
        // Polls until the confirmation dialog has been added to the fragment's
        // childFragmentManager.
        ConeTestEnv.idleUntil { page.childFragmentManager.fragments.filterIsInstance<DoubleConfirmationDialog<*>>().firstOrNull()?.also { ask = it } != null }
        Thread.sleep(650) // one tap a view each 600 ms
        // The test expects an ACTION_DIAL intent to be started right after btnLeft is tapped.
        DialogDoubleConfirmationBinding.bind(ask!!.requireView()).btnLeft.performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number dialled is functionConfig's customerPhoneNumber behind the tel: scheme.
        assertEquals("tel:" + functionConfig.customerPhoneNumber, dial.data.toString())
    }
}
