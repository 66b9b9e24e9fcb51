/*
 * Shows an order list in a refreshable recycler view that is filled with two fixed sample rows.
 * The adapter is created in initAdapter, and initData then fills it. initView attaches the
 * load-state view, extends the header down by the status-bar height and runs the first refresh.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.base.activity.BaseRefreshRecyclerActivity
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.databinding.EvsActivityOrderListBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.OrderListAdapter
import com.ex.videosdk.ui.viewmodel.OrderViewModel
import unnamed.LoadStateHelper

class OrderListActivity: BaseRefreshRecyclerActivity<EvsActivityOrderListBinding,OrderViewModel>() {


    /**
     * It is assigned in initAdapter, so initData throws if it runs before that.
     */
    private lateinit var mOrderListAdapter: OrderListAdapter

    override fun showLoading(message: String) {
    }
    override fun createObserver() {
    }

    override fun initAdapter() {
        super.initAdapter()
        mOrderListAdapter= OrderListAdapter(mutableListOf())
        viewBinding.baseRecOrderList.recBase.init(LinearLayoutManager(this),mOrderListAdapter)
    }

    override fun initData(refresh: Boolean) {
        // On refresh the rows replace the shown ones instead of being added after them.
        val rows = mutableListOf(OrderListItemBean(1,"123", 42f),OrderListItemBean(1,"123", 42f))
        if (refresh) mOrderListAdapter.submitList(rows) else mOrderListAdapter.addAll(rows)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Retry from the load-state view reloads the list
        setLoadsir(LoadStateHelper.attach(200,viewBinding.baseRecOrderList.recBase) {
            initData(true)
        })

        // The cast requires the header to sit in a FrameLayout.
        val layoutParams = viewBinding.head.layoutParams as FrameLayout.LayoutParams
        // The added height keeps the header content below the status bar.
        layoutParams.height+= getStatusBarHeight(this@OrderListActivity)
        statusBarLight(this,true)
        // The first load passes true, so the rows replace the empty list.
        initData(true)
    }

    override fun initClick() {

    }

    override fun dismissLoading() {
    }
}
