/*
 * Tests the Retrofit call extensions and the Gson setup that RetrofitFactory uses, against a local
 * MockWebServer. answer queues a canned BaseResult envelope, and api builds a fresh service whose
 * base URL is the server's root. The server starts on loopback before each test and shuts down
 * after it. A code of 200 unwraps to result; any other envelope code, or a failed HTTP status,
 * surfaces as an HttpException that carries an ErrorInfoBean.
 */
package com.fb.mvvm.http

import android.os.Looper
import com.fb.mvvm.gson.EnumProperty
import com.fb.mvvm.gson.GsonProvider
import com.fb.mvvm.gson.TypeDiscriminator
import com.fb.mvvm.gson.TypeEnum
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import vallelio.app.cone.http.BaseResult

@RunWith(RobolectricTestRunner::class)
class CallExtensionsTest {

    /**
     * EnumProperty enums are decoded from their int value: a level of 2 reads as HIGH, and a value
     * that matches no constant, such as 7, reads as null.
     */
    enum class Level(override val value: Int) : EnumProperty { LOW(1), HIGH(2) }

    /**
     * The annotation names the JSON field "type" and the enum that maps its value to a subclass,
     * so the elements of a List<Task> decode as SignTask or WatchTask.
     */
    @TypeDiscriminator("type", TaskType::class)
    open class Task {
        var type: TaskType? = null
        var level: Level? = null
    }

    class SignTask : Task() {
        var days = 0
    }

    class WatchTask : Task() {
        var minutes = 0
    }

    /**
     * Each constant ties a wire value to the class to build: 0 gives SignTask and 1 gives
     * WatchTask.
     */
    enum class TaskType(override val value: Int, override val theClass: Class<out Task>, override val desc: String) :
        TypeEnum<Task> {
        SIGN(0, SignTask::class.java, "sign"),
        WATCH(1, WatchTask::class.java, "watch")
    }

    interface Api {
        @GET("text")
        fun text(): Call<BaseResult<String>>

        @GET("tasks")
        fun tasks(): Call<BaseResult<List<Task>>>
    }

    private val server = MockWebServer()

    @Before
    fun startServer() = server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a new service on every call; httpProcess lets a test customise the OkHttp builder of
     * that one client.
     */
    private fun api(httpProcess: okhttp3.OkHttpClient.Builder.() -> Unit = {}) = RetrofitFactory.createService(
        RuntimeEnvironment.getApplication(), Api::class.java, server.url("/").toString(), httpProcess
    )

    /**
     * Responses are served in queue order, one per request.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun callAndFlowReturnTheResultAndThrowOnAnErrorEnvelope() {
        answer("""{"code":200,"message":"ok","result":"hello"}""")
        // call runs the request synchronously and returns the envelope's result.
        assertEquals("hello", api().text().call())
        answer("""{"code":200,"message":"ok","result":"again"}""")
        // asFlow emits the unwrapped result, and first collects that single value.
        assertEquals("again", runBlocking { api().text().asFlow().first() })

        // An envelope code other than 200 makes call throw, with the code as the string "401" and
        // the envelope's message.
        answer("""{"code":401,"message":"expired","result":null}""")
        try {
            api().text().call()
            fail()
        } catch (e: HttpException) {
            assertEquals("401", e.errorInfoBean.code)
            assertEquals("expired", e.errorInfoBean.message)
        }
        // An HTTP 500 with no envelope: the flow fails with an HttpException carrying the code
        // that the extension assigns to a failed status.
        server.enqueue(MockResponse().setResponseCode(500))
        try {
            runBlocking { api().text().asFlow().first() }
            fail()
        } catch (e: HttpException) {
            assertEquals("http:-3", e.errorInfoBean.code)
        }
    }

    /** Runs the main looper until [done] holds or 5 s pass on the monotonic clock. */
    private fun idleUntil(done: () -> Boolean) {
        // Five seconds in nanoseconds, taken from the monotonic clock.
        val end = System.nanoTime() + 5_000_000_000
        // Compares by difference, so the deadline still works if nanoTime wraps; each turn runs
        // what OkHttp's threads have posted to the main looper.
        while (!done() && System.nanoTime() - end < 0) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enqueueCallbacksArriveOnTheMainThreadAndEachClientKeepsItsInterceptors() {
        // A first service is built with no interceptor, so if clients shared a builder or an
        // instance, the header check below would catch it.
        api()
        answer("""{"code":200,"message":"ok","result":"async"}""")
        var body: String? = null
        // This client alone adds the X-Caller header to every request.
        api { addInterceptor { it.proceed(it.request().newBuilder().header("X-Caller", "second").build()) } }
            .text().enqueue(object : Callback<BaseResult<String>> {
                override fun onResponse(call: Call<BaseResult<String>>, response: Response<BaseResult<String>>) {
                    // Responses are delivered on the main looper, which is why idleUntil has to
                    // run that looper before body is set.
                    assertTrue(Looper.myLooper() == Looper.getMainLooper())
                    body = response.body()?.result
                }
                override fun onFailure(call: Call<BaseResult<String>>, t: Throwable) = fail(t.toString())
            })
        // takeRequest blocks until the request arrives, then exposes its headers.
        assertEquals("second", server.takeRequest().getHeader("X-Caller"))
        idleUntil { body != null }
        assertEquals("async", body)
    }

    @Test
    fun theCallbackFormRunsItsBlockOnlyOnSuccessAndKeepsErrorsFromTheDefaultHandler() {
        // The default handler can be called from OkHttp's threads, so the list has to be
        // thread-safe.
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val saved = Thread.getDefaultUncaughtExceptionHandler()
        // Catches anything the callback form lets escape to the default handler; the old handler
        // is restored in finally so other tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val ran = ArrayList<String>()
            answer("""{"code":401,"message":"expired","result":null}""")
            // The 401 envelope: the block must not run, and the error must not reach the default
            // handler.
            api().text().call { ran += it }
            // Waiting for each request keeps the queued responses matched to the calls in order.
            server.takeRequest()
            server.enqueue(MockResponse().setResponseCode(500))
            api().text().call { ran += it }
            server.takeRequest()
            answer("""{"code":200,"message":"ok","result":"after"}""")
            api().text().call { ran += it }
            idleUntil { ran.isNotEmpty() }
            // Only the successful third call ran its block.
            assertEquals(listOf("after"), ran)
            assertEquals(emptyList<Throwable>(), uncaught.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved)
        }
    }

    @Test
    fun gsonDecodesIntEnumsAndPolymorphicFields() {
        // Four elements: SIGN with level 2, WATCH with level 1, WATCH with the unknown level 7,
        // and WATCH with a null level.
        answer("""{"code":200,"result":[{"type":0,"level":2,"days":3},{"type":1,"level":1,"minutes":9},{"type":1,"level":7},{"type":1,"level":null}]}""")
        val tasks = api().tasks().call()
        val sign = tasks[0] as SignTask
        assertEquals(listOf(TaskType.SIGN, Level.HIGH, 3), listOf(sign.type, sign.level, sign.days))
        val watch = tasks[1] as WatchTask
        assertEquals(listOf(TaskType.WATCH, Level.LOW, 9), listOf(watch.type, watch.level, watch.minutes))
        // Level 7 matches no constant, so it reads as null instead of failing the whole list.
        assertEquals(null, tasks[2].level)
        // a JSON null reads as null, and a null field is left out when written
        assertEquals(null, tasks[3].level)
        // No discriminator is added on write: type and level stay null and are omitted, leaving
        // only days.
        assertEquals("""{"days":0}""", GsonProvider.gson.toJson(SignTask()))
    }
}
