/*
 * A headless fragment, found or added under a fixed tag, that queues tasks posted before its
 * onCreate and runs them with itself as receiver once created. Tasks posted after creation run at
 * once, and tasks posted after onDestroy are dropped. getViewModel reads from the activity-scoped
 * provider.
 */
package com.fb.mvvm.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

class TaskFragment : ViewModelFragment() {

    companion object {
        const val TAG = "com.fb.mvvm.ui.TaskFragment"
        fun getInstance(fm: FragmentManager): TaskFragment {
            var fragment: TaskFragment? = fm.findFragmentByTag(TAG) as TaskFragment?
            if (fragment == null) {
                fragment = TaskFragment()
                // commitAllowingStateLoss is asynchronous, so the new fragment is not created yet
                // and the first postTask calls land in the queue.
                fm.beginTransaction().apply {
                    add(fragment, TAG)
                }.commitAllowingStateLoss()
            }
            return fragment
        }
    }

    private val pendingTasks: MutableList<TaskFragment.() -> Unit> = mutableListOf()
    private var created = false
    private var destroyed = false

    fun postTask(task: TaskFragment.() -> Unit) {
        if (destroyed) {
            return
        }
        if (created) {
            task()
        } else {
            pendingTasks.add(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!created) {
            created = true
            // Queued tasks run in posting order, with this fragment as receiver.
            pendingTasks.forEach { it.invoke(this) }
            pendingTasks.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the queue and setting destroyed makes every later postTask a no-op.
        pendingTasks.clear()
        destroyed = true
    }

    fun <T : ViewModel> getViewModel(vmClass:Class<T>):T{
        return viewModelProvider.get(vmClass)
    }

}
