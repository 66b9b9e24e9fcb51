/*
 * Tracks live activities and foreground state process-wide, and starts activities while handing
 * them objects and result callbacks. Once registered with the Application, ActivityCallbacks keeps
 * weak activity references, counts started activities and forwards lifecycle events to callbacks
 * bound by key to an exact activity class. Process ON_RESUME and ON_STOP events reach weakly held
 * AppStateListeners. Objects are held in memory in pendingResults under a generated long key, and
 * only that key travels in the Intent under extraKey. Every start path ends in the private
 * Intent-based startActivity, which moves to the main thread, stores the object, and then starts
 * directly or through a tagged StartActivityFragment.
 */
package com.fb.mvvm.ui.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.fb.mvvm.route.FRoute
import java.lang.ref.WeakReference
import vallelio.app.cone.log.AppLog

object ActivityUtil : LifecycleObserver {

    private val TAG = "ActivityUtil"

    /**
     * Counts activities between onActivityStarted and onActivityStopped. isForeground turns true
     * when the count reaches 1 and false when it returns to 0: with A started (1), B started (2)
     * and A stopped (1), the app stays foreground until B stops (0).
     */
    private var startedCount = 0
    private var isForeground = false
    val isForegroundState: Boolean
        get() = isForeground

    // Set when the process goes to the background; listeners get onStart only after that
    private var wasStopped = false

    /**
     * Weak references kept in onActivityCreated order. References cleared by the garbage collector
     * stay in the list until the next onActivityDestroyed prunes them, and the accessors below
     * skip them.
     */
    private val activityRefs = ArrayList<WeakReference<Activity>>()
    /**
     * Listeners are held weakly, so a listener with no other strong reference can be collected and
     * then silently stops receiving onStart and onStop.
     */
    private val appStateListeners = ArrayList<WeakReference<AppStateListener>>()
    /**
     * Keyed by the caller's key. A binding fires only for activities whose runtime class equals
     * the bound class exactly, not for subclasses.
     */
    private val callbackBindings = HashMap<String, CallbackBinding>()
    private val lifecycleCallbacks = ActivityCallbacks()

    fun addAppStateListener(appStateEvent: AppStateListener) {
        synchronized(appStateListeners) {
            appStateListeners.add(WeakReference(appStateEvent))
        }
    }

    fun removeAppStateListener(appStateEvent: AppStateListener) {
        synchronized(appStateListeners) {
            // Removes only the first reference whose target equals the listener; references
            // already cleared are left in the list.
            appStateListeners.firstOrNull { it.get() == appStateEvent }?.also {
                appStateListeners.remove(it)
            }
        }
    }

    fun registerCallback(
        key: String,
        clazz: Class<out Activity>,
        callBack: Application.ActivityLifecycleCallbacks
    ) {
        // Registering again with the same key replaces the earlier binding.
        callbackBindings[key] = CallbackBinding(clazz, callBack)
    }

    fun finishAllActivities() {
        // Finishes every activity still reachable and empties the list at once, so the later
        // onActivityDestroyed calls find nothing left to remove.
        activityRefs.forEach { it.get()?.finish() }
        activityRefs.clear()
    }

    /**
     * The last live entry is the most recently created activity still alive; this follows creation
     * order, not which activity is resumed.
     */
    fun getTopActivity(): Activity? = activityRefs.mapNotNull { it.get() }.lastOrNull()

    fun getActivityList(): List<Activity> = activityRefs.mapNotNull { it.get() }.toList()

    fun activities(): List<Activity> = getActivityList()

    val activityList: List<Activity>
        @JvmName("activityList") get() = getActivityList()

