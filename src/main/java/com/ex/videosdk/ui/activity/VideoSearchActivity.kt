/*
 * Runs a search screen that switches between a saved-history panel and a paged video result list.
 * History is kept in two places at once: Room rows reached through RoomVideoSearchHistoryUtils,
 * and the in-memory mAdapterHistoryLinkList shown by the history adapter. Every change writes to
 * both so they stay in step. mSearchInputContent is the shared query: the text watcher, history
 * taps and the search button all set it, and every load and refresh reads it. A search saves the
 * term, then asks mViewModel.getVideoList, and createObserver passes each result to
 * LoadStateHelper, which fills the list and sets the load state.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.activity.BaseActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.base.adapter.viewpage2.layoutmanager.AutoLineFeedLayoutManager
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity
import com.ex.videosdk.databinding.EvsDialogVideoSearchBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.afterTextChange
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.statusBarHeights
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.adapter.dialog.AdapterSearchHistory
import com.ex.videosdk.ui.adapter.dialog.AdapterVideoList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.RoomVideoSearchHistoryUtils
import com.talledor.common.util.LogUtils
import unnamed.LoadStateHelper
import java.util.LinkedList

/**
 *
 * 视频搜索页面
 *
 */
class VideoSearchActivity : BaseActivity<EvsDialogVideoSearchBinding, HomeVideoViewModel>(){
    
    /** 搜索框输入的内容 */
    private var mSearchInputContent : String = ""
    
    
    /**
     * 历史记录 适配器列表
     * 数据库数据 -> 链表数据
     */
    private val mAdapterHistoryLinkList = LinkedList<VideoHistoryBean>()
    /**
     * Built on first use. Each stored record is put at the head of the linked list, so the stored
     * order ends up reversed: stored [a, b, c] shows as [c, b, a]. When the lookup returns null,
     * the adapter starts on a separate empty list until the first submitList passes it
     * mAdapterHistoryLinkList.
     */
    private val mAdapterHistoryList: AdapterSearchHistory by lazy {
        val mLocalHistoryData = RoomVideoSearchHistoryUtils.findAllVideoSearchHistoryData()
        if (mLocalHistoryData != null) {
            for (item in mLocalHistoryData) {
                val itemAdapterData = VideoHistoryBean(item.searchName)
                mAdapterHistoryLinkList.addFirst(itemAdapterData)
            }
            AdapterSearchHistory(mAdapterHistoryLinkList)
        } else{
            AdapterSearchHistory(arrayListOf())
        }
    }
    
    /**
     * 视频列表 适配器
     */
    private val mAdapterVideoList : AdapterVideoList by lazy {
        AdapterVideoList(arrayListOf())
    }
    
    
    /**
     * 设置按钮点击事件
     */
    override fun initClick() {
        viewBinding.back.clickNoRepeat {
            // 有输入内容时清空搜索并回到历史记录, 否则关闭页面
            if (TextUtils.isEmpty(mSearchInputContent)) {
                finish()
            } else{
                viewBinding.etSearchInput.setTextEx("")
                // Called directly, so mSearchInputContent is cleared and the close icon hidden
                // even if setTextEx does not fire the afterTextChange listener.
                etSearchInputChangeEvent("")
                viewBinding.clHistoryBox.visible()
                viewBinding.refreshBase.invisible()
                loadsir.loadLayout.gone()
            }
        }
        
        viewBinding.tvHistoryRecovery.clickNoRepeat {
            // The stored rows, the linked list and the adapter are each cleared here; clearing
            // only some of them would bring deleted terms back the next time the screen opens.
            RoomVideoSearchHistoryUtils.deleteAllVideoSearchHistoryData()
            mAdapterHistoryLinkList.clear()
            mAdapterHistoryList.submitList(arrayListOf())
        }
        
        viewBinding.tvSearchBtn.clickNoRepeat {
            // Reads the field itself, so the query is the text as it stands when the button is
            // pressed.
            mSearchInputContent = viewBinding.etSearchInput.text.toString()
            // 如果输入内容为空，则不进行搜索
            if (TextUtils.isEmpty(mSearchInputContent)) return@clickNoRepeat
            // 历史数据去重
            val matchingHistory = RoomVideoSearchHistoryUtils.findVideoSearchHistoryDataBySearchName(mSearchInputContent)
            // Deletes earlier copies of the term from both the database and the linked list, so
            // searching again moves it to the front instead of listing it twice: history [b, a],
            // search "a" gives [a, b].
            if (matchingHistory != null && matchingHistory.size > 0) {
                RoomVideoSearchHistoryUtils.deleteVideoSearchHistoryData(matchingHistory)
                for (historyItem in matchingHistory) {
                    // Items are removed through the iterator, since removing from the list while
                    // looping over it would throw ConcurrentModificationException.
                    val itr = mAdapterHistoryLinkList.iterator()
                    while (itr.hasNext()) {
                        if (itr.next().search_name == historyItem.searchName) {
                            itr.remove()
                        }
                    }
                }
            }
            // 添加历史记录时捕获 UnsupportedOperationException
            try {
                // 将当前搜索内容添加到历史记录中
                RoomVideoSearchHistoryUtils.insertVideoSearchHistoryData(VideoSearchHistoryDaoEntity(mSearchInputContent))
                val itemAdapterData = VideoHistoryBean(mSearchInputContent)
                mAdapterHistoryLinkList.addFirst(itemAdapterData)
                mAdapterHistoryList.submitList(mAdapterHistoryLinkList)
            } catch(exception: UnsupportedOperationException) {
                LogUtils.warnInfo(String.format("mAdapterHistoryList add UnsupportedOperationException, message: ${exception.message}"))
                exception.printStackTrace()
            }
            
            // The result adapter gets the query before the first page is requested.
            mAdapterVideoList.setSearchTitle(mSearchInputContent)
            // 显示刷新控件组件，隐藏历史搜索记录组件
            viewBinding.refreshBase.visible()
            viewBinding.clHistoryBox.gone()
            loadsir.loadLayout.visible()
            // true asks for the first page rather than the next one.
            initData(true)
        }
        
        viewBinding.etSearchInput.afterTextChange { content ->
            etSearchInputChangeEvent(content)
        }
        
        viewBinding.ivSearchCloseIcon.clickNoRepeat {
            viewBinding.etSearchInput.setTextEx("")
            etSearchInputChangeEvent("")
            viewBinding.clHistoryBox.visible()
            viewBinding.refreshBase.invisible()
            loadsir.loadLayout.gone()
        }
    }

