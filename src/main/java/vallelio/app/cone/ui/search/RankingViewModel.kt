/*
 * Builds the ranking boards once. The first read of rankingList launches an IO fetch, maps each
 * board and its plays into RankingItem and RankingSkit, and posts the result. Later reads return
 * the same LiveData without fetching again.
 */
package vallelio.app.cone.ui.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel

/**
 * 排行榜，首次读取时加载
 */
class RankingViewModel(application: Application) : BaseViewModel(application) {

    data class RankingSkit(
        val info: SkitsInfoViewModel.SkitsInfo,
        val cover: String,
        val title: String,
        val label: String,
        val tagText: String,
        val tagIcon: String,
        val color: String,
        val seq: Int
    )

    data class RankingItem(val title: String, val titleBgUrl: String?, val skits: List<RankingSkit>)

    private val ranking = MutableLiveData<List<RankingItem>>()

    val rankingList: LiveData<List<RankingItem>> by lazy {
        launchIo {
            ranking.postValue(ApiService.api.queryRanking().call().map { item ->
                RankingItem(item.title, item.headBg, item.shortPlays.map {
                    // Each play is converted on its own as a one-element list; cover and title are
                    // then copied from the converted info.
                    val info = SkitsInfoViewModel.loadSkitsInfo(listOf(it.skitDetail)).first()
                    // The label joins the play's tag names with spaces, e.g. tags "Love" and
                    // "City" give "Love City"; no tags give an empty label.
                    RankingSkit(info, info.coverUrl, info.name, it.skitDetail.tags.orEmpty().joinToString(" ") { tag -> tag.tag }, it.tag, it.tagIcon, it.seqColor, it.seq)
                })
            })
        }
        ranking
    }
}
