/*
 * Delivers values to lifecycle-bound listeners only while their owner is resumed. Setting value
 * pushes each non-null value into every observer's own queue. Each observer drains its queue on
 * the main thread when the owner is RESUMED, and again on ON_RESUME, so values sent while paused
 * wait instead of being dropped. Observers attach themselves to the owner's lifecycle and detach
 * from both the lifecycle and the list on ON_DESTROY.
 */
package com.fb.mvvm.ui.viewModel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelEvent<T> {

    private val observers = CopyOnWriteArrayList<EventObserver>()

    var value: T? = null
        set(v) {
            field = v
            // Assigning null clears the value without notifying anyone.
            if (v != null) {
                observers.forEach { observer ->
                    observer.dispatch(v)
                }
            }
        }

    /**
     * Sets the value on the main thread, from any thread.
     */
    fun post(v: T) {
        // On the main thread the value and its dispatch happen synchronously; otherwise both run
        // on a later main-loop turn.
        if (Looper.myLooper() == Looper.getMainLooper()) value = v
        else Handler(Looper.getMainLooper()).post { value = v }
    }

    fun observe(owner: LifecycleOwner, listener: (T) -> Unit) {
        // A destroyed owner never sends ON_DESTROY again, so an observer added now could never be
        // removed.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        observers.add(EventObserver(owner, listener))
    }

    inner class EventObserver(val owner: LifecycleOwner, val listener: (T) -> Unit) : LifecycleObserver {
        private var scheduled = false
        private val queue = ConcurrentLinkedQueue<T>()

        init {
            owner.lifecycle.addObserver(this)
        }

        private fun flush() {
            if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                do {
                    val obj = queue.poll()
                    if (obj != null) {
                        listener(obj)
                    }
                } while (obj != null)
            }
            // Cleared even when not resumed, so a later off-thread dispatch can schedule another
            // flush.
            scheduled = false
        }

        fun dispatch(value: T) {
            queue.offer(value)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                flush()
            } else if (!scheduled) {
                // 非主线程时切到主线程派发
                scheduled = true
                CoroutineScope(Dispatchers.Main).launch {
                    flush()
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            owner.lifecycle.removeObserver(this)
            // Removing during a forEach over the copy-on-write list is allowed, since iteration
            // uses a snapshot.
            observers.remove(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onStart() {
            if (!queue.isEmpty()) {
                flush()
            }
        }
    }
}
