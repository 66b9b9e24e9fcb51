/*
 * Holds the home theatre state as LiveData: channel categories, a paged list of short plays for
 * the current channel, and the logged-in user's favourites and watch history. categories() loads
 * the channels and picks the starting channel id. refresh(id) then resets paging and calls
 * loadMore(), which appends one page per call. A generation counter, bumped by every refresh, lets
 * a page requested before the latest refresh be dropped instead of appended. loadSkitsInfo
 * converts server beans into SkitsInfo and is reused by the search screen.
 */
package vallelio.app.cone.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.UserManager
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.skit.ChannelPageRequestBean
import vallelio.app.cone.http.skit.CollectRequest
import vallelio.app.cone.http.skit.SkitBean
import vallelio.app.cone.http.skit.SkitsCategoryBean
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import kotlinx.coroutines.flow.map

/**
 * 剧场分类、短剧列表、收藏与观看记录
 */
class SkitsInfoViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val PAGE_SIZE = 18

        /**
         * Keeps the source bean as rawData. portion is display text built from the episode total,
         * so total 40 gives 共40集.
         */
        fun loadSkitsInfo(list: List<SkitBean>): List<SkitsInfo> = list.map {
            SkitsInfo(
                it.title, it.coverImage, it.isNewVideo, it.isRecommend, "共${it.total}集",
                it.copyrightHolder, it.shortPlayId, it.online, it
            )
        }
    }

    /**
     * 短剧的版权方，也是播放时走的 SDK
     */
    enum class CopyrightHolder { CSJ, MG }

    /**
     * isHot comes from the bean's recommend flag. portion is the ready-made episode text, not a
     * number.
     */
    data class SkitsInfo(
        val name: String,
        val coverUrl: String,
        val isNew: Boolean,
        val isHot: Boolean,
        val portion: String,
        val source: CopyrightHolder,
        val videoId: String,
        val isOnline: Boolean,
        val rawData: Any?
    )

    data class SearchSuggestion(val name: String, val portion: String, val cover: String)

    data class CollectItem(val skits: SkitsInfo, val episode: Int)

    data class HistoryItem(val skits: SkitsInfo, val episode: Int)

    private val categories = MutableLiveData<List<SkitsCategoryBean>>()
    private val skits = MutableLiveData<List<SkitsInfo>>()
    private val collectSkits = MutableLiveData<List<CollectItem>>()
    private val historySkits = MutableLiveData<List<HistoryItem>>()
    /**
     * Stays 0 until categories() or refresh() sets it. page holds the last page the server
     * reported, and hasMore holds its hasNextPage flag.
     */
    private var currentCategoryId = 0L
    private var page = 1
    private var hasMore = true
    /**
     * True from the moment loadMore() starts until a result or failure from the current generation
     * arrives.
     */
    private var isLoading = false
    // Counts refreshes, so a page asked for before the latest refresh is dropped
    private var generation = 0

    fun categories(): LiveData<List<SkitsCategoryBean>> {
        launchIo {
            val result = ApiService.api.getTheaterIndex().call()
            // Prefers the server's default channel, then the first channel, then 0 when the
            // channel list is empty.
            currentCategoryId = result.defaultChannelId ?: result.channelWithShortPlay.firstOrNull()?.id ?: 0L
            categories.postValue(result.channelWithShortPlay)
        }
        return categories
    }

    fun currentCategoryId() = currentCategoryId

    fun skits(): LiveData<List<SkitsInfo>> = skits

    fun hasMore() = hasMore

    fun isLoading() = isLoading

    /**
     * 从第一页重新加载某个分类
     */
    fun refresh(id: Long): LiveData<Boolean> {
        currentCategoryId = id
        // Set to 0 so the loadMore() below asks for page 1. For example, refresh(5) requests
        // channel 5, page 1, 18 items.
        page = 0
        // Bumping the generation makes any loadMore still in flight discard its result. The
        // setValue that follows clears the list at once, so refresh must run on the main thread.
        generation++
        skits.value = emptyList()
        return loadMore()
    }

    fun loadMore(): LiveData<Boolean> {
        val done = MutableLiveData<Boolean>()
        isLoading = true
        // The channel and generation are captured now, so a later refresh cannot change which
        // request this is or whether its result still counts.
        val categoryId = currentCategoryId
        val refreshGeneration = generation
        // On failure, isLoading is cleared only if no refresh has happened since, because a newer
        // load then owns the flag. The returned LiveData gets false either way.
        launchIo(errorHandler = { if (refreshGeneration == generation) isLoading = false; done.postValue(false); false }) {
            val result = ApiService.api.queryTheaterPage(ChannelPageRequestBean(categoryId, page + 1, PAGE_SIZE)).call()
            if (refreshGeneration != generation) {
                done.postValue(false)
            } else {
                // The next loadMore asks for page + 1 of what the server reports. For example,
                // after page 1 with hasNextPage true, it asks for page 2.
                page = result.page
                hasMore = result.hasNextPage
                // The new items are appended after the list currently held.
                skits.postValue(skits.value.orEmpty() + loadSkitsInfo(result.items))
                isLoading = false
                done.postValue(true)
            }
        }
        return done
    }

    fun collectSkits(): LiveData<List<CollectItem>> = collectSkits

    fun historySkits(): LiveData<List<HistoryItem>> = historySkits

    fun refreshCollectSkits() {
        // Logged out there is no list to ask for (the server answers 401): the page shows its login prompt.
        if (!UserManager.userConfig.login) return collectSkits.postValue(emptyList())
        launchIo {
            // Each favourite's drama goes through loadSkitsInfo on its own and is paired with its
            // episode index.
            collectSkits.postValue(ApiService.api.getFavoritesCollection().call().map {
                CollectItem(loadSkitsInfo(listOf(it.skitDetail)).first(), it.index)
            })
        }
    }

    fun refreshHistorySkits() {
        if (!UserManager.userConfig.login) return historySkits.postValue(emptyList())
        launchIo {
            // Same mapping as the favourites, applied to the viewing records.
            historySkits.postValue(ApiService.api.getViewingRecords().call().map {
                HistoryItem(loadSkitsInfo(listOf(it.skitDetail)).first(), it.index)
            })
        }
    }

    /**
     * 批量取消收藏，成功后刷新收藏列表
     */
    fun cancelCollect(items: List<CollectItem>?): LiveData<Boolean> =
        ApiService.api.batchCollectFavorites(items.orEmpty().map { it.skits.videoId }).asFlow()
            .map { it.also { if (it) refreshCollectSkits() } }.vmHandel().asLiveData()

    fun updateCollection(id: String, collect: Boolean, source: CopyrightHolder): LiveData<Boolean> =
        ApiService.api.collectFavorite(CollectRequest(id, source, collect)).asFlow().vmHandel().asLiveData()
}
