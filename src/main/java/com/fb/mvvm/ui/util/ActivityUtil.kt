package com.fb.mvvm.ui.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import vallelio.app.cone.log.AppLog
import java.lang.ref.WeakReference

object ActivityUtil : LifecycleObserver {

    private val TAG = "ActivityUtil"

    private var startedCount = 0
    private var isForeground = false
    val isForegroundState: Boolean
        get() = isForeground

    // Set when the process goes to the background; listeners get onStart only after that
    private var wasStopped = false

    private val activityRefs = ArrayList<WeakReference<Activity>>()
    /**
     * Listeners are held weakly, so one that is no longer referenced elsewhere stops getting
     * events without being removed.
     */
    private val appStateListeners = ArrayList<WeakReference<AppStateListener>>()
    private val callbackBindings = HashMap<String, CallbackBinding>()
    private val lifecycleCallbacks = ActivityCallbacks()

    fun addAppStateListener(appStateEvent: AppStateListener) {
        synchronized(appStateListeners) {
            appStateListeners.add(WeakReference(appStateEvent))
        }
    }

    fun removeAppStateListener(appStateEvent: AppStateListener) {
        synchronized(appStateListeners) {
            // Only the first reference to an equal listener is removed.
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
        // A second registration with the same key replaces the earlier binding.
        callbackBindings[key] = CallbackBinding(clazz, callBack)
    }

    fun finishAllActivities() {
        // Clears the list even for activities already collected, so it is empty afterward.
        activityRefs.forEach { it.get()?.finish() }
        activityRefs.clear()
    }

    /**
     * The top activity is the most recently created one still alive, not necessarily the one in
     * front.
     */
    fun getTopActivity(): Activity? = activityRefs.mapNotNull { it.get() }.lastOrNull()

    fun getActivityList(): List<Activity> = activityRefs.mapNotNull { it.get() }.toList()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Both hooks are needed: per-activity callbacks feed the list and bindings, the process
        // observer drives the app state listeners.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun unregisterCallback(key: String) {
        callbackBindings.remove(key)
    }

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLog.log(TAG, "onActivityCreated: ${activity::class.java.simpleName}")
            activityRefs.add(WeakReference(activity))
            // Callbacks fire only for an exact class match; subclasses of the registered class are
            // not matched.
            callbackBindings.forEach { (_, binding) ->
                if (binding.activityClassAlias == activity::class.java) {
                    binding.callbackAlias.onActivityCreated(activity, savedInstanceState)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            AppLog.log(TAG, "onActivityStarted: ${activity::class.java.simpleName}")
            // isForeground turns true when the started count goes from zero to one, and false
            // again when it drops back to zero.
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
                // A reference is dropped when its activity was collected or is the one being
                // destroyed, so the list holds only live activities in creation order.
                if (i.get() == null || i.get() == activity) {
                    deathList.add(i)
                }
            }
            activityRefs.removeAll(deathList)

            // Long.MIN_VALUE marks an intent without the extra, so no entry is removed for it.
            val reference = activity.intent.getLongExtra("com.fb.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
            if (reference != Long.MIN_VALUE) {
                extraArrays().remove(reference)
            }

            // Only the first binding whose class matches gets onActivityDestroyed and is then
            // removed; other bindings for the same class stay registered.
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
        appStateListeners.forEach {
            // Listeners get onStart only on a resume that follows a process stop, not on the first
            // resume after launch.
            if (wasStopped) it.get()?.onStart()
        }
        // Cleared after notifying, so later resumes without a stop in between stay silent.
        wasStopped = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Set before notifying, so the next process resume will deliver onStart.
        wasStopped = true
        appStateListeners.forEach { it.get()?.onStop() }
    }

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
