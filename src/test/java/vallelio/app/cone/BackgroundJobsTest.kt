/*
 * Tests the app's background paths under Robolectric with ConeTestEnv: push notifications opened
 * through YmPushActivity, share links through ShareActivity, and the log files AppLogger writes
 * and HelpFeedbackActivity uploads. agreed() marks the privacy policy accepted before each test,
 * and close() calls ConeTestEnv.closeAll after it. push() feeds a UMessage to the push agent and
 * returns the intent its notification starts. opened() launches YmPushActivity with that intent
 * and returns what it started in turn. Because shadowOf(app) keeps one queue of started intents,
 * noneStarted() drains it first, so each check sees only intents from the step under test.
 */
package vallelio.app.cone

import android.content.Intent
import android.net.Uri
import com.fb.mvvm.http.call
import com.google.gson.Gson
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.external.ym.YmPushActivity
import vallelio.app.cone.databinding.ActivityHelpFeedbackBinding
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.log.AppLogger
import vallelio.app.cone.ui.help.HelpFeedbackActivity
import vallelio.app.cone.http.share.ShareDetailBean
import vallelio.app.cone.http.share.ShareRecordBean
import vallelio.app.cone.http.share.ShareSource
import vallelio.app.cone.http.share.ShareTarget
import vallelio.app.cone.share.ShareActivity
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.home.skits.SkitsFragment
import vallelio.app.cone.ui.home.user.NoticeDetailsActivity
import vallelio.app.cone.ui.search.SearchActivity
import vallelio.app.cone.ui.skits.CsjSkitsDetailActivity
import java.io.File
import java.net.URL

