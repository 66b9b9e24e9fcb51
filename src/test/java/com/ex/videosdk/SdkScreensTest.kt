/*
 * Opens the SDK's screens the way BCVideoSDK hands them to a host and checks them against the test
 * backend: the home and episode pager, search, menus, chasing, the recommend feed, orders and
 * episode tabs. Robolectric records the Intent a jump starts but does not launch it. started() and
 * openFirstMenu() therefore take the recorded intent and build the target activity themselves.
 * hosted() puts a returned fragment into a bare FragmentActivity with commitNow, so its views
 * exist at once. Each test then waits with idleUntil on the adapters, toasts or LiveData that the
 * asynchronous loads fill. Most tests call start with their own user id first, and screens are
 * destroyed at the end to stop their work.
 */
package com.ex.videosdk

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.SdkTestEnv.call
import com.ex.videosdk.SdkTestEnv.idleUntil
import com.ex.videosdk.SdkTestEnv.start
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.view.lastClickTime
import com.ex.videosdk.ui.BCHomeVideoActivity
import com.ex.videosdk.ui.activity.OrderListActivity
import com.ex.videosdk.ui.activity.TvDetailListActivity
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.ex.videosdk.ui.activity.VideoSearchActivity
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.RoomVideoSearchHistoryUtils
import com.ex.videosdk.util.security.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The SDK's screens as BCVideoSDK opens them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SdkScreensTest {

    /** The activity a BCVideoSDK jump started, created as Android would. */
    private inline fun <reified A : android.app.Activity> started(jump: (FragmentActivity) -> Unit): ActivityController<A> {
        // A real, set-up host, since the jump methods need an activity to start from.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        jump(host)
        // nextStartedActivity removes the recorded intent from the queue, so each jump's intent is
        // read only once.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Built from the recorded intent, so the new activity receives the extras the jump put in.
        return Robolectric.buildActivity(A::class.java, intent).setup()
    }

    /**
     * Reads the text of the SDK's custom toast view. Returns null until such a toast shows, which
     * lets tests poll for it.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvCommonToast)?.text?.toString()

    /** [fragment], as BCVideoSDK gives it, shown in a plain host activity. */
    private fun hosted(fragment: androidx.fragment.app.Fragment): ActivityController<FragmentActivity> =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().also {
            // commitNow attaches the fragment synchronously, so the caller can read its views
            // straight away.
            it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    /** The menu tab as BCVideoSDK gives it, its rows handed to [seen], then 更多 on the first row: the menu detail, its rows shown. */
    private fun openFirstMenu(seen: (List<TvListBean.Video>) -> Unit = {}): ActivityController<TvDetailListActivity> {
        val menus = BCVideoSDK.instance.getVideoMenuFragment()
        hosted(menus)
        val menuList = menus.viewBinding.recBaseTvList.recBase
        // Waits until the second row has a view holder, which means the menus have loaded and been
        // laid out.
        idleUntil { menuList.findViewHolderForAdapterPosition(1) != null }
        @Suppress("UNCHECKED_CAST")
        seen((menuList.adapter as BaseQuickAdapter<TvListBean.Video, *>).items)
        // 更多 on the first row starts the menu detail through an intent, which the next line picks
        // up.
        menuList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvItemTvListMore)!!.performClick()
        val screen = Robolectric.buildActivity(TvDetailListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val dramas = screen.get().viewBinding.baseRecTvDetail.recBase
        // Waits for two dramas to be laid out, so callers can click row 0 at once.
        idleUntil { dramas.findViewHolderForAdapterPosition(1) != null }
        return screen
    }

    @Test
    fun homeAndEpisodePagerLogInThenStopAtThePlayerLicenceWhichIsRefused() {
        start("u-home")
        // The jump is made under the user started just above.
        val homeScreen = started<BCHomeVideoActivity> { BCVideoSDK.instance.jumpHomeVideoActivity(it) }
        val home = homeScreen.get()
        // The toast appears only after the SDK login and config load have run, so the later token
        // and config checks are already settled.
        idleUntil { toastText() != null }
        // The refusal is checked by prefix, since the shown text may carry more after the message.
        val refused = home.getString(R.string.player_initialization_failed)
        assertTrue(toastText()!!.startsWith(refused))
        // A token is set, so the login succeeded before the player licence was refused.
        assertFalse(appViewModel.token.value.isNullOrEmpty())
        // recommend_ad_gap 4 comes from the backend's config, which shows the config loaded.
        assertEquals(4, appViewModel.config.value!!.recommend_ad_gap)
        // the tabs are built only once the licence loads
        assertNull(home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpHome)!!.adapter)

        // Destroyed before the second jump, so the two screens do not run at the same time.
        homeScreen.pause().stop().destroy()

        start("u-pager")
        // Reset so the second wait cannot see the home screen's toast.
        ShadowToast.reset()
        val pagerScreen = started<VideoDetailListNewActivity> { BCVideoSDK.instance.jumpVideoDetail(it, 1) }
        idleUntil { toastText() != null }
        assertTrue(toastText()!!.startsWith(refused))
        assertFalse(appViewModel.token.value.isNullOrEmpty())
        // Passes when the episode pager's adapter is missing or empty.
        assertNull(pagerScreen.get().viewBinding.vpVideoDetail.adapter?.takeIf { it.itemCount > 0 })
        pagerScreen.pause().stop().destroy()
    }

    @Test
    fun searchListsMatchesKeepsEachKeywordOnceNewestFirstChipsSearchAgainAndClearEmptiesIt() {
        start("u-search")
        call<String> { PermissionUtils.checkToken(it) }.getOrThrow()
        // Clears stored history so keywords saved by other runs do not show up in the lists
        // checked below.
        RoomVideoSearchHistoryUtils.deleteAllVideoSearchHistoryData()
        val screen = Robolectric.buildActivity(VideoSearchActivity::class.java).setup()
        val search = screen.get()
        val b = search.viewBinding
        @Suppress("UNCHECKED_CAST")
        val results = b.rvSearchVideoList.adapter as BaseQuickAdapter<VideoListBean, *>
        @Suppress("UNCHECKED_CAST")
        val history = b.rvHistoryList.adapter as BaseQuickAdapter<VideoHistoryBean, *>
        // A null keyword searches again with the text already in the box. The debounce is reset
        // before each click. The wait ends only when the result titles equal expected exactly.
        fun search(keyword: String?, expected: List<String>) {
            if (keyword != null) b.etSearchInput.setText(keyword)
            lastClickTime = 0
            b.tvSearchBtn.performClick()
            idleUntil { results.items.map { it.video_title } == expected }
        }

        // "归" matches two titles, in the server's order.
        search("归", listOf("归途", "归来之日"))
        search("逆风", listOf("逆风少年"))
        // Newest first: the later keyword comes before the earlier one.
        assertEquals(listOf("逆风", "归"), history.items.map { it.search_name })
        // Room holds the same keywords in the same order as the adapter.
        assertEquals(listOf("逆风", "归"), RoomVideoSearchHistoryUtils.findAllVideoSearchHistoryData()!!.map { it.searchName })

        // back to the history (the close icon), where a chip puts its keyword back in the box
        lastClickTime = 0
        // The close icon brings back the history box, checked next.
        b.ivSearchCloseIcon.performClick()
        assertEquals(View.VISIBLE, b.clHistoryBox.visibility)
        // Position 1 is the older keyword, "归".
        history.getOnItemClickListener()!!.onClick(history, b.rvHistoryList, 1)
        assertEquals("归", b.etSearchInput.text.toString())
        search(null, listOf("归途", "归来之日"))
        // Searching "归" again moves it to the front instead of adding a second copy, so the list
        // is still two items long.
        assertEquals(listOf("归", "逆风"), history.items.map { it.search_name })

        lastClickTime = 0
        // tvHistoryRecovery empties both the adapter and the Room table.
        b.tvHistoryRecovery.performClick()
        assertTrue(history.items.isEmpty())
        assertTrue(RoomVideoSearchHistoryUtils.findAllVideoSearchHistoryData().isNullOrEmpty())
        screen.pause().stop().destroy()
    }

    @Test
    fun menusListTheirRowsAndMoreOpensTheMenuDetailWhichChasesAndUnchasesADrama() {
        start("u-menu")
        val screen = openFirstMenu { rows ->
            assertEquals(listOf("热播榜", "新剧上线"), rows.map { it.menu_name })
            // The first row lists 102 before 101, and the detail below keeps that order.
            assertEquals(listOf(102, 101), rows[0].video_list!!.map { it.video_id })
        }
        val detail = screen.get()
        val dramas = detail.viewBinding.baseRecTvDetail.recBase
        // The detail screen lists the same dramas, in the same order, as the row it came from.
        assertEquals(listOf(102, 101), detail.adapterTvDetail.items.map { it.video_id })
        // Clicks the chase button on row 0, which holds 102, after the row's own debounce has
        // passed.
        fun chase() {
            Thread.sleep(600) // the row's own click debounce, 500 ms
            idleUntil { dramas.findViewHolderForAdapterPosition(0) != null }
            dramas.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvItemTvDetailChasing)!!.performClick()
        }
        // The backend's page-1 favourite ids, read straight from the API rather than from any
        // screen.
        fun favourites() = call { BCVideoSDKApi.instance.getFavoriteList(1, it) }.getOrThrow().list.map { it.video_id }

        chase()
        // The first click chases at once, with no dialog.
        idleUntil { detail.adapterTvDetail.items[0].is_favorites == 1 }
        // The server now lists 102 as a favourite, not only the adapter.
        assertEquals(listOf(102), favourites())
        // un-chasing asks first
        chase()
        // Reset so the confirm click is not swallowed by the debounce the chase click just set.
        lastClickTime = 0
        // The confirm button is in a dialog attached to the activity's window, so it is found from
        // decorView.
        detail.window.decorView.findViewById<View>(R.id.btnConfirm)!!.performClick()
        idleUntil { detail.adapterTvDetail.items[0].is_favorites == 0 }
        // Confirming removes 102 on the server, leaving the favourite list empty.
        assertEquals(emptyList<Int>(), favourites())
        screen.pause().stop().destroy()
    }

    @Test
    fun theMenuDetailOpenedAfterAFavouriteInTheEpisodePagerShowsItsDramas() {
        start("u-fav-menu")
        call<String> { PermissionUtils.checkToken(it) }.getOrThrow()
        // The same login and config load the mask helper in the ads tests performs.
        appViewModel.config.value = call { BCVideoSDKApi.instance.getSDKConfig(it) }.getOrThrow()
        // Opens the episode pager for drama 102.
        val pagerScreen = started<VideoDetailListNewActivity> { BCVideoSDK.instance.jumpVideoDetailList(it, VideoDetailParams(102, 1)) }
        val pager = pagerScreen.get()
        // Each pass advances the main looper 20 ms, until the pager has pages and the fragment at
        // position 0 has its view.
        idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); (pager.viewBinding.vpVideoDetail.adapter?.itemCount ?: 0) > 0 && pager.getCurrentVideoDetailFragment(0)?.view != null }
        pager.getCurrentVideoDetailFragment(0)!!.viewBinding.playerDetail.vbContent.tvVideoContentCollect.performClick()
        // Waits for the pager's own detail LiveData to show the favourite.
        idleUntil { pager.mViewModel.liveDataVideoDetail.value!!.is_favorites == 1 }
        // Destroyed before the menus open, so only the server carries the favourite into the next
        // screen.
        pagerScreen.pause().stop().destroy()

        val screen = openFirstMenu()
        // The menu detail shows 102 as chased and 101 as not, so the favourite made in the pager
        // is read back when the detail opens.
        assertEquals(listOf(102 to 1, 101 to 0), screen.get().adapterTvDetail.items.map { it.video_id to it.is_favorites })
        screen.pause().stop().destroy()
    }

    @Test
    fun aRefusedSdkLoginShowsItsMessageOnTheMenuAndChasingTabsErrorPages() {
        start("u-refused")
        // Re-initialises the SDK with a signature the backend refuses, under the same user.
        BCVideoSDK.instance.initVideoSDK(RuntimeEnvironment.getApplication(), "cone-app", "u-refused", 1, "unsigned")
        // The same check runs on both tabs, each in a fresh host.
        for (tab in listOf(BCVideoSDK.instance.getVideoMenuFragment(), BCVideoSDK.instance.getChasingFragment())) {
            val hostScreen = hosted(tab)
            // Looked up again on each poll, since the error page may not be inflated yet.
            fun errorText() = tab.view!!.findViewById<TextView>(R.id.error_text)
            idleUntil { errorText()?.isShown == true }
            // The error page shows the server's message text unchanged.
            assertEquals("签名错误", errorText()!!.text.toString())
            // Each host is destroyed before the next tab is shown.
            hostScreen.pause().stop().destroy()
        }
    }

    @Test
    fun chasingShowsItsEmptyPageUntilTheUserChasesADrama() {
        start("u-chase")
        val chasing = BCVideoSDK.instance.getChasingFragment()
        val hostScreen = hosted(chasing)
        fun emptyTitle() = chasing.view!!.findViewById<TextView>(R.id.tvCallBackEmptyTitle)
        // The empty page shows first because the new user has chased nothing.
        idleUntil { emptyTitle()?.isShown == true }
        assertEquals("暂无追剧，去剧单挑选几部吧", emptyTitle()!!.text.toString())

        // chased as the menu detail does it, waited for (else the reload races the chase to the
        // server); the list reloads when the tab shows again
        val viewModel = ViewModelProvider(hostScreen.get())[HomeVideoViewModel::class.java]
        // The same chase call the menu detail makes, through the view model the host provides.
        viewModel.setVideoSetFavorites("101", "", "2")
        // The change event is set only after the server answers, so the reload below cannot
        // overtake the chase.
        idleUntil { viewModel.liveDataSetCollectChangeEvent.value != null }
        // pause then resume makes the tab visible again, which reloads its list.
        hostScreen.pause().resume()
        idleUntil { chasing.adapterChasing.items.isNotEmpty() }
        assertEquals(listOf(101), chasing.adapterChasing.items.map { it.video_id })
        // The list view replaces the empty page once a drama is chased.
        assertTrue(chasing.viewBinding.recBaseChasing.recBase.isShown)
        hostScreen.pause().stop().destroy()
    }

    @Test
    fun theRecommendFeedsFirstPageLikesAndChasesItsDramaOnTheServerWithNothingPlaying() {
        start("u-feed-like")
        val feed = BCVideoSDK.instance.getRecommendFragment()
        val hostScreen = hosted(feed)
        // Waits for the first page's fragment to have a view, since its player is reached through
        // that fragment's binding.
        idleUntil { feed.viewBinding.vpRecommend.adapter!!.itemCount > 0 && feed.getVideoRecommFragment(0)?.view != null }
        val player = feed.getVideoRecommFragment(0)!!.viewBinding.playerRecommend
        // The first page plays drama 101.
        assertEquals(101, player.videoInfo.video_id)
        player.vbContent.tvVideoContentCollect.performClick()
        idleUntil { player.videoInfo.is_favorites == 1 }
        // The chase is also on the server, read straight from the favourite list.
        assertEquals(listOf(101), call { BCVideoSDKApi.instance.getFavoriteList(1, it) }.getOrThrow().list.map { it.video_id })
        // the feed's videos are materials: their like is the material's, answered by the server
        player.vbContent.tvVideoContentLike.performClick()
        idleUntil { player.videoInfo.is_like == 1 }
        // Both counts come from the server's answer, not from local increments.
        assertEquals(listOf(31, 121), listOf(player.videoInfo.favorites_count, player.videoInfo.like_count))
        hostScreen.pause().stop().destroy()
    }

    @Test
    fun theOrderListOpensWithItsRows() {
        // Opened directly, without a BCVideoSDK jump or a start call.
        val orders = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = orders.viewBinding.baseRecOrderList.recBase.adapter as BaseQuickAdapter<OrderListItemBean, *>
        // Two rows are loaded once setup returns.
        assertEquals(2, adapter.items.size)
        assertTrue(orders.viewBinding.baseRecOrderList.recBase.isShown)
        // a retry (the load-state page's) reloads the same two rows instead of adding them again
        orders.initData(true)
        // Still two rows, so the reload replaces the list instead of appending to it.
        assertEquals(2, orders.viewBinding.baseRecOrderList.recBase.adapter!!.itemCount)
    }

    @Test
    fun theEpisodeTabsCoverEveryEpisodeAndEachBlockOfThirtyStartsAtItsFirstEpisode() {
        // the pager asks for its drama's first 15 episodes only, so the tabs are built here from
        // whole dramas of 40 and 60 episodes (归途 and 逆风少年), as the pager builds them from its list
        val viewModel = HomeVideoViewModel()
        // Replaces the list with count episodes numbered from 1, whose viewPagerPosition is their
        // number minus 1.
        fun episodes(count: Int) = viewModel.videoNoAdvList.run {
            clear()
            addAll((1..count).map { VideoDetailBean(episode_no = "$it", viewPagerPosition = it - 1) })
        }
        episodes(40)
        // Forty episodes make a single tab "1-40" rather than "1-30" and "31-40".
        assertEquals(listOf("1-40"), viewModel.getVideoPageList().map { it.title })
        episodes(60)
        // Sixty episodes split into two blocks of thirty.
        assertEquals(listOf("1-30", "31-60"), viewModel.getVideoPageList().map { it.title })
        // the episode that opens each block carries its tab's number
        assertEquals(listOf("1" to 1, "31" to 2), viewModel.getVideoNoList().filter { it.type > 0 }.map { it.title to it.type })
    }
}
