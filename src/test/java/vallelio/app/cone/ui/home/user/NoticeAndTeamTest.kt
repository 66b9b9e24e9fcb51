package vallelio.app.cone.ui.home.user

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vallelio.app.cone.App
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.databinding.ActivityMyTeamBinding
import vallelio.app.cone.databinding.ActivityNoticeBinding
import vallelio.app.cone.databinding.ActivityNoticeDetailsBinding
import vallelio.app.cone.databinding.FragmentUserBinding
import vallelio.app.cone.databinding.ItemNoticeBinding
import vallelio.app.cone.functionConfig
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.user.UserInfoBean2
import com.fb.mvvm.ui.util.getExtra
import vallelio.app.cone.ui.UserTestEnv
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.team.MyTeamActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NoticeAndTeamTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { UserTestEnv.server }
    }

    @After fun closeAll() = UserTestEnv.closeAll()

    @Test
    fun noticesListFromTheUserPageAndLoseTheirDotOnceRead() {
        UserTestEnv.signIn()
        functionConfig.youthModeEnabled = true
        val home = UserTestEnv.start(HomeActivity::class.java).get()
        ActivityHomeBinding.bind(UserTestEnv.root(home)).tab4.performClick()
        val page = home.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
        val icon = FragmentUserBinding.bind(page.requireView()).noticeIcon
        var open: Intent? = null
        UserTestEnv.idleUntil {
            Thread.sleep(650) // one tap a view each 600 ms
            icon.performClick()
            open = shadowOf(home).nextStartedActivityForResult?.intent
            open != null
        }
        val list = UserTestEnv.start(NoticeActivity::class.java, open)
        val rv = ActivityNoticeBinding.bind(UserTestEnv.root(list.get())).rvNoticeList
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val first = ItemNoticeBinding.bind(rv.getChildAt(0))
        assertEquals(android.view.View.VISIBLE, first.ivReadDots.visibility)

        first.root.performClick()
        list.pause()
        val details = UserTestEnv.start(NoticeDetailsActivity::class.java, UserTestEnv.next(list.get())).get()
        assertEquals(first.tvContent.text.toString(), ActivityNoticeDetailsBinding.bind(UserTestEnv.root(details)).tvContent.text.toString())
        UserTestEnv.idleUntil { getExtra<UserInfoBean2.Notice>(details.intent)!!.readStatus == 1 }
        assertEquals(1, ApiService.api.getUserInfo().execute().body()!!.result!!.noticeList.first().readStatus)
        list.resume()
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertEquals(android.view.View.INVISIBLE, ItemNoticeBinding.bind(rv.getChildAt(0)).ivReadDots.visibility)
    }

    @Test
    fun myTeamCountsItsMembersAndSharesTheServersText() {
        UserTestEnv.signIn()
        val inviter = UserManager.userConfig.accessToken
        val code = UserManager.userConfig.invitationCode!!.toInt()
        UserTestEnv.signIn(code)
        val member = UserManager.userConfig.userName
        UserManager.userConfig.accessToken = inviter

        val team = UserTestEnv.start(MyTeamActivity::class.java).get()
        val ui = ActivityMyTeamBinding.bind(UserTestEnv.root(team))
        UserTestEnv.idleUntil { UserTestEnv.text(team, member!!) != null }
        assertTrue(UserTestEnv.text(team, "累计邀请") != null)

        ui.btnShare.performClick()
        var chooser: Intent? = null
        UserTestEnv.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it } != null }
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code.toString()))
    }
}
