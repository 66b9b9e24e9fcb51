/*
 * A fragment base that builds its view once and caches it. Each visibility signal (onResume,
 * onHiddenChanged to shown, or setUserVisibleHint true) sets isShow and calls loadData, which runs
 * initData the first time and onRevisit, by default refreshData, after that. LiveData helpers
 * observe with viewLifecycleOwner, so observers are removed when the view is destroyed. release
 * runs in onDestroy only if initData ran.
 */
package com.fb.mvvm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import vallelio.app.cone.log.AppLog

abstract class BaseFragment : ViewModelFragment(), ErrorHandler {
    var isShow = false
    var isNeedView = true
    var rootView: View? = null
    var isNeedData = true
    private val TAG = javaClass.toString()

    /**
     * Description: CreateView
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun release() {}
    open fun onRevisit() = refreshData()

    /** Reloads what the fragment shows; runs each time it is shown again. */
    open fun refreshData() {}
    fun <T> LiveData<T>.observeData(observer: Observer<in T>) {
        observe(viewLifecycleOwner, observer)
    }

    /**
     * This extension and the member observe below both compile to (LiveData, Function1), so
     * JvmName keeps their JVM signatures apart; the same applies to observeData.
     */
    @JvmName("observeLambda")
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) = observe(viewLifecycleOwner, observer)

    @JvmName("observeDataOf")
    fun <T> observeData(liveData: LiveData<T>, observer: Observer<in T>) = liveData.observe(viewLifecycleOwner, observer)

    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observe(viewLifecycleOwner, observer)

    /**
     * For example, onResume followed by onHiddenChanged(false) runs initData and then refreshData,
     * because every caller sets isShow first.
     */
    fun loadData() {
        if (isShow && isNeedData) {
            isNeedData = false
            initData()
        } else {
            onRevisit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isNeedView) {
            isNeedView = false
            rootView = createView(inflater, container)
            AppLog.e(TAG, "initView: " + javaClass)
            initView()
        } else {
            // Reuse the cached view: detach it from its previous parent first
            if (rootView != null) {
                val parent = rootView!!.parent
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(rootView)
                }
            }
        }
        // If createView returned null and no view is cached, Fragment's default is used, which
        // returns null unless a layout id was given to the constructor.
        return if (rootView == null) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment destroyed before its data was first loaded skips release.
        if (!isNeedData) {
            release()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AppLog.log(TAG, "onHiddenChanged: $hidden")
        if (!hidden) {
            isShow = true
            loadData()
        }
    }

    override fun onPause() {
        super.onPause()
        AppLog.log(TAG, "onPause: ")
    }

    override fun onResume() {
        super.onResume()
        AppLog.log(TAG, "onResume: ")
        isShow = true
        loadData()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AppLog.log(TAG, "setUserVisibleHint: $isVisibleToUser")
        if (isVisibleToUser) {
            isShow = true
            loadData()
        }
    }
}
