/*
 * Types "ocean" into the Search section's bar after a pairing sync. It then polls until exactly
 * the two expected programmes are listed, each linked to its channel. onClearClick must then empty
 * the list and reset lastQuery in the presenter's config.
 */
package tv.melnolia.android.ui.search

import android.widget.EditText
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.home.HomeActivity

/**
 * Typing in the Search section lists the synced programmes the red cache finds; clearing empties it (J13).
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun typingAQueryListsTheMatchingProgrammesAndClearEmptiesIt() {
        Backend.start()
        SyncHost.pairAndSync()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showSection(R.id.navigation_search)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.home_container) as SearchFragment
        val search = fragment.presenter
        fun shown() = search.viewModel.items.map { it.item.name }

        fragment.view!!.findViewById<EditText>(R.id.et_search_bar).setText("ocean")
        // "Wild Planet" holds the word in its description
        waitFor { shown().toSet() == setOf("Deep Ocean", "Wild Planet") }
        // Every result must carry its channel, not only its programme fields.
        assertTrue(search.viewModel.items.all { it.item.channel != null })

        search.onClearClick()
        waitFor { shown().isEmpty() }
        // Clearing must also reset the stored lastQuery, not just the list.
        assertEquals("", search.config.lastQuery)
    }
}
