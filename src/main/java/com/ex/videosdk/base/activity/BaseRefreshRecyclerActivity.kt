/*
 * Runs initAdapter, then, when the layout holds a SmartRefreshLayoutEx with id refreshBase, makes
 * refresh call initData(true) and load-more call initData(false).
 */
package com.ex.videosdk.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.refresh.SmartRefreshLayoutEx

/**
 * 下拉刷新 + 列表的基类：布局中的 refreshBase 下拉时刷新第一页，上拉时加载下一页
 */
abstract class BaseRefreshRecyclerActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    abstract fun initData(isRefresh: Boolean)

    open fun initAdapter() {}

    /**
     * A subclass that overrides initView must call super, or the adapter and refresh listeners are
     * never set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        viewBinding.root.findViewById<SmartRefreshLayoutEx>(R.id.refreshBase)?.run {
            setOnRefreshListener { initData(true) }
            setOnLoadMoreListener { initData(false) }
        }
    }
}
