/*
 * Starts Backend and pairs and syncs through SyncHost before each test, then opens HomeActivity
 * and reads its DashboardFragment's view model. The first test checks the genres and tips, then
 * taps an ended best-rated programme and waits for its archive session request. The second test
 * logs in again to get a second token, sends a peoplemeter record with it, and waits for that
 * programme to appear in the recently watched row.
 */
package tv.melnolia.android.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.model.entity.ApiPairing
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Genre

/**
 * The Dashboard the home opens on shows the synced genres by name and today's best rated programmes
 * still to come as tips, each with its channel; a tapped programme that has ended plays from the
 * archive through the stream supervisor (J8). The row of recently watched shows what the
 * subscriber watched on any of its devices as the peoplemeter holds it (J22).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Reads the view model of the DashboardFragment held in the home container.
     */
    private fun HomeActivity.dashboard() =
        (supportFragmentManager.findFragmentById(R.id.home_container) as DashboardFragment).presenter.viewModel

    @Test
    fun dashboardShowsTheGenresAndTodaysTipsAndPlaysAnEndedProgramme() {
        Backend.start()
        SyncHost.pairAndSync()

        val home = openHome()
        val model = home.dashboard()

        waitFor { model.genres.size == 7 && model.tips.isNotEmpty() }
        // All seven genre names are expected, in alphabetical order.
        assertEquals(listOf("Documentary", "Kids", "Movies", "Music", "News", "Series", "Sport"),
            model.genres.map { (it.item as Genre).name })
        val tips = model.tips.map { (it.item as Channel).currentEpg!! }
        // Every tip is expected to have a positive csfd rating and to end after now.
        assertTrue(tips.all { it.csfd > 0 && it.endMillis > System.currentTimeMillis() })

        val row = home.findViewById<RecyclerView>(R.id.dashboard_best_rated_list)
        waitFor { model.bestRated.isNotEmpty() }
        // Takes the first best-rated programme that has ended and is not locked.
        val index = model.bestRated.indexOfFirst { (it.item as Channel).currentEpg!!.let { e -> e.endMillis < System.currentTimeMillis() && !e.isLocked } }
        val ended = (model.bestRated[index].item as Channel).currentEpg!!
        // The row must bind that position before its view holder exists, so the test scrolls and
        // then waits for it.
        row.scrollToPosition(index)
        waitFor { row.findViewHolderForAdapterPosition(index) != null }
        row.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.card_item_bottom).performClick()
        // The tap must reach the supervisor with the programme's channel and its start and end
        // timestamps.
        waitFor { Backend.requests.any { it.startsWith("GET /supervisor/session?channel_id=${ended.channelId}" +
            "&start=${ended.startTimestamp}&end=${ended.endTimestamp}") } }
    }

    @Test
    fun recentlyWatchedShowsWhatAnotherDeviceOfTheSubscriberSent() {
        Backend.start()
        SyncHost.pairAndSync()
        // The presenter serves only as a holder for the injected graph.
        val app = DashboardPresenter().also { MyApplication.inject(it) }
        val epg = app.epgRepo.getCurrentEpgs().subscribeOn(Schedulers.io()).blockingGet().first()
        // A second login with the same pairing code gives a second token, which plays the part of
        // another device.
        val other = app.apiServices.loginWithPairingCode(ApiPairing("24681357")).blockingGet().token
        // The peoplemeter record is sent with the other token for the first current programme.
        app.apiServices.sendPeoplemeter(app.config.realPeoplemeterUrl, other, ApiSendPeoplemeterBody(other,
            app.config.subscriberId.toString(), "live", epg.channelId, epg.startTimestamp, epg.endTimestamp, epg.id, 600)).blockingGet()

        val model = openHome().dashboard()
        // The home opened afterwards must list that programme among the recently watched.
        waitFor { model.recentlyWatched.any { (it.item as Channel).currentEpg?.id == epg.id } }
    }
}
