package com.ex.videosdk

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ex.videosdk.base.Ktx
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.livedata.EventLiveData
import com.talledor.common.network.base.AppException
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ConeServer
import vallelio.app.cone.external.unlock.UnlockSdk

/** The SDK started as the app starts it, against one backend replacement for the whole run. */
object SdkTestEnv {
    /**
     * Started once per JVM run on first use; the API URL property is set as it starts, so every
     * test shares one server.
     */
    val server: ConeServer by lazy {
        ConeServer(0).start().also { System.setProperty("cone.api.url", it.url()) }
    }
    // the app's store (UnlockSdk starts the SDK with it): the SDK keeps the first app-wide view model it is given
    private val store get() = UnlockSdk.viewModelStore

    /**
     * BCVideoSDK.initApplication (with flag 1, the api view model) and initVideoSDK for [user], as a
     * fresh start: no token, no SDK config and no local unlocks yet (the app-wide view model outlives each test).
     */
    fun start(user: String) {
        // Creates the Ktx provider the way app startup would, before any SDK call runs.
        Robolectric.setupContentProvider(Ktx::class.java)
        // Read only for its side effect: it starts the lazy server and sets cone.api.url before
        // the SDK is initialised.
        server
        val app = RuntimeEnvironment.getApplication()
        BCVideoSDK.instance.setFlags(1)
        BCVideoSDK.instance.initApplication(app, store, object : BCVideoSDK.ApplicationListener {
            override fun getAppViewModelProvider() =
                ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
        })
        BCVideoSDK.instance.initVideoSDK(app, "cone-app", user, 1, UnlockSdk.sign("cone-app", user, 1))
        // The app-wide view model outlives each test, so the token, the config and the local
        // unlocks are reset here to give every caller a fresh start.
        BCVideoSDK.instance.logout()
        appViewModel.config = EventLiveData()
        appViewModel.unlockedVideoMap.clear()
    }

    /** Runs the main looper until [done] holds: replies come back from OkHttp's threads. Timed on the monotonic clock, which a wall-clock step leaves alone. */
    fun idleUntil(done: () -> Boolean) {
        // Thirty seconds in nanoseconds. Comparing the difference with zero stays correct even if
        // nanoTime wraps.
        val end = System.nanoTime() + 30_000_000_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.nanoTime() - end < 0) { "timed out" }
            // Gives OkHttp's threads time to post their replies before the looper runs again.
            Thread.sleep(5)
        }
    }

    /** A listener that fails the test if it is called. */
    fun <T> listener() = object : OnApiCallbackListener<T> {
        // Both methods throw, so any callback at all fails the test.
        override fun onSuccess(data: T) = throw AssertionError("called")
        override fun onError(exception: AppException) = throw AssertionError("called")
    }

    /** One listener call of the SDK, waited for. */
    fun <T> call(block: (OnApiCallbackListener<T>) -> Unit): Result<T> {
        var result: Result<T>? = null
        block(object : OnApiCallbackListener<T> {
            override fun onSuccess(data: T) { result = Result.success(data) }
            override fun onError(exception: AppException) { result = Result.failure(exception) }
        })
        idleUntil { result != null }
        // Never null here, because idleUntil returns only once a callback has set it.
        return result!!
    }
}
