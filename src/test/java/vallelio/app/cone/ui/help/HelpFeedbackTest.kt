/*
 * Drives HelpFeedbackActivity against the test backend after a ConeTestEnv login. An empty submit
 * is refused with a toast. Then one picked image, a content text and a contact are submitted, and
 * the test waits for the success toast before reading the last feedback the server stored.
 * closeAll runs after each test.
 */
package vallelio.app.cone.ui.help

import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.App
import vallelio.app.cone.databinding.ActivityHelpFeedbackBinding
import vallelio.app.cone.ConeTestEnv

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HelpFeedbackTest {
    @After fun closeAll() = ConeTestEnv.closeAll()

    @Test
    fun feedbackWithAnImageIsUploadedThenSubmitted() {
        ConeTestEnv.login()
        val screen = ConeTestEnv.launch(HelpFeedbackActivity::class.java)
        val ui = ActivityHelpFeedbackBinding.bind(ConeTestEnv.root(screen))
        ui.btnSubmit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        ConeTestEnv.freshPictureSelector()
        // The add-image tap comes first so the selector's config holds the screen's result
        // listener. That listener is then called directly with one file, standing in for a user's
        // pick.
        ui.llAddImageBg.performClick()
        // A small temporary file is enough, since only its path goes into the LocalMedia.
        val png = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = png.path }))
        ui.etContent.setText("播放卡顿")
        ui.etContact.setText("13800000002")
        Thread.sleep(650) // one tap a view each 600 ms
        ui.btnSubmit.performClick()

        ConeTestEnv.idleUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val sent = ConeTestEnv.server.app.feedbacks.last()
        assertEquals("播放卡顿", sent.get("content").asString)
        // One picked image yields exactly one entry in the submitted screenshot array.
        assertTrue(sent.getAsJsonArray("screenshot").size() == 1)
    }
}
