/*
 * Drives LoadSir status pages for a list screen. initLoadService registers a page over a view and
 * wires retry to the loading page; bindState turns a ListDataUiState into adapter updates, page
 * switches and refresh-layout completion; the LoadService extensions set the empty and error
 * texts. The many alias functions forward unchanged to initLoadService, bindState or the
 * showEmpty/showError extensions.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.R
import com.ex.videosdk.ext.util.loadingDelay
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talledor.common.network.base.ListDataUiState
import androidx.recyclerview.widget.RecyclerView

/**
 * 加载状态页(LoadSir)的创建与列表状态的展示
 */
object LoadStateHelper {

    /**
     * 在 view 的位置注册状态页并先显示内容；点击空/错误页时显示加载页，delay 毫秒后执行 retry
     */
    fun initLoadService(delay: Long, view: View, retry: () -> Unit): LoadService {
        // lateinit lets the reload lambda capture loadService before register returns; the lambda
        // runs only on a later click, and by then the variable is assigned.
        lateinit var loadService: LoadService
        loadService = LoadSir.getDefault().register(view) {
            loadService.showCallback(LoadingCallback::class.java)
            loadingDelay(delay) { retry() }
        }
        // Starts on the content rather than on a status page.
        loadService.showSuccess()
        return loadService
    }

    fun createLoadService(delay: Long, view: View, retry: () -> Unit) = initLoadService(delay, view, retry)

    fun setupLoadSir(delay: Long, view: View, retry: () -> Unit) = initLoadService(delay, view, retry)

    fun attach(delay: Long, view: View, retry: () -> Unit) = initLoadService(delay, view, retry)

    /**
     * 列表结果：首页为空显示空页，刷新替换数据，加载更多追加数据；失败且列表为空时显示错误页
     */
    fun <T : Any> bindState(
        state: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, loadService: LoadService,
        recyclerView: RecyclerView, refresh: RefreshLayout
    ) {
        // Called first on every result, so the pull-down indicator stops whether or not the load
        // succeeded.
        refresh.finishRefresh()
        if (state.isSuccess) {
            when {
                // isFirstEmpty is checked before isRefresh: an empty first page shows the empty
                // page and leaves the adapter's items as they were.
                state.isFirstEmpty -> loadService.showEmpty()
                state.isRefresh -> {
                    adapter.submitList(state.listData)
                    loadService.showSuccess()
                }
                else -> {
                    // A result that is neither first-empty nor a refresh is a later page, and its
                    // items are appended.
                    adapter.addAll(state.listData)
                    loadService.showSuccess()
                }
            }
            // A refresh always re-enables load-more; a later page with hasMore false marks the
            // end, so page 3 returning the last items shows no-more-data.
            if (state.hasMore || state.isRefresh) refresh.finishLoadMore() else refresh.finishLoadMoreWithNoMoreData()
        } else {
            // finishLoadMore(false) reports the failed load to the refresh layout.
            refresh.finishLoadMore(false)
            // If items are already shown, a failed load keeps them visible instead of covering
            // them with the error page.
            if (adapter.items.isEmpty()) loadService.showError(state.errMessage)
        }
    }

    fun <T : Any> bindListState(
        state: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, loadService: LoadService,
        recyclerView: RecyclerView, refresh: RefreshLayout
    ) = bindState(state, adapter, loadService, recyclerView, refresh)

    fun <T : Any> handleListState(
        state: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, loadService: LoadService,
        recyclerView: RecyclerView, refresh: RefreshLayout
    ) = bindState(state, adapter, loadService, recyclerView, refresh)

    fun <T : Any> loadListData(
        state: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, loadService: LoadService,
        recyclerView: RecyclerView, refresh: RefreshLayout
    ) = bindState(state, adapter, loadService, recyclerView, refresh)

    /** 空页的提示文字与按钮文字，showButton 为 false 时不显示按钮 */
    fun setEmptyContent(loadService: LoadService, text: String, button: String, showButton: Boolean = true) {
        // The lambda runs on the empty page's view; !! throws if that layout lacks either text
        // view.
        loadService.setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvCallBackEmptyTitle)!!.text = text
            view.findViewById<TextView>(R.id.tvCallBackEmptyTry)!!.apply {
                this.text = button
                visibility = if (showButton) View.VISIBLE else View.GONE
            }
        }
    }

    fun showEmpty(loadService: LoadService) = loadService.showEmpty()

    fun showError(loadService: LoadService, message: String?) = loadService.showError(message)
}

fun loadServiceInit(delay: Long, view: View, retry: () -> Unit) = LoadStateHelper.initLoadService(delay, view, retry)

fun initLoadService(delay: Long, view: View, retry: () -> Unit) = LoadStateHelper.initLoadService(delay, view, retry)

fun LoadService.showEmpty() = showCallback(EmptyCallback::class.java)

fun LoadService.showEmptyPage() = showEmpty()

/** 错误页，有 message 时显示它 */
fun LoadService.showError(message: String?) {
    // Without a message no text is set, so the error layout keeps whatever its text view already
    // shows.
    if (!message.isNullOrEmpty()) setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.error_text)!!.text = message
    }
    showCallback(ErrorCallback::class.java)
}

fun LoadService.showErrorPage(message: String?) = showError(message)

fun LoadService.showLoadFailed() = showError(null)
