/*
 * Drives the notice and team screens under Robolectric against the server reached through
 * ApiService. One test opens the notice list from the user tab, opens the first notice, and checks
 * that its unread dot goes away. The other signs up a member with a first user's invitation code,
 * then checks the inviter's team screen and its share text. Both tests use ConeTestEnv to log in,
 * launch activities and poll the main looper with idleUntil.
 */
package vallelio.app.cone.ui.home.user

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.team.MyTeamActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NoticeAndTeamTest {
    /**
     * JUnit runs this after each test, even one that fails.
     */
    @After fun closeAll() = ConeTestEnv.closeAll()

    @Test
    fun noticesListFromTheUserPageAndLoseTheirDotOnceRead() {
        ConeTestEnv.login()
        // Set before Home is launched; with it, tapping tab4 yields exactly one UserFragment,
        // which single() requires.
        functionConfig.youthModeEnabled = true
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        ActivityHomeBinding.bind(ConeTestEnv.root(home)).tab4.performClick()
        val page = home.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
        val icon = FragmentUserBinding.bind(page.requireView()).noticeIcon
        var open: Intent? = null
        // Retries the tap until the fragment has started an activity for result. Each round first
        // waits past the 600 ms tap debounce, because a tap inside it is ignored and leaves open
        // null.
        ConeTestEnv.idleUntil {
            Thread.sleep(650) // one tap a view each 600 ms
            icon.performClick()
            open = shadowOf(home).nextStartedActivityForResult?.intent
            open != null
        }
        // Robolectric only records started activities and does not create them, so the captured
        // intent is launched by hand.
        ConeTestEnv.launch(NoticeActivity::class.java, open)
        // The notice list's controller is kept so the list can later be paused and resumed around
        // the details screen.
        val list = ConeTestEnv.controllers.last()
        val rv = ActivityNoticeBinding.bind(ConeTestEnv.root(list.get())).rvNoticeList
        // A RecyclerView lays out no rows until it is measured and laid out; the 1080 by 1920
        // frame gives room for the first row, so getChildAt(0) is non-null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val first = ItemNoticeBinding.bind(rv.getChildAt(0))
        assertEquals(android.view.View.VISIBLE, first.ivReadDots.visibility)

        first.root.performClick()
        // Paused so the later resume takes the same lifecycle step as a real return from the
        // details screen.
        list.pause()
        // next() takes the intent the list started when its first row was tapped.
        val details = ConeTestEnv.launch(NoticeDetailsActivity::class.java, ConeTestEnv.next(list.get()))
        assertEquals(first.tvContent.text.toString(), ActivityNoticeDetailsBinding.bind(ConeTestEnv.root(details)).tvContent.text.toString())
        // Waits until the notice carried in the details intent reaches readStatus 1; the server is
        // then queried directly for the same status.
        ConeTestEnv.idleUntil { getExtra<UserInfoBean2.Notice>(details.intent)!!.readStatus == 1 }
        assertEquals(1, ApiService.api.getUserInfo().execute().body()!!.result!!.noticeList.first().readStatus)
        list.resume()
        // The list is re-measured after the resume so the first row reflects the rebound data.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertEquals(android.view.View.INVISIBLE, ItemNoticeBinding.bind(rv.getChildAt(0)).ivReadDots.visibility)
    }

    @Test
    fun myTeamCountsItsMembersAndSharesTheServersText() {
        // The first user's token and code are kept, and a second login with that code creates an
        // invited member. Restoring the first token below makes the team screen load the inviter's
        // team.
        ConeTestEnv.login()
        val inviter = UserManager.userConfig.accessToken
        // The code is stored as a string but login takes an Int, so a non-numeric code would throw
        // here.
        val code = UserManager.userConfig.invitationCode!!.toInt()
        ConeTestEnv.login(code)
        val member = UserManager.userConfig.userName
        UserManager.userConfig.accessToken = inviter

        val team = ConeTestEnv.launch(MyTeamActivity::class.java)
        val ui = ActivityMyTeamBinding.bind(ConeTestEnv.root(team))
        // The member's name appearing proves the team list came from the server and holds the new
        // member.
        ConeTestEnv.idleUntil { ConeTestEnv.find(ConeTestEnv.root(team), member!!) != null }
        assertTrue(ConeTestEnv.find(ConeTestEnv.root(team), "累计邀请") != null)

        ui.btnShare.performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so also() keeps it
        // while the condition is checked.
        ConeTestEnv.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it } != null }
        // The chooser wraps the actual share intent in EXTRA_INTENT; its text must carry the
        // inviter's code.
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code.toString()))
    }
}
