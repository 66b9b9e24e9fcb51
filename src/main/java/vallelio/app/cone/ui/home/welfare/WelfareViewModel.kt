/*
 * Turns the welfare center's server cards into UI cards, where each task carries a WelfareItem
 * describing what a tap should do. It also builds the balance summary from the account list.
 * refresh fetches both on IO and posts them to private LiveData exposed by cards() and
 * moneySummary(). Cards are posted before the accounts request, so a failing accounts call still
 * leaves the new cards in place.
 */
package vallelio.app.cone.ui.home.welfare

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.share.ShareResult
import vallelio.app.cone.http.welfareCenter.WelfareAdType
import vallelio.app.cone.http.welfareCenter.toRewardCategory
import vallelio.app.cone.http.welfareCenter.task.AdvertisementTask
import vallelio.app.cone.http.welfareCenter.task.ShareAppTask
import vallelio.app.cone.http.welfareCenter.task.SignTask as SignTaskBean
import vallelio.app.cone.http.welfareCenter.task.WatchTask
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.utils.MultipleListAdapter
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import vallelio.app.cone.http.welfareCenter.WelfareCard as WelfareCardBean
import vallelio.app.cone.http.welfareCenter.WelfareTask as WelfareTaskBean

/**
 * 福利中心：任务卡片与收益汇总
 */
class WelfareViewModel(application: Application) : BaseViewModel(application) {

    /**
     * INTERSTITIAL is chosen only for InterstitialAdvertisement; any other ad space type becomes
     * REWARD.
     */
    enum class AdType { INTERSTITIAL, REWARD }

    enum class RewardCategory(val desc: String) { CASH("元"), PINECONE("松果") }

    enum class ItemType { SIGN, WATCH, ADVERTISEMENT, SHARE_APP }

    /**
     * Chosen in toTask: ASH when btnType is 1, even if focused; otherwise CONSPICUOUS when
     * focused; otherwise NORMAL.
     */
    enum class TaskStatus { ASH, NORMAL, CONSPICUOUS }

    data class Reward(val type: RewardCategory, val amount: Double)

    data class WelfareCard(val title: String, val items: List<WelfareTask>, val titleBg: String?) :
        MultipleListAdapter.ListItem {
        override val viewType get() = 1
    }

    /**
     * 任务点击后要执行的内容，itemType 决定 TaskExecutor 的分支
     */
    abstract class WelfareItem(val itemType: ItemType)

    /**
     * date comes from the server's billDate and dayName from its day field.
     */
    data class SignDay(val date: String, val signed: Boolean, val reward: Reward, val dayName: String)

    data class SignTask(val taskId: Long, val days: List<SignDay>) : WelfareItem(ItemType.SIGN)

    class WatchItem(val taskId: Long, val index: Int, val skitsInfo: SkitsInfoViewModel.SkitsInfo) :
        WelfareItem(ItemType.WATCH)

    class AdItem(val taskId: Long, val type: AdType, val adSlotId: String?, val reward: Reward) :
        WelfareItem(ItemType.ADVERTISEMENT)

    /**
     * content is the copywriting; shareInfo bundles that copywriting with the link and shareTitle,
     * with 0 as its first field.
     */
    class ShareItem(val title: String, val content: String, val shareInfo: ShareResult) :
        WelfareItem(ItemType.SHARE_APP)

    data class WelfareTask(
        val iconUrl: String?,
        val name: String,
        val description: String,
        val reward: Reward,
        val status: TaskStatus,
        val buttonText: String,
        val item: WelfareItem?
    ) : MultipleListAdapter.ListItem {
        override val viewType get() = 1
    }

    /**
     * Each field is null when the matching account is absent; the coin balance stays a number
     * while cash and points are strings.
     */
    data class MoneySummary(val goldCoinAmount: Double?, val cashAmount: String?, val pointsAmount: String?)

    private val cards = MutableLiveData<List<WelfareCard>>()
    private val moneySummary = MutableLiveData<MoneySummary>()

    fun cards(): LiveData<List<WelfareCard>> = cards

    fun moneySummary(): LiveData<MoneySummary> = moneySummary

    /**
     * 重新拉取任务卡片和三个账户的余额
     */
    fun refresh() {
        launchIo(showLoading = true) {
            cards.postValue(ApiService.api.getWelfareCenterIndex().call().map { it.toCard() })
            val accounts = ApiService.api.getAllAccounts().call()
            // accountType: 0 现金, 1 松果, 2 积分 (as CashRecord / GoldCoinRecord / PointRecord query them)
            fun balance(type: Int) = accounts.find { it.accountType == type }?.balance
            moneySummary.postValue(
                MoneySummary(balance(1), balance(0)?.toString(), balance(2)?.toString())
            )
        }
    }

    /**
     * refresh shows the loading indicator through showLoading = true; the screen calls this to
     * hide it.
     */
    fun finishLoading() {
        loading.hideLoading()
    }

    /**
     * A card with null welfareTasks becomes a card with no items; headBg becomes titleBg.
     */
    private fun WelfareCardBean.toCard() =
        WelfareCard(name, welfareTasks.orEmpty().map { it.toTask() }, headBg)

    private fun WelfareTaskBean.toTask(): WelfareTask {
        // Inside its own initializer the name still resolves to the bean's reward, so this wraps
        // the bean's category and rewardAmount; AdItem reuses the same Reward.
        val reward = Reward(reward.toRewardCategory(), rewardAmount)
        // Task subclasses not listed here get a null item, so a tap on them has nothing to run.
        val item: WelfareItem? = when (this) {
            is SignTaskBean -> SignTask(taskId, signItems.orEmpty().map {
                SignDay(it.billDate, it.isSigned, Reward(it.reward.toRewardCategory(), it.rewardAmount), it.day)
            })
            is WatchTask -> WatchItem(taskId, index, SkitsInfoViewModel.loadSkitsInfo(listOf(shortPlay)).first())
            is AdvertisementTask -> AdItem(
                taskId,
                if (advertisingSpace.type == WelfareAdType.InterstitialAdvertisement) AdType.INTERSTITIAL else AdType.REWARD,
                advertisingSpace.adId,
                reward
            )
            is ShareAppTask -> ShareItem(shareTitle, copywriting, ShareResult(0, copywriting, link, shareTitle))
            else -> null
        }
        // btnType 1: 已完成; focused: 突出显示
        val status = when {
            btnType == 1 -> TaskStatus.ASH
            focused -> TaskStatus.CONSPICUOUS
            else -> TaskStatus.NORMAL
        }
        // Bean fields map as icon to iconUrl, title to name, desc to description and actionSlogan
        // to buttonText.
        return WelfareTask(icon, title, desc, reward, status, actionSlogan, item)
    }
}