    /**
     * Must run before tracking can start, because activities created before this call never enter
     * activityRefs.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun unregisterCallback(key: String) {
        callbackBindings.remove(key)
    }

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLog.log(TAG, "onActivityCreated: ${activity::class.java.simpleName}")
            activityRefs.add(WeakReference(activity))
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivityCreated(activity, savedInstanceState)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            AppLog.log(TAG, "onActivityStarted: ${activity::class.java.simpleName}")
            startedCount++
            if (startedCount == 1) isForeground = true
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivityStarted(activity)
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            AppLog.log(TAG, "onActivityResumed: ${activity::class.java.simpleName}")
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivityResumed(activity)
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AppLog.log(TAG, "onActivityPaused: ${activity::class.java.simpleName}")
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivityPaused(activity)
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            AppLog.log(TAG, "onActivityStopped: ${activity::class.java.simpleName}")
            startedCount--
            if (startedCount == 0) isForeground = false
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivityStopped(activity)
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppLog.log(TAG, "onActivitySaveInstanceState: ${activity::class.java.simpleName}")
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivitySaveInstanceState(activity, outState)
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppLog.log(TAG, "onActivityDestroyed: ${activity::class.java.simpleName}")

            // Drop cleared references together with the destroyed activity
            val deathList = ArrayList<WeakReference<Activity>>()
            for (i in activityRefs) {
                if (i.get() == null || i.get() == activity) {
                    deathList.add(i)
                }
            }
            // Removal happens after the loop, since changing activityRefs inside the for loop
            // would throw ConcurrentModificationException.
            activityRefs.removeAll(deathList)

            // Long.MIN_VALUE means the intent carried no stored object, because storePendingObject
            // never hands out that key.
            val reference = activity.intent.getLongExtra(extraKey, Long.MIN_VALUE)
            // A configuration change recreates the activity with the same intent, so the object is
            // kept for the new instance. Otherwise the entry is dropped, which also covers objects
            // the receiver only read with getExtra.
            if (reference != Long.MIN_VALUE && !activity.isChangingConfigurations) {
                pendingResults.remove(reference)
            }

            // Only the first binding whose class matches gets onActivityDestroyed, and that
            // binding is then removed. Any other bindings for the same class stay registered.
            callbackBindings.filter {
                it.value.activityClassAlias == activity::class.java
            }.toList().firstOrNull()?.also { (key, binding) ->
                binding.callbackAlias.onActivityDestroyed(activity)
                callbackBindings.remove(key)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumed() {
        // On the first ON_RESUME after register, wasStopped is still false, so listeners get no
        // onStart for the initial launch.
        appStateListeners.forEach {
            if (wasStopped) it.get()?.onStart()
        }
        wasStopped = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        wasStopped = true
        appStateListeners.forEach { it.get()?.onStop() }
    }

    /**
     * Data class equality compares both the activity class and the callback; the alias getters
     * expose the private constructor values.
     */
    private data class CallbackBinding(
        private val clazz: Class<out Activity>,
        private val callBack: Application.ActivityLifecycleCallbacks
    ) {
        val activityClassAlias: Class<out Activity>
            get() = clazz

        val callbackAlias: Application.ActivityLifecycleCallbacks
            get() = callBack

        override fun toString(): String = "DelayGetActivityBean(clazz=$clazz, callBack=$callBack)"
    }

    interface AppStateListener {
        fun onStart()
        fun onStop()
    }
}

/**
 * Intent extra name under which the long key of a stored object travels; takeExtra also reads it
 * from result intents.
 */
const val extraKey = "com.fb.mvvm.ui.util.ActivityUtil.extraArray"
/**
 * Tag under which the StartActivityFragment helper is added to, and later found in, a
 * FragmentManager.
 */
const val fragmentTagKey = "com.fb.mvvm.ui.util.ActivityUtil.fragmentTag"

/**
 * Objects handed between activities, keyed by storePendingObject. An entry is removed by
 * takeExtra, or when the receiving activity is destroyed outside a configuration change.
 */
private val pendingResults = LongSparseArray<Any?>()

/**获取得到的参数,这里获取后数据不会被删除，其他地方仍然可以获取到
 * extraKey是存临时数据的key固定值
 * 有一个方法 runOnActivityDestroy 当页面销毁之后执行，可以在其中处理数据
 * */
fun <T> getExtra(intent: Intent): T? {
    // Long.MIN_VALUE is the no-key default. A key whose entry was already taken or dropped also
    // yields null from the array.
    val key = intent.getLongExtra(extraKey, Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) {
        return null
    }
    // The cast is unchecked under erasure, so a wrong T fails only where the caller uses the
    // result.
    return pendingResults.get(key) as T?
}

/**
 * 直接取走未销毁的数据，取走后其他地方将无法获取到，如果希望延迟处理请使用 {@link #getExtra(Intent)} 取用完毕之后使用
 * {@link #runOnActivityDestroy} 在页面销毁时处理
 * */
