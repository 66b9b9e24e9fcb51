/*
 * Base class for paged lists. Subclasses implement loadPage and pass the results to addItems,
 * which appends them to items and publishes a copy through pageFlow to itemsLiveData. refresh
 * resets to page 1 and clears the list before loading. loadNextPage asks for page + 1 only while
 * hasMore holds.
 */
package vallelio.app.cone.utils

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BasePageViewModel<T>(app: Application, val initialPageSize: Int = 18) :
    BaseViewModel(app) {
    protected val pageFlow = MutableStateFlow<List<T>>(emptyList())

    protected val items = mutableListOf<T>()
    var page = 1
    protected var hasMore = true
    protected var pageSize = initialPageSize
    protected abstract fun loadPage(page:Int): LiveData<Boolean>

    fun loadNextPage(): LiveData<Boolean>{
        return if(hasMore){
            // page is not advanced here; loadPage implementations must update page and hasMore
            // themselves.
            loadPage(page+1)
        } else {
            errorViewModel.showError(ErrorInfoBean("没有更多了"))
            MutableStateFlow(false).asLiveData()
        }
    }

    fun refresh(): LiveData<Boolean>{
        page = 1
        items.clear()
        // A copy is published so observers never see the mutable list. StateFlow drops values
        // equal to its current one.
        pageFlow.value = items.toList()
        return loadPage(page)
    }

    val itemsLiveData = pageFlow.asLiveData()

    protected fun addItems(data: List<T>){
        items.addAll(data)
        pageFlow.value = items.toList()
    }
}
