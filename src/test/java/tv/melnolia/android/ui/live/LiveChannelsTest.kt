package tv.melnolia.android.ui.live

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
 * The Live section of the home lists the channels of the selected group with the programme
 * running now (J9); picking the Radio group switches the list (J7).
 */
@RunWith(RobolectricTestRunner::class)
class LiveChannelsTest {

    @Test
    fun liveListsTheTvGroupWithCurrentProgrammesThenTheRadioGroup() {
        Backend.start()
        SyncHost.pairAndSync()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showSection(R.id.navigation_live)
        val live = (home.supportFragmentManager.findFragmentById(R.id.home_container) as LiveFragment).presenter
        fun shown() = live.viewModel.items.map { it.item }

        waitFor { shown().size == 4 }
        assertEquals(listOf("Melnolia One", "Melnolia News", "Melnolia Docs", "Melnolia Sport"), shown().map { it.name })
        // Sport is off air from midnight to six; the others broadcast around the clock
        assertTrue(shown().take(3).all { it.currentEpg?.channel === it })

        val radio = home.presenter.viewModel.groups.map { it.item }.single { it.name == "Radio" }
        home.presenter.onGroupItemClicked(radio)
        waitFor { shown().map { it.name } == listOf("Radio Melnolia", "Melnolia Jazz") }
        assertTrue(shown().all { it.isRadio && it.currentEpg != null })
    }
}
