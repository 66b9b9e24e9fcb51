/*
 * Drives the search screen end to end in one Robolectric test: it waits for the hot keywords and
 * rankings, checks that a blank query is refused, types to get suggestions, runs two searches and
 * then edits the history. The view models come from the activity's ViewModelProvider, so the test
 * reads the same LiveData the screen writes. The steps must run in this order, because each one
 * relies on the fragment and the history left by the step before.
 */
package vallelio.app.cone.ui.search

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.databinding.FragmentSearchWaitInputBinding
import vallelio.app.cone.databinding.ActivitySearchBinding
import vallelio.app.cone.databinding.ItemSearchRecordBinding
import vallelio.app.cone.databinding.ItemSearchRecordListBinding

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun searchSuggestsWhileTypingListsResultsKeepsHistoryAndShowsHotWordsAndRankings() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java)
        // The theme is set on the built activity before setup() runs onCreate, so the layout is
        // inflated under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // The first child of the content frame is the view the activity set as its content, so the
        // binding attaches to the real layout.
        val ui = ActivitySearchBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val vm = ViewModelProvider(activity)[SearchSkitsViewModel::class.java]

        // the waiting panel: hot keywords and the rankings from the server
        val ranking = ViewModelProvider(activity)[RankingViewModel::class.java]
        idleUntil { !vm.hotKeywords().value.isNullOrEmpty() && !ranking.rankingList.value.isNullOrEmpty() }
        assertEquals("归途", vm.hotKeywords().value!!.first().keyword)
        assertTrue(ranking.rankingList.value!!.all { it.skits.isNotEmpty() })

        // an empty query does nothing but ask for one
        ui.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // The records stay empty, which shows the blank query was not saved.
        assertEquals(emptyList<String>(), vm.records().value)

        // typing suggests, the search lists the results and is kept in the history
        ui.etSearch.setText("归")
        idleUntil { !vm.searchSuggestions().value.isNullOrEmpty() }
        assertTrue(vm.searchSuggestions().value!!.all { it.name.contains("归") })
        assertTrue(activity.inputFragment.isVisible)
        // Sleeping past 600 ms keeps the next tap from landing in the tap interval that the other
        // tests note.
        Thread.sleep(650)
        ui.tvSearch.performClick()
        idleUntil { activity.resultsFragment.isVisible }
        // Searching the typed text is expected to return the same names, in the same order, as its
        // suggestions.
        assertEquals(vm.searchSuggestions().value!!.map { it.name }, vm.searchResults().value!!.map { it.name })
        activity.search("悬疑")
        idleUntil { activity.resultsFragment.isVisible && !vm.searchResults().value.isNullOrEmpty() }
        // Records read from newest to oldest: the typed text was searched first and the second
        // query now leads the list.
        assertEquals(listOf("悬疑", "归"), vm.records().value)

        // the history: deleted one by one in edit mode, then cleared
        ui.etSearch.setText("")
        // Clearing the text brings back the waiting panel, which holds the history list.
        idleUntil { activity.waitInputFragment.isVisible }
        val panel = activity.waitInputFragment.requireView()
        idleUntil { FragmentSearchWaitInputBinding.bind(panel).rvContent.childCount > 0 }
        val records = ItemSearchRecordListBinding.bind(FragmentSearchWaitInputBinding.bind(panel).rvContent.getChildAt(0))
        records.ivDelStart.performClick()
        // The wait for two rows ensures both records are bound before a row is tapped.
        idleUntil { records.rvList.childCount == 2 }
        // The first row is the newest record, so deleting it leaves only the older one.
        ItemSearchRecordBinding.bind(records.rvList.getChildAt(0)).ivDel.performClick()
        assertEquals(listOf("归"), vm.records().value)
        records.tvDelAll.performClick()
        assertEquals(emptyList<String>(), vm.records().value)
        controller.pause().stop().destroy()
    }
}