    /**
     * 监听搜索框输入变化
     */
    private fun etSearchInputChangeEvent(content: String) {
        // Updates the shared query on every edit, so a pull-to-refresh or load-more after typing
        // uses the new text even though search was not pressed.
        mSearchInputContent = content
        // The visibility checks change the close icon only when its state must flip.
        if (TextUtils.isEmpty(content) && viewBinding.ivSearchCloseIcon.visibility == View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.invisible()
        } else if (!TextUtils.isEmpty(content) && viewBinding.ivSearchCloseIcon.visibility != View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.visible()
        }
    }
    
    
    /**
     * 初始化网络数据
     */
    private fun initData(isRefresh: Boolean) {
        if (TextUtils.isEmpty(mSearchInputContent)) return
        mViewModel.getVideoList(isRefresh, mSearchInputContent)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The load-state layout wraps the refresh view, and its retry callback reloads the first
        // page. It starts hidden so the history panel is what the user sees first.
        loadsir = LoadStateHelper
            .createLoadService(500, viewBinding.refreshBase) {
                initData(true)
            }
        loadsir.loadLayout.invisible()

        // 视频列表刷新组件
        viewBinding.refreshBase.setOnLoadMoreListener {
            // Paging with an empty query is skipped here, as it is again inside initData.
            if (TextUtils.isEmpty(mSearchInputContent)) return@setOnLoadMoreListener
            initData(false)
        }

        viewBinding.refreshBase.setOnRefreshListener {
            if (TextUtils.isEmpty(mSearchInputContent)) return@setOnRefreshListener
            initData(true)
        }

        // 状态栏样式
        statusBarLight(this, true)

        // The listener removes itself on its first call, so the margin is set once. It pushes the
        // header below the status bar by the status bar height plus 5dp.
        viewBinding.tvHead.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.tvHead.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 修改layoutParams
                val layoutParams = viewBinding.tvHead.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, statusBarHeights() + 5.getDp2px(), 0, 0)
                viewBinding.tvHead.layoutParams = layoutParams
            }
        })

        // 初始化适配器
        initHistoryAdapter()
        initVideoListAdapter()
    }

    /**
     * 初始化 历史搜索适配器
     */
    private fun initHistoryAdapter() {
        // A horizontal line-feed layout lets the history items wrap onto new rows.
        val flexboxLayoutManager = AutoLineFeedLayoutManager(this)
        flexboxLayoutManager.orientation = RecyclerView.HORIZONTAL
        viewBinding.rvHistoryList.init(flexboxLayoutManager, mAdapterHistoryList, false, false)

        // 历史记录条目间距
        val itemDecoration = GridSpacingItemDecoration(0, 5.getDp2px(), true)
        viewBinding.rvHistoryList.addItemDecoration(itemDecoration)

        mAdapterHistoryList.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener<VideoHistoryBean> {
                override fun onClick(adapter: BaseQuickAdapter<VideoHistoryBean, *>, v: View, position: Int) {
                    // A history tap fills the search box and puts the cursor at the end; the
                    // search only runs once the search button is pressed.
                    mSearchInputContent = adapter.items[position].search_name
                    viewBinding.etSearchInput.setTextEx(adapter.items[position].search_name)
                    viewBinding.etSearchInput.setSelection(adapter.items[position].search_name.length)
                }
            }
        )
    }


    /**
     * 初始化 视频列表适配器
     */
    private fun initVideoListAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.rvSearchVideoList.init(linearLayoutManager, mAdapterVideoList, false, false)

        // The activity is saved here because `this` inside the listener object refers to the
        // listener.
        val context = this
        mAdapterVideoList.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<VideoListBean> {
            override fun onClick(adapter: BaseQuickAdapter<VideoListBean, *>, v: View, position: Int) {
                // Opens the detail list for the tapped video, passing only its video_id.
                BCVideoSDK.instance.jumpVideoDetailList(
                    context,
                    VideoDetailParams(
                        adapter.items[position].video_id
                    )
                )
            }
        })
    }
    
    
    override fun createObserver() {
        // Each emission goes to bindListState with the adapter, load layout, list and refresh
        // view. The !! throws if null is ever posted.
        mViewModel.liveSearchVideoList.observe(this) {
            LoadStateHelper.bindListState(
                it!!,
                mAdapterVideoList,
                loadsir,
                viewBinding.rvSearchVideoList,
                viewBinding.refreshBase
            )
        }
    }
    
    

    /**
     * The message argument is ignored; the same loading dialog is always shown.
     */
    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }
}
