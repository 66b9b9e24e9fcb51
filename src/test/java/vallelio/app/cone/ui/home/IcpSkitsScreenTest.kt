/*
 * Hosts IcpSkitsFragment and waits until the list has stopped refreshing and shows rows. It then
 * reads each row's name and checks the review-mode list: three skits in a fixed order, none
 * repeated, with the empty label hidden.
 */
package vallelio.app.cone.ui.home

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.databinding.FragmentIcpSkitsBinding

@RunWith(RobolectricTestRunner::class)
class IcpSkitsScreenTest {

    @Test
    fun reviewModeListsOnlyTheTheatresSkitsWithAnIcpNumberOnce() {
        val fragment = IcpSkitsFragment()
        val screen = ConeTestEnv.host(fragment)
        val ui = FragmentIcpSkitsBinding.bind(fragment.requireView())
        // Waiting on both the refresh flag and the row count keeps the names from being read in
        // the middle of a load.
        idleUntil { !ui.srlSkitsList.isRefreshing && ui.rvSkitsList.childCount > 0 }
        val names = (0 until ui.rvSkitsList.childCount).map {
            vallelio.app.cone.databinding.ItemSkitsBinding.bind(ui.rvSkitsList.getChildAt(it)).nameText.text.toString()
        }
        assertEquals(listOf("归途", "归来之日", "雨夜来客"), names)
        assertEquals(View.GONE, ui.tvListEmpty.visibility)
        // Takes the host through its lifecycle to destruction so that nothing stays running after
        // the test.
        screen.pause().stop().destroy()
    }
}
