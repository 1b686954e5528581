/*
 * Drives the TV guide grid in HomeActivity after Backend.start and SyncHost.pairAndSync. It waits
 * for a grid cell whose Epg is live, recordable and not locked, then taps that cell and presses
 * the play arrow. It then polls until the player's title shows that Epg's name, and checks that
 * the record button is visible.
 */
package tv.melnolia.android.ui.epg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemObsoleteEpgBinding
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.home.HomeActivity

/**
 * The TV guide's grid: a tapped programme opens its detail, whose Play gives the player the
 * programme with its channel, so the OSD shows its title and record button (J10).
 */
@RunWith(RobolectricTestRunner::class)
class EpgGridTest {

    /**
     * Walks the view tree depth first and returns every ItemObsoleteEpgBinding attached to a view,
     * parents before their children. Views with another binding, or with none, add nothing, but
     * their children are still searched.
     */
    private fun View.cells(): List<ItemObsoleteEpgBinding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(this) as? ItemObsoleteEpgBinding) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).cells() } } ?: emptyList())

    @Test
    fun playOnTheLiveProgrammeGivesThePlayerItsProgramme() {
        Backend.start()
        SyncHost.pairAndSync()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.findViewById<View>(R.id.navigation_epg).performClick()
        val grid = home.findViewById<View>(R.id.epg_view)
        // item!! requires every bound cell to already hold its Epg when the predicate runs.
        val recordableNow = { cell: ItemObsoleteEpgBinding -> cell.item!!.let { it.live && it.canRecord && !it.isLocked } }
        waitFor { grid.cells().any(recordableNow) }
        // The cells are collected again after waitFor, so the chosen cell comes from the grid as
        // it is at that moment.
        val cell = grid.cells().first(recordableNow)
        val epg = cell.item!!
        cell.root.performClick()
        home.findViewById<View>(R.id.epg_play_button_arrow).performClick()

        waitFor { home.findViewById<TextView>(R.id.internal_exo_title).text.toString() == epg.name }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.internal_exo_record).visibility)
    }
}
