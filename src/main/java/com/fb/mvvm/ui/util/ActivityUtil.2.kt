package com.fb.mvvm.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.route.Router

/**
 * The intent carries only a Long key into pendingResults under this name, never the object itself,
 * so the object stays in this process's memory.
 */
const val extraKey = "com.fb.mvvm.ui.util.ActivityUtil.extraArray"
const val fragmentTagKey = "com.fb.mvvm.ui.util.ActivityUtil.fragmentTag"

/**
 * Process-wide store. An entry stays until takeExtra removes it, so data read only through
 * getExtra is kept alive until someone removes it.
 */
private val pendingResults = LongSparseArray<Any?>()

/**获取得到的参数,这里获取后数据不会被删除，其他地方仍然可以获取到
 * extraKey是存临时数据的key固定值
 * 有一个方法 runOnActivityDestroy 当页面销毁之后执行，可以在其中处理数据
 * */
fun <T> getExtra(intent: Intent): T? {
    // Long.MIN_VALUE means "no key". storePendingObject never returns it, so a missing extra and a
    // stored null both give null.
    val key = intent.getLongExtra(extraKey, Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) {
        return null
    }
    // The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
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
    val t = pendingResults.get(key)
    // Removing the entry makes later getExtra or takeExtra calls with this intent return null.
    pendingResults.remove(key)
    return t as T?
}

/**获取Activity的intent中携带的参数,这里获取后数据不会被删除
 * */
fun <T> Activity.getExtra():T? {
    return getExtra<T>(intent)
}

/**
 * The first key handed out is Long.MIN_VALUE + 2, because the counter is incremented before use.
 */
private var nextKey = Long.MIN_VALUE + 1

/**存储数据*/
fun storePendingObject(`object`: Any?): Long {
    nextKey++
    if (nextKey > Long.MAX_VALUE - 3) {
        nextKey = Long.MIN_VALUE + 1
    }
    // put replaces any entry already stored under a reused key.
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
    // context!! throws if the fragment is not attached.
    startActivity(clazz, `object`, activityResultCallback, context!!, childFragmentManager)
}

/**通过 urlPath 直接开启一个新的activity，可传入结果回调*/
fun Fragment.startRouteFromFragment(
    urlPath: String,
    activityResultCallback: ActivityResultCallback? = null,
){
    AppLog.i("ActivityUtil","startActivity: $urlPath")
    // Only exceptions thrown by buildIntent are caught. The call then starts nothing and reports
    // nothing to the caller.
    val intent = Router.findActivity(urlPath).runOrNull {
        Router.buildIntent(it, requireContext())
    }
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
    val intent = Router.findActivity(urlPath).runOrNull {
        Router.buildIntent(it, this)
    }
    if (intent != null) {
        startActivity(intent, null, activityResultCallback, this, supportFragmentManager)
    }
}

/**
 * 通过urlPath直接开启一个新的activity 并且返回结果 使用时通过activityResult: (T?) -> Unit给出类型
 * */
fun <T> Fragment.startRouteForResultFromFragment(urlPath: String, activityResult: (T?) -> Unit) {
    val intent = Router.findActivity(urlPath).runOrNull {
        Router.buildIntent(it, requireContext())
    }
    if (intent != null) {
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
    // A cancelled result, or one without data, never invokes activityResult. The result object is
    // taken out of pendingResults, so the started activity must have stored it with
    // storePendingObject and put the key under extraKey.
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
    val intent = Router.findActivity(urlPath).runOrNull {
        Router.buildIntent(it, this)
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
    // The listener runs when this activity reaches ON_DESTROY. It is the place to drop data that
    // was read with getExtra instead of takeExtra.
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
    // Off the main thread the whole call is posted to the main looper, and this returns before
    // anything is stored or started. pendingResults, nextKey and the fragment transaction are
    // therefore only touched on the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post {
            // This re-enters startActivity, which now passes the looper check.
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
    // With a null object no extra is added, so getExtra in the started activity returns null.
    if (`object` != null) {
        val clientInjectorId = storePendingObject(`object`)
        intent.putExtra(extraKey, clientInjectorId)
    }
    if (activityResultCallback != null) {
        // One StartActivityFragment per FragmentManager is reused by tag, so all its request codes
        // and callbacks share one counter and one map.
        var fragment = fragmentManager.findFragmentByTag(fragmentTagKey)
        if (fragment == null) {
            fragment = StartActivityFragment()
            // The synchronous commit attaches the fragment before startActivityForResult is
            // called. Allowing state loss keeps it from throwing after state has been saved.
            fragmentManager.beginTransaction()
                .add(fragment, fragmentTagKey)
                .commitNowAllowingStateLoss()
        }
        (fragment as StartActivityFragment).startActivityForResult(intent, activityResultCallback)
    } else {
        // Without a callback the activity is started from the given context, and no fragment is
        // added.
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