fun <T> takeExtra(intent: Intent): T? {
    val key = intent.getLongExtra(extraKey, Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) {
        return null
    }
    // Reads first and then removes, so a later takeExtra or getExtra with the same intent returns
    // null.
    val value = pendingResults.get(key)
    pendingResults.remove(key)
    return value as T?
}

/**获取Activity的intent中携带的参数,这里获取后数据不会被删除
 * */
fun <T> Activity.getExtra():T? {
    return getExtra<T>(intent)
}

/**
 * Starts one above Long.MIN_VALUE and is incremented before use, so the first key handed out is
 * Long.MIN_VALUE + 2.
 */
private var nextKey = Long.MIN_VALUE + 1

/**存储数据*/
fun storePendingObject(`object`: Any?): Long {
    nextKey++
    if (nextKey > Long.MAX_VALUE - 3) {
        nextKey = Long.MIN_VALUE + 1
    }
    pendingResults.put(nextKey, `object`)
    return nextKey
}

/**直接开启一个新的activity 并且携带参数，使用时通过 getExtra 获取*/
fun FragmentActivity.startActivity(
    clazz: Class<out Activity>,
    `object`: Any? = null,
    activityResultCallback: ActivityResultCallback? = null,
) {
    startActivity(clazz, `object`, activityResultCallback, this, supportFragmentManager)
}

/**
 * 直接开启一个新的activity 不携带参数
 * */
fun FragmentActivity.startActivity(
    intent: Intent,
    activityResultCallback: ActivityResultCallback? = null,
) {
    startActivity(intent, null, activityResultCallback, this, supportFragmentManager)
}

/**直接开启一个新的activity 并且携带参数，使用时通过 getExtra 获取*/
fun Fragment.startActivity(
    clazz: Class<out Activity>,
    `object`: Any? = null,
    activityResultCallback: ActivityResultCallback? = null,
) {
    // context!! requires the fragment to be attached, and any result helper fragment is added to
    // this fragment's childFragmentManager.
    startActivity(clazz, `object`, activityResultCallback, context!!, childFragmentManager)
}

/**通过 urlPath 直接开启一个新的activity，可传入结果回调*/
fun Fragment.startRouteFromFragment(
    urlPath: String,
    activityResultCallback: ActivityResultCallback? = null,
){
    AppLog.i("ActivityUtil","startActivity: $urlPath")
    val intent = FRoute.findActivity(urlPath).runOrNull {
        with(FRoute) { it.buildIntent(requireContext()) }
    }
    // When no intent comes back for urlPath, nothing is started and the callback is never called.
    if (intent != null) {
        startActivity(
            intent,
            null,
            activityResultCallback,
            context!!,
            childFragmentManager)
    }
}

/**通过 urlPath 直接开启一个新的activity，可传入结果回调*/
fun FragmentActivity.startRouteFromActivity(
    urlPath: String,
    activityResultCallback: ActivityResultCallback? = null,
){
    AppLog.i("ActivityUtil","startActivity: $urlPath")
    val intent = FRoute.findActivity(urlPath).runOrNull {
        with(FRoute) { it.buildIntent(this@startRouteFromActivity) }
    }
    // As in the fragment version, a null intent silently skips the start.
    if (intent != null) {
        startActivity(intent, null, activityResultCallback, this, supportFragmentManager)
    }
}

/**
 * 通过urlPath直接开启一个新的activity 并且返回结果 使用时通过activityResult: (T?) -> Unit给出类型
 * */
fun <T> Fragment.startRouteForResultFromFragment(urlPath: String, activityResult: (T?) -> Unit) {
    val intent = FRoute.findActivity(urlPath).runOrNull {
        with(FRoute) { it.buildIntent(requireContext()) }
    }
    if (intent != null) {
        // Wraps the typed lambda. The result object comes back through the result intent's
        // extraKey and is read with takeExtra.
        val activityResultCallback = ActivityResultCallback { resultOK, data ->
            deliverRouteResultFromFragment(activityResult, resultOK, data)
        }
        startActivity(
            intent, null,
            activityResultCallback,
            context!!,
            childFragmentManager
        )
    }
}

private fun <T> deliverRouteResultFromFragment(
    activityResult: (T?) -> Unit,
    resultOK: Int,
    data: Intent?,
) {
    // The lambda runs only for RESULT_OK with non-null data; a cancelled result or one without
    // data never calls it. takeExtra removes the returned object from pendingResults once it is
    // delivered.
    if (resultOK == Activity.RESULT_OK && data != null) {
        activityResult.invoke(takeExtra(data))
    }
}

