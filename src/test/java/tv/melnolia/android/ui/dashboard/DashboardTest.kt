package tv.melnolia.android.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Genre

/**
 * The Dashboard the home opens on shows the synced genres by name and today's best rated programmes
 * still to come as tips, each with its channel; a tapped programme that has ended plays from the
 * archive through the stream supervisor (J8).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun dashboardShowsTheGenresAndTodaysTipsAndPlaysAnEndedProgramme() {
        Backend.start()
        SyncHost.pairAndSync()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dashboard = (home.supportFragmentManager.findFragmentById(R.id.home_container) as DashboardFragment).presenter
        val model = dashboard.viewModel

        waitFor { model.genres.size == 7 && model.tips.isNotEmpty() }
        assertEquals(listOf("Documentary", "Kids", "Movies", "Music", "News", "Series", "Sport"),
            model.genres.map { (it.item as Genre).name })
        val tips = model.tips.map { (it.item as Channel).currentEpg!! }
        assertTrue(tips.all { it.csfd > 0 && it.endMillis > System.currentTimeMillis() })

        val row = home.findViewById<RecyclerView>(R.id.dashboard_best_rated_list)
        waitFor { model.bestRated.isNotEmpty() }
        val index = model.bestRated.indexOfFirst { (it.item as Channel).currentEpg!!.let { e -> e.endMillis < System.currentTimeMillis() && !e.isLocked } }
        val ended = (model.bestRated[index].item as Channel).currentEpg!!
        row.scrollToPosition(index)
        waitFor { row.findViewHolderForAdapterPosition(index) != null }
        row.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.card_item_bottom).performClick()
        waitFor { Backend.requests.any { it.startsWith("GET /supervisor/session?channel_id=${ended.channelId}" +
            "&start=${ended.startTimestamp}&end=${ended.endTimestamp}") } }
    }
}
