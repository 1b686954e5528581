package tv.melnolia.android.ui.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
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
        assertTrue(search.viewModel.items.all { it.item.channel != null })

        search.onClearClick()
        waitFor { shown().isEmpty() }
        assertEquals("", search.config.lastQuery)
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-port")
    fun aTurnedTabletKeepsOneSpacingBetweenResults() {
        Backend.start()
        SyncHost.pairAndSync()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.navigation_search).performClick()

        listOf("+land", "+port").forEach { RuntimeEnvironment.setQualifiers(it); controller.configurationChange() }

        assertEquals(1, controller.get().findViewById<RecyclerView>(R.id.search_list).itemDecorationCount)
    }
}