/** The app's background jobs: push, the share link, log files. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    /**
     * A getter, so each access returns the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agreed() {
        functionConfig.agreedPrivacyPolicy = true // the consent starts the SDKs and registers the push handler
    }

    @After
    fun close() = ConeTestEnv.closeAll()

    /**
     * Empties the started-activity queue, so the next read sees only intents started after this
     * call.
     */
    private fun noneStarted() {
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** The push service hands [pushMessage] in; returns what its notification opens. */
    private fun push(pushMessage: String): Intent {
        // The message carries the given JSON under extra.pushMessage, which is where the push
        // paths are fed from.
        val msg = UMessage(JSONObject().put("title", "松果").put("extra", JSONObject().put("pushMessage", pushMessage)))
        noneStarted()
        // Polls until receive returns true, then reads the intent it started.
        idleUntil { PushAgent.getInstance(app).receive(app, msg) }
        // The notification must open YmPushActivity; also returns the intent without consuming
        // anything more.
        return shadowOf(app).nextStartedActivity.also { assertEquals(YmPushActivity::class.java.name, it.component!!.className) }
    }

    private fun opened(pushMessage: String): Intent {
        // YmPushActivity must finish itself after handling the push; the intent it started is
        // returned.
        assertTrue(ConeTestEnv.launch(YmPushActivity::class.java, push(pushMessage)).isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aPushOpensItsNoticeSearchHomeTabOrSkitOverHome() {
        ConeTestEnv.login()
        // Home runs first, so a push that picks a tab has a home screen to change.
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        val notice = opened(NOTICE)
        val shown = ConeTestEnv.launch(NoticeDetailsActivity::class.java, notice)
        // The notice screen shows NOTICE's title and content.
        assertTrue(ConeTestEnv.texts(shown.window.decorView).containsAll(listOf("系统维护", "今晚停机")))
        assertEquals(SearchActivity::class.java.name, opened("""{"pushType":1,"content":{"searchText":"归途"}}""").component!!.className)
        // Type 2 starts no new screen; it switches the existing home to tab 1.
        assertTrue(ConeTestEnv.launch(YmPushActivity::class.java, push("""{"pushType":2,"content":{"index":1}}""")).isFinishing)
        assertEquals(1, home.selectedTabLiveData.value)
        // Only the skits tab's fragment is visible after the switch.
        assertTrue(home.supportFragmentManager.fragments.single { it.isVisible } is SkitsFragment)
        ConeTestEnv.launch(YmPushActivity::class.java, push(
            """{"pushType":3,"content":{"id":4,"shortPlayId":"5001","copyrightHolder":"CSJ","title":"雨夜来客","coverImage":"","total":30,"online":true}}"""
        ))
        // peek leaves the intent queued; the loop polls until the skit detail starts.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == CsjSkitsDetailActivity::class.java.name }
    }

    @Test
    fun aPushOfAKnownTypeWithoutContentFinishesAndOpensNothing() {
        ConeTestEnv.login()
        ConeTestEnv.launch(HomeActivity::class.java)
        // Types 0 to 3 with no content each finish without starting anything.
        for (type in 0..3) { // notice, search, home tab, skit
            assertTrue(ConeTestEnv.launch(YmPushActivity::class.java, push("""{"pushType":$type}""")).isFinishing)
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun aVendorChannelTapWithNoHomeOpensTheAppAndItsNoticeOnceHomeIsCreated() {
        ConeTestEnv.login()
        // Logged in but with no home screen, so the tap has nothing to open over.
        noneStarted()
        val body = JSONObject().put("extra", JSONObject().put("pushMessage", NOTICE)).toString()
        // The payload arrives as a "body" string extra, not as a UMessage.
        ConeTestEnv.launch(YmPushActivity::class.java, Intent(app, YmPushActivity::class.java).putExtra("body", body))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Only the app is started at first; the notice waits.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        ConeTestEnv.launch(HomeActivity::class.java)
        // Launching home is what opens the held notice.
        assertEquals(NoticeDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aShareLinkFillsTheInvitationCodeFromTheSharersRecord() {
        ConeTestEnv.login()
        // The invitation code the link should later fill in.
        val sharer = UserManager.userConfig.invitationCode!!
        val record = ApiService.api.addShareRecord(ShareRecordBean(ShareSource.SETTING, ShareTarget.TEXT)).call()
        // Logged out, with no stored code, so only the link can supply it.
        UserManager.userConfig.login = false
        functionConfig.invitationCode = null
        noneStarted()
        // Only the shareId is carried over from the record's URL into the app's own scheme.
        val link = Uri.parse("cone://share?shareId=" + Uri.parse(record.url).getQueryParameter("shareId"))
        assertTrue(ConeTestEnv.launch(ShareActivity::class.java, Intent(Intent.ACTION_VIEW, link)).isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The code arrives only after the share record is read back, so the test polls for it.
        idleUntil { functionConfig.invitationCode == sharer }
        // a record whose user ids pass the 32-bit range, as the server's Long ids may, still parses
        val record2 = Gson().fromJson("""{"createUserId": 3000000000, "updateUserId": 3000000000}""", ShareDetailBean::class.java)
        assertEquals(3_000_000_000L, record2.updateUserId)
    }

    @Test
    fun enabledLogsGoToAFileKeptUntilTheFeedbackUploadsItWithItsRecordThenDeleted() {
        // Signed out, so the first upload attempt cannot succeed.
        UserManager.userConfig.login = false
        UserManager.userConfig.accessToken = null
        val dir = File(app.externalCacheDir ?: app.cacheDir, "log")
        AppLog.log("Jobs", "关闭时不写")
        AppLogger.setEnabled(true)
        AppLog.error("Jobs", "播放失败", IllegalStateException("超时"))
        // Enabling and logging an error creates the first file.
        idleUntil { dir.listFiles()!!.isNotEmpty() }
        val file = dir.listFiles()!!.single()
        AppLogger.flush() // signed out: the upload fails and the file stays
        // The failed upload logs its own failure, which goes to a second file.
        idleUntil { dir.listFiles()!!.size == 2 } // the failure is logged to a new file
        assertTrue(file.exists())

        ConeTestEnv.login()
        // The feedback screen is driven through its binding on the launched root view.
        val ui = ActivityHelpFeedbackBinding.bind(ConeTestEnv.root(ConeTestEnv.launch(HelpFeedbackActivity::class.java)))
        ui.etContent.setText("闪退")
        ui.etContact.setText("13800000003")
        ui.btnSubmit.performClick()
        // The uploaded file is deleted only once the upload succeeds.
        idleUntil { !file.exists() }
        // The server's record for this file gives the stored file's id.
        val record = ConeTestEnv.server.app.logRecords.single { it.get("fileName").asString == file.name }
        val sent = URL(ConeTestEnv.server.url() + "files/" + record.get("sysFileId").asLong + "/" + file.name).readText()
        // The file keeps the level and tag before the message, and the exception text too.
        assertTrue(sent.contains("E/Jobs: 播放失败") && sent.contains("超时"))
        assertFalse(sent.contains("关闭时不写"))
        // AppLogger is switched back off, so later tests do not write log files.
        AppLogger.setEnabled(false)
    }

    companion object {
        /**
         * A type-0 notice with the id, title and content that the notice screen shows.
         */
        const val NOTICE = """{"pushType":0,"content":{"id":"9","title":"系统维护","content":"今晚停机","createTime":"2026-01-01","readStatus":0}}"""
    }
}
