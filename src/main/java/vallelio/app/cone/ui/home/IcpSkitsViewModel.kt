/*
 * Builds the review-mode play list. It fetches the filed play ids and then the theater index,
 * keeps from all channels only plays whose id is in that set, keeps each id once, and converts
 * them with SkitsInfoViewModel.loadSkitsInfo into skits. Every read of loading starts a new fetch
 * and hands back a new LiveData.
 */
package vallelio.app.cone.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.http.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 审核模式的短剧列表：剧场里只留下备案过的短剧（getShortPlayIdsByOppo）
 */
class IcpSkitsViewModel(application: Application) : AndroidViewModel(application) {

    private val skitsData = MutableLiveData<List<SkitsInfoViewModel.SkitsInfo>>()

    val skits: LiveData<List<SkitsInfoViewModel.SkitsInfo>> get() = skitsData

    /**
     * 每次读取都重新加载一次，加载结束（成功或失败）时发出 true
     */
    val loading: LiveData<Boolean>
        get() {
            val done = MutableLiveData<Boolean>()
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The ids become a set, so each check in the filter is a lookup; if either
                    // call throws, skits keeps its previous list.
                    val ids = ApiService.api.getShortPlayIdsByOppo().call().toSet()
                    val plays = ApiService.api.getTheaterIndex().call().channelWithShortPlay
                        .flatMap { it.shortPlays }.filter { it.id in ids }.distinctBy { it.id }
                    skitsData.postValue(SkitsInfoViewModel.loadSkitsInfo(plays))
                } catch (e: Exception) {
                    AppLog.error("IcpSkitsViewModel", "loading: ", e)
                } finally {
                    done.postValue(true)
                }
            }
            return done
        }
}
