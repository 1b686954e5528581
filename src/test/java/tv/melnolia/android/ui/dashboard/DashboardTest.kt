package tv.melnolia.android.ui.dashboard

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
 * still to come as tips, each with its channel (J8), and what the subscriber watched on any of its
 * devices as the peoplemeter holds it (J22).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private fun openDashboard(): DashboardPresenter.ViewModel {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return (home.supportFragmentManager.findFragmentById(R.id.home_container) as DashboardFragment).presenter.viewModel
    }

    @Test
    fun dashboardShowsTheGenresAndTodaysTips() {
        Backend.start()
        SyncHost.pairAndSync()

        val model = openDashboard()

        waitFor { model.genres.size == 7 && model.tips.isNotEmpty() }
        assertEquals(listOf("Documentary", "Kids", "Movies", "Music", "News", "Series", "Sport"),
            model.genres.map { (it.item as Genre).name })
        val tips = model.tips.map { (it.item as Channel).currentEpg!! }
        assertTrue(tips.all { it.csfd > 0 && it.endMillis > System.currentTimeMillis() })
    }

    @Test
    fun recentlyWatchedShowsWhatAnotherDeviceOfTheSubscriberSent() {
        Backend.start()
        SyncHost.pairAndSync()
        val app = DashboardPresenter().also { MyApplication.inject(it) }
        val epg = app.epgRepo.getCurrentEpgs().subscribeOn(Schedulers.io()).blockingGet().first()
        val other = app.apiServices.loginWithPairingCode(ApiPairing("24681357")).blockingGet().token
        app.apiServices.sendPeoplemeter(app.config.realPeoplemeterUrl, other, ApiSendPeoplemeterBody(other,
            app.config.subscriberId.toString(), "live", epg.channelId, epg.startTimestamp, epg.endTimestamp, epg.id, 600)).blockingGet()

        val model = openDashboard()
        waitFor { model.recentlyWatched.any { (it.item as Channel).currentEpg?.id == epg.id } }
    }
}