/**
 * 通过urlPath直接开启一个新的activity 并且返回结果 使用时通过activityResult: (T?) -> Unit给出类型
 * */
fun <T> FragmentActivity.startRouteForResultFromActivity(
    urlPath: String,
    activityResult: (T?) -> Unit
) {
    val intent = FRoute.findActivity(urlPath).runOrNull {
        with(FRoute) { it.buildIntent(this@startRouteForResultFromActivity) }
    }
    if (intent != null) {
        val activityResultCallback = ActivityResultCallback { resultOK, data ->
            deliverRouteResult(activityResult, resultOK, data)
        }
        startActivity(
            intent, null,
            activityResultCallback,
            this,
            supportFragmentManager
        )
    }
}

private fun <T> deliverRouteResult(
    activityResult: (T?) -> Unit,
    resultOK: Int,
    data: Intent?,
) {
    // Same rule: only RESULT_OK with data reaches the lambda, and the returned object is taken out
    // of pendingResults.
    if (resultOK == Activity.RESULT_OK && data != null) {
        activityResult.invoke(takeExtra(data))
    }
}

/**直接开启一个新的activity 并返回结果。 使用时通过 activityResult: (T?) -> Unit给出类型*/
fun <T> Fragment.startActivityForResultFromFragment(
    clazz: Class<out Activity>,
    `object`: Any? = null,
    activityResult: (T?) -> Unit,
) {
    // Unlike the route variants, an object can also be passed to the new activity alongside the
    // result callback.
    val activityResultCallback = ActivityResultCallback { resultOK, data ->
        deliverFragmentResult(activityResult, resultOK, data)
    }
    startActivity(
        clazz,
        `object`,
        activityResultCallback,
        context!!,
        childFragmentManager
    )
}

/**直接开启一个新的activity 并返回结果。 使用时通过 activityResult: (T?) -> Unit给出类型*/
fun <T> FragmentActivity.startActivityForResultFromActivity(
    clazz: Class<out Activity>,
    `object`: Any? = null,
    activityResult: (T?) -> Unit,
) {
    val activityResultCallback = ActivityResultCallback { resultOK, data ->
        deliverActivityResult(activityResult, resultOK, data)
    }
    startActivity(
        clazz,
        `object`,
        activityResultCallback,
        this,
        supportFragmentManager
    )
}

private fun <T> deliverActivityResult(
    activityResult: (T?) -> Unit,
    resultOK: Int,
    data: Intent?,
) {
    // Same RESULT_OK-and-data rule as the other deliver functions, so non-OK results are dropped.
    if (resultOK == Activity.RESULT_OK && data != null) {
        activityResult.invoke(takeExtra(data))
    }
}

private fun <T> deliverFragmentResult(
    activityResult: (T?) -> Unit,
    resultOK: Int,
    data: Intent?,
) {
    if (resultOK == Activity.RESULT_OK && data != null) {
        activityResult.invoke(takeExtra(data))
    }
}

/**当activity销毁时执行listener
 * 可以在 {@link #getExtra(Intent)} 之后使用 这个处理数据避免内存泄露
 * */
fun FragmentActivity.runOnActivityDestroy(listener: () -> Unit) {
    // ON_DESTROY is dispatched on every destruction, configuration changes included, unlike the
    // pendingResults cleanup in onActivityDestroyed.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            listener.invoke()
        }
    })
}

/**通过 intent 开启一个新的activity，可携带参数和结果回调*/
fun Fragment.startActivityFromFragment(
    intent: Intent,
    `object`: Any? = null,
    activityResultCallback: ActivityResultCallback? = null,
) {
    startActivity(
        intent, `object`, activityResultCallback,
        context!!, childFragmentManager
    )
}

/**通过 intent 开启一个新的activity，可携带参数和结果回调*/
fun FragmentActivity.startActivityFromActivity(
    intent: Intent,
    `object`: Any? = null,
    activityResultCallback: ActivityResultCallback? = null,
) {
    startActivity(
        intent, `object`, activityResultCallback,
        this, supportFragmentManager
    )
}

