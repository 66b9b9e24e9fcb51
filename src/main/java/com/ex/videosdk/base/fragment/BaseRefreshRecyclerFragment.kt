/*
 * Passes the root to initAdapter and, when the layout has a SmartRefreshLayoutEx with id
 * refreshBase, maps refresh to initData(true) and load-more to initData(false).
 */
package com.ex.videosdk.base.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.refresh.SmartRefreshLayoutEx

/**
 * 下拉刷新 + 列表的 Fragment 基类：refreshBase 下拉时刷新第一页，上拉时加载下一页
 */
abstract class BaseRefreshRecyclerFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    /**
     * An overload, not an override: onViewCreated still calls the no-argument initData, and this
     * one runs only from the refresh listeners.
     */
    abstract fun initData(isRefresh: Boolean)

    open fun initAdapter(view: View) {}

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter(viewBinding.root)
        viewBinding.root.findViewById<SmartRefreshLayoutEx>(R.id.refreshBase)?.run {
            setOnRefreshListener { initData(true) }
            setOnLoadMoreListener { initData(false) }
        }
    }
}
