/*
 * Robolectric tests of library classes bundled with the app: a metrics aggregator, a payment SDK
 * detector, task combinators and a hash helper. Each test builds its objects, feeds them input and
 * checks the output. idle() runs what has been posted to the main looper before the checks that
 * depend on it.
 */
package vendor

import android.os.Looper
import com.bytedance.applog.aggregation.Aggregator
import com.bytedance.applog.aggregation.InMemoryMetricsCache
import com.bytedance.applog.aggregation.MetricData
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.djx.proguard3.iapdetect.IapSdkDetector
import com.huawei.hmf.tasks.impl.TaskImpl
import com.huawei.hmf.tasks.impl.Tasks
import com.mobile.auth.c.g
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class VendorFragmentsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aggregatorGroupsByDimensionValuesAndFlushEmptiesTheCache() {
        val aggregator = Aggregator.create(InMemoryMetricsCache())
        // Two dimension names and the bounds 1000 and 100; the expected distribution fits those
        // bounds taken in ascending order.
        val metric = aggregator.createMetrics("play", Aggregator.FLAG_1 or Aggregator.FLAG_2, listOf("type", "page"), listOf(1000, 100))
        metric.track(50, mapOf("page" to "home", "type" to "a"))
        // The same dimension values in another map order fall into one group: count 2, sum 550,
        // min 50, max 500.
        metric.track(500, mapOf("type" to "a", "page" to "home"))
        // The missing "type" is expected as an empty string, in a group of its own.
        metric.track(5, mapOf("page" to "mine"))
        var flushed = emptyList<MetricData>()
        aggregator.flush { flushed = it }
        val home = flushed.single { it.dimensions["page"] == "home" }
        assertEquals(2, flushed.size)
        assertEquals(listOf(2, 550.0, 50.0, 500.0), listOf(home.count, home.sum, home.min, home.max))
        // 50 is below 100, 500 is between 100 and 1000 and nothing is above, which gives 1, 1, 0.
        assertArrayEquals(intArrayOf(1, 1, 0), home.distribution)
        assertEquals(mapOf("page" to "mine", "type" to ""), flushed.single { it.count == 1 }.dimensions)
        // A second flush is expected to deliver an empty list, because the first one emptied the
        // cache.
        aggregator.flush { flushed = it }
        assertTrue(flushed.isEmpty())
    }

    @Test
    fun aggregatorWithALooperWorksOnlyOnThatLooper() {
        // With a looper, the flush callback must wait for that looper: flushed is null until
        // idle() runs it.
        val aggregator = Aggregator.createWithLooper(InMemoryMetricsCache(), Looper.getMainLooper())
        // Null dimensions and null bounds are accepted for a metric with no grouping.
        aggregator.createMetrics("play", Aggregator.FLAG_1, null, null).track(1, null)
        var flushed: List<MetricData>? = null
        aggregator.flush { flushed = it }
        assertNull(flushed)
        idle()
        assertEquals(1, flushed!!.single().count)
    }

    @Test
    fun iapDetectorReportsThePaymentSdksOnTheClassPath() {
        val events = ArrayList<IAPSdkEvent>()
        val detector = IapSdkDetector()
        // The observer collects every event the detector sends, so the single event can be
        // checked.
        detector.addObserver { events.add(it) }
        // The WeChat SDK is one of the app's libraries, Alipay's is not.
        assertEquals(listOf(IAPSdkEvent.IAPSdk.IAP_SDK_WX), detector.detectIapSdks())
        assertEquals(2001, events.single().type)
        assertEquals(listOf(IAPSdkEvent.IAPSdk.IAP_SDK_WX), events.single().params["sdk_list"])
    }

    @Test
    fun whenAllCompletesOnlyWhenEveryTaskHas() {
        val first = TaskImpl<String>()
        val second = TaskImpl<String>()
        val results = Tasks.whenAllResults<String>(listOf(first, second))
        // Only the first result is set here, so the combined task is expected to be unfinished
        // after idle().
        first.setResult("a")
        idle()
        assertFalse(results.u())
        second.setResult("b")
        idle()
        assertTrue(results.v())
        assertEquals(listOf("a", "b"), results.r())
        // An empty list is expected to give a task that is already done, without idle().
        assertTrue(Tasks.whenAllComplete(emptyList()).v())
    }

    @Test
    fun whenAllWaitsForFailuresTooAndOnlyTheResultsFail() {
        val ok = TaskImpl<String>()
        val failed = TaskImpl<String>()
        val tasks = Tasks.whenAllTasks(listOf(ok, failed))
        val results = Tasks.whenAllResults<String>(listOf(ok, failed))
        val error = IllegalStateException("no")
        // The failure is set before the success; the task list still comes back in the order
        // given, while the results task fails with the original exception as its cause.
        failed.setException(error)
        ok.setResult("a")
        idle()
        assertEquals(listOf(ok, failed), tasks.r())
        assertFalse(results.v())
        assertSame(error, results.q().cause)
    }

    @Test
    fun hashesMatchSha1AndHmacSha1() {
        // RFC 2202, HMAC-SHA1 test case 2.
        assertEquals("EFFCDF6AE5EB2FA2D27416D5F184DF9C259A7C79", g.b(g.a("what do ya want for nothing?", "Jefe")))
        // A key over 64 characters is hashed first; the inner message (184 bytes)
        // and one of 60 bytes end past 55 in their last block, so the padding takes a second one.
        val key = "k".repeat(80)
        // The expected HMAC comes from the JDK's HmacSHA1 Mac with the same 80-character key.
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        assertArrayEquals(mac.doFinal("m".repeat(120).toByteArray()), g.a("m".repeat(120), key))
        val data = ByteArray(60) { it.toByte() }
        // The expected digest comes from the JDK's SHA-1 MessageDigest over bytes 0 to 59.
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(data), g().a(data))
        assertNull(g.a("value", ""))
    }
}