/**通过指定的 FragmentManager 开启一个新的activity，可携带参数和结果回调*/
fun FragmentManager.startActivity(
    context: Context,
    clazz: Class<out Activity>,
    `object`: Any? = null,
    activityResultCallback: ActivityResultCallback? = null,
) {
    startActivity(clazz, `object`, activityResultCallback, context, this)
}

private fun startActivity(
    clazz: Class<out Activity>,
    `object`: Any?,
    activityResultCallback: ActivityResultCallback?,
    context: Context,
    fragmentManager: FragmentManager,
) {
    startActivity(
        Intent(context, clazz),
        `object`,
        activityResultCallback,
        context,
        fragmentManager
    )
}

private fun startActivity(
    intent: Intent,
    `object`: Any?,
    activityResultCallback: ActivityResultCallback?,
    context: Context,
    fragmentManager: FragmentManager,
) {
    // Off the main thread, the whole call is reposted to the main looper and this invocation
    // returns at once. The posted runStartActivityOnMain re-enters this function, which then
    // passes the check.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post {
            runStartActivityOnMain(
                intent,
                `object`,
                activityResultCallback,
                context,
                fragmentManager
            )
        }
        return
    }
    // Only a non-null object gets a key. With null, no extraKey is added and getExtra on the
    // receiver returns null.
    if (`object` != null) {
        val clientInjectorId = storePendingObject(`object`)
        intent.putExtra(extraKey, clientInjectorId)
    }
    if (activityResultCallback != null) {
        // One helper fragment per FragmentManager, found by fragmentTagKey, serves every result
        // start made through that manager.
        var fragment = fragmentManager.findFragmentByTag(fragmentTagKey)
        if (fragment == null) {
            fragment = StartActivityFragment()
            // commitNowAllowingStateLoss attaches the fragment synchronously, so it can start the
            // activity right away, and it does not throw if state was already saved.
            fragmentManager.beginTransaction()
                .add(fragment, fragmentTagKey)
                .commitNowAllowingStateLoss()
        }
        (fragment as StartActivityFragment).startActivityForResult(intent, activityResultCallback)
    } else {
        // Without a callback, the start goes straight through the given context and no fragment is
        // involved.
        context.startActivity(intent)
    }
}

private fun runStartActivityOnMain(
    intent: Intent,
    `object`: Any?,
    activityResultCallback: ActivityResultCallback?,
    context: Context,
    fragmentManager: FragmentManager,
) {
    startActivity(
        intent,
        `object`,
        activityResultCallback,
        context,
        fragmentManager
    )
}
/*
 * 应用中使用的启动与取参名称，均落到上面的 startActivity / getExtra
 */
fun FragmentActivity.launchActivity(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

fun Fragment.launchActivity(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

fun FragmentManager.launchActivity(context: Context, clazz: Class<out Activity>, `object`: Any? = null) =
    startActivity(context, clazz, `object`)

fun FragmentActivity.openActivity(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

fun FragmentActivity.navigateTo(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

fun FragmentActivity.startRoute(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

fun startActivityTo(activity: FragmentActivity, clazz: Class<out Activity>) = activity.startActivity(clazz)

fun <T> Activity.getExtraFromActivity(): T? = getExtra()

@JvmName("getExtraOf")
fun getExtraFromActivity(activity: Activity): Any? = activity.getExtra()

fun Activity.getExtraData(): Any? = getExtra()

fun getIntentBean(activity: Activity): Any? = activity.getExtra()

fun <T> getIntentData(activity: Activity): T? = activity.getExtra()

fun <T> Activity.getArgument(): T? = getExtra()

fun FragmentActivity.startActivityFromActivity(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

fun startActivityFromActivity(activity: FragmentActivity, clazz: Class<out Activity>) = activity.startActivity(clazz)

fun Fragment.startActivityFromFragment(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)

/**
 * This overload takes no result lambda, so it only starts clazz, with no result callback.
 */
fun FragmentActivity.startActivityForResultFromActivity(clazz: Class<out Activity>, `object`: Any? = null) =
    startActivity(clazz, `object`)

@JvmName("startActivityForResultFrom")
fun startActivityForResultFromActivity(activity: FragmentActivity, clazz: Class<out Activity>, `object`: Any? = null) =
    activity.startActivity(clazz, `object`)

fun Fragment.startActivityForResultFromFragment(clazz: Class<out Activity>, `object`: Any? = null) = startActivity(clazz, `object`)
