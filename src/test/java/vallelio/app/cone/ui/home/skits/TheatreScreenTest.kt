/*
 * Walks the theatre tab in SkitsFragment. The channel bar fills with three channels, and the
 * default channel's content page lists skits with no further page. A pull to refresh reloads the
 * same names, and a refresh of an unknown channel reports failure and clears the loading flag.
 * Tapping the first carousel word starts SearchActivity with that word as its hint. Each step
 * waits with idleUntil on the state it then asserts.
 */
package vallelio.app.cone.ui.home.skits

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.ConeTestEnv.host
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.databinding.FragmentSkitsBinding
import vallelio.app.cone.databinding.FragmentSkitsContentBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertTrue
import vallelio.app.cone.ui.search.SearchActivity
import com.fb.mvvm.ui.util.getIntentBean
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class TheatreScreenTest {

    @Test
    fun theatreListsChannelsAChannelsSkitsRefreshesAndTheCarouselOpensSearch() {
        val fragment = SkitsFragment()
        val screen = host(fragment)
        // Channels load asynchronously, so the test waits until the adapter has any data.
        idleUntil { (fragment.skitsCategoryAdapter.getData()?.size ?: 0) > 0 }
        assertEquals(listOf("推荐", "都市", "悬疑"), fragment.skitsCategoryAdapter.getData()!!.map { it.name })

        // the default channel's page lists its skits
        val content = { fragment.childFragmentManager.fragments.filterIsInstance<SkitsContentFragment>().firstOrNull() }
        // The content page is a child fragment that may not exist yet, so it is looked up by type
        // on each check until its list adapter has items.
        idleUntil { (content()?.view?.let { FragmentSkitsContentBinding.bind(it).skitsList.adapter?.itemCount } ?: 0) > 0 }
        val page = content()!!
        val names = page.viewModel.skits().value!!.map { it.name }
        // No next page is reported after the first load.
        assertFalse(page.viewModel.hasMore())
        // pull to refresh loads the first page again
        val refresh = FragmentSkitsContentBinding.bind(page.view!!).root
        // SwipeRefreshLayout only calls its listener on a real pull, so the private mListener is
        // read by reflection and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Calling the listener does not set the spinner by itself, so isRefreshing being true
        // means the page's handler started the reload.
        assertTrue(refresh.isRefreshing)
        idleUntil { !refresh.isRefreshing }
        // The refresh returns the same names as the first load.
        assertEquals(names, page.viewModel.skits().value!!.map { it.name })

        // a channel the server doesn't know fails the page, and the next load may start
        var loaded: Boolean? = null
        // observeForever needs no lifecycle owner; loaded stays null until the first value
        // arrives.
        page.viewModel.refresh(999).observeForever { loaded = it }
        idleUntil { loaded != null }
        assertEquals(false, loaded)
        // The failed load leaves isLoading false, so a later load is not blocked.
        assertFalse(page.viewModel.isLoading())

        // a carousel word opens search with it as the hint
        val carousel = FragmentSkitsBinding.bind(fragment.view!!).tbvSearchCarousel
        // Carousel words arrive from the server, so the test waits for the first child to have
        // text.
        idleUntil { (carousel.getChildAt(0) as TextView).text.isNotEmpty() }
        val word = (carousel.getChildAt(0) as TextView).text.toString()
        carousel.getChildAt(0).performClick()
        val intent = shadowOf(screen.get()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).get()
        // The hint is passed as an intent bean, and the bean read back from the built activity
        // must hold exactly that word.
        assertEquals(SearchActivity.SearchBean(searchHint = word), getIntentBean(search))
        // Destroys the host so that its fragments stop before the next test.
        screen.pause().stop().destroy()
    }
}
