/*
 * Checks that AppLog's four entry points write to Android's log under the given tag, as captured
 * by ShadowLog. The priorities are DEBUG, INFO, ERROR and WARN, in call order, and error keeps its
 * throwable on its entry.
 */
package vallelio.app.cone.log

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppLogTest {
    @Test
    fun logsReachAndroidLogWithTheirLevel() {
        // Cleared first so that only these four calls are counted under the tag.
        ShadowLog.clear()
        val error = IllegalStateException("boom")
        AppLog.log("T", "log")
        AppLog.logI("T", "info")
        AppLog.error("T", "error", error)
        AppLog.report("T", "report")
        val logs = ShadowLog.getLogsForTag("T")
        assertEquals(listOf(Log.DEBUG, Log.INFO, Log.ERROR, Log.WARN), logs.map { it.type })
        assertEquals(listOf("log", "info", "error", "report"), logs.map { it.msg })
        assertEquals(error, logs[2].throwable)
    }
}
