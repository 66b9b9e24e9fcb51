/*
 * Drives the search screen: saved search history, hot keywords, suggestions while typing, and
 * paged search results. History is read from searchRecordSave as a JSON list of strings when the
 * view model is built. Every later change rewrites that JSON and updates records. search(key)
 * resets paging and bumps searchId before calling loadMore(). loadMore() drops any page whose
 * searchId no longer matches. Results and suggestions reuse SkitsInfoViewModel's bean mapping.
 */
package vallelio.app.cone.ui.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.search.KeywordItem
import vallelio.app.cone.http.search.SearchRequestBean
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.utils.MultipleListAdapter
import com.fb.mvvm.gson.GsonProvider
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.google.gson.reflect.TypeToken

/**
 * 搜索：记录、热词、联想和结果分页
 */
class SearchSkitsViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val PAGE_SIZE = 18
        private const val MAX_RECORDS = 20
    }

    /**
     * value doubles as the adapter view type, so it must stay distinct from SectionType's 3.
     */
    enum class ContentType(val value: Int, val desc: String) {
        RECORDS(1, "搜索记录"),
        ARE_ALL_SEARCHING(2, "大家都在搜"),
    }

    enum class SectionType(val value: Int) { RANKING(3) }

    /**
     * 等待输入页的一个区块，isEditing 是记录区块的编辑状态
     */
    data class ContentItem(val type: ContentType, var isEditing: Boolean = false) : MultipleListAdapter.ListItem {
        override val viewType get() = type.value
    }

    data class SkitsSection(val type: SectionType) : MultipleListAdapter.ListItem {
        override val viewType get() = type.value
    }

    /**
     * Read once at construction. Every later change goes through storeRecords.
     */
    private val records = MutableLiveData(loadRecords())
    private val hotKeywords = MutableLiveData<List<KeywordItem>>()
    private val suggestions = MutableLiveData<List<SkitsInfoViewModel.SearchSuggestion>>()
    private val results = MutableLiveData<List<SkitsInfoViewModel.SkitsInfo>>()
    private var keyword = ""
    private var page = 0
    private var hasMore = false
    @Volatile
    private var searchId = 0

    /**
     * Returns a new list in a fixed order: the history block, then the everyone-is-searching
     * block, then the ranking section.
     */
    fun contentItems(): List<MultipleListAdapter.ListItem> = listOf(
        ContentItem(ContentType.RECORDS),
        ContentItem(ContentType.ARE_ALL_SEARCHING),
        SkitsSection(SectionType.RANKING)
    )

    /**
     * Every call starts a new fetch, so popularKeywords() below also refetches and shares the same
     * LiveData.
     */
    fun hotKeywords(): LiveData<List<KeywordItem>> {
        launchIo { hotKeywords.postValue(ApiService.api.getHotKeywords().call()) }
        return hotKeywords
    }

    fun popularKeywords(): LiveData<List<KeywordItem>> = hotKeywords()

    fun records(): LiveData<List<String>> = records

    /**
     * When no string is stored, the result is an empty list.
     */
    private fun loadRecords(): List<String> = searchRecordSave.records?.let {
        GsonProvider.getGson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
    } ?: emptyList()

    private fun storeRecords(list: List<String>) {
        searchRecordSave.records = GsonProvider.getGson().toJson(list)
        // This is setValue, so record changes must be made on the main thread.
        records.value = list
    }

    /**
     * 最新的在最前，重复的只留一条
     */
    fun saveSearchKey(key: String) {
        // The key moves to the front, older copies are removed, and the list is cut to 20. For
        // example, [a, b, c] with b saved becomes [b, a, c].
        storeRecords((listOf(key) + records.value.orEmpty().filter { it != key }).take(MAX_RECORDS))
    }

    /**
     * Removes every entry equal to key, then stores the list the usual way.
     */
    fun deleteRecord(key: String) = storeRecords(records.value.orEmpty().filter { it != key })

    fun clearRecords() = storeRecords(emptyList())

    fun searchSuggestions(): LiveData<List<SkitsInfoViewModel.SearchSuggestion>> = suggestions

    fun onInputChanged(input: String) {
        if (input.isBlank()) {
            // Blank input clears the suggestions at once, without a request.
            suggestions.value = emptyList()
            return
        }
        launchIo {
            // Suggestions are the first page of a full search, reduced to name, episode text and
            // cover.
            val items = ApiService.api.searchShortPlays(SearchRequestBean(input, 1, PAGE_SIZE)).call().items
            suggestions.postValue(SkitsInfoViewModel.loadSkitsInfo(items).map {
                SkitsInfoViewModel.SearchSuggestion(it.name, it.portion, it.coverUrl)
            })
        }
    }

    fun searchResults(): LiveData<List<SkitsInfoViewModel.SkitsInfo>> = results

    fun hasMore() = hasMore

    fun search(key: String): LiveData<Boolean> {
        keyword = key
        // The new id makes any older page still loading discard itself. page 0 makes loadMore()
        // ask for page 1.
        searchId++
        page = 0
        results.value = emptyList()
        return loadMore()
    }

    fun loadMore(): LiveData<Boolean> {
        val done = MutableLiveData<Boolean>()
        // The id, keyword and next page are captured now, so the result is judged against the
        // search that asked for it.
        val id = searchId
        val key = keyword
        val nextPage = page + 1
        // A failure posts false and leaves page, hasMore and results as they were.
        launchIo(errorHandler = { done.postValue(false); false }) {
            val result = ApiService.api.searchShortPlays(SearchRequestBean(key, nextPage, PAGE_SIZE)).call()
            if (id != searchId) {
                done.postValue(false)
                return@launchIo
            }
            // Paging follows the page the server reports. For example, page 1 with hasNextPage
            // true leads the next loadMore() to ask for page 2.
            page = result.page
            hasMore = result.hasNextPage
            results.postValue(results.value.orEmpty() + SkitsInfoViewModel.loadSkitsInfo(result.items))
            done.postValue(true)
        }
        return done
    }
}
