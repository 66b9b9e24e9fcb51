/*
 * Seeds the server with one viewing record and two favourites, one MG and one CSJ. It then hosts a
 * bare UserFragment and checks its history and favourites lists. It also checks that edit mode
 * removes the MG favourite on the server, and that a row in either list starts the CSJ skit detail
 * screen. The class has no @After, so the test tears down its host activity itself at the end.
 */
package vallelio.app.cone.ui.home.user

import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.getIntentBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.databinding.FragmentUserBinding
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.skit.AddSkitHistoryRequestBean
import vallelio.app.cone.http.skit.CollectRequest
import vallelio.app.cone.ui.home.SkitsInfoViewModel.CopyrightHolder
import vallelio.app.cone.ui.skits.CsjSkitsDetailActivity

@RunWith(RobolectricTestRunner::class)
class UserSkitsListsTest {

    @Test
    fun historyAndFavouritesComeFromTheServerFavouritesAreRemovedInEditModeAndEitherListOpensASkit() {
        ConeTestEnv.login()
        // Seeded before the fragment exists, so its first load already sees the records.
        runBlocking {
            ApiService.api.addViewingRecord(AddSkitHistoryRequestBean(CopyrightHolder.CSJ, 30, 3, "5001")).call()
            ApiService.api.collectFavorite(CollectRequest("101", CopyrightHolder.MG, true)).call()
            ApiService.api.collectFavorite(CollectRequest("5002", CopyrightHolder.CSJ, true)).call()
        }
        val fragment = UserFragment()
        val screen = ConeTestEnv.host(fragment)
        val ui = FragmentUserBinding.bind(fragment.requireView())
        // Both lists must have laid out their rows before the adapters' data is read.
        idleUntil { ui.collectList.childCount == 2 && ui.historyList.childCount == 1 }
        assertEquals(listOf("雨夜来客"), fragment.historyAdapter.getData()!!.map { it.skits.name })

        // edit mode: the MG favourite is selected and removed on the server
        ui.editText.performClick()
        // The MG row is found by its position in the adapter data, which matches child order while
        // every row is on screen.
        val mg = fragment.collectAdapter.getData()!!.indexOfFirst { it.skits.source == CopyrightHolder.MG }
        ui.collectList.getChildAt(mg).performClick()
        // The same 650 ms wait the other tests use to get past the 600 ms tap debounce.
        Thread.sleep(650)
        ui.saveText.performClick()
        idleUntil { ui.collectList.childCount == 1 && ui.editText.isShown }
        // Only the CSJ favourite must remain on the server.
        assertEquals(listOf("城南旧事录"), runBlocking { ApiService.api.getFavoritesCollection().call() }.map { it.skitDetail.title })

        // either list opens its skit
        Thread.sleep(650)
        ui.historyList.getChildAt(0).performClick()
        val history = shadowOf(screen.get()).nextStartedActivity
        // The started intent is given to a built but uncreated activity so getIntentBean can read
        // the bean it carries.
        assertEquals(CsjSkitsDetailActivity.CsjSkitsDetail(5001, 1), getIntentBean(Robolectric.buildActivity(CsjSkitsDetailActivity::class.java, history).get()))
        ui.collectList.getChildAt(0).performClick()
        val favourite = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CsjSkitsDetailActivity.CsjSkitsDetail(5002, 1), getIntentBean(Robolectric.buildActivity(CsjSkitsDetailActivity::class.java, favourite).get()))
        // Torn down here because this class has no @After.
        screen.pause().stop().destroy()
    }
}
