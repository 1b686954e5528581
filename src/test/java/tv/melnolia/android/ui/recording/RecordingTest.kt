package tv.melnolia.android.ui.recording

import android.os.Looper
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.ui.login.LoginPresenter
import tv.melnolia.android.ui.splash.SplashScreenPresenter
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

/**
 * A programme recorded through the app's Model shows in the Recording section with the minutes it takes (J14).
 */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun aRecordedProgrammeIsListedInTheRecordingSection() {
        Backend.start()
        LoginPresenter().also { MyApplication.inject(it) }.settingsRepo.login("24681357").blockingGet()
        val app = SplashScreenPresenter().also { MyApplication.inject(it) }
        app.syncManager.startSyncImmediately()
        SyncHost.runRequestedSync(RuntimeEnvironment.getApplication(), app.syncManager.mAccount!!, app.syncManager.authority)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showSection(R.id.navigation_live)
        val live = (home.supportFragmentManager.findFragmentById(R.id.home_container) as LiveFragment).presenter
        waitFor { live.viewModel.items.firstOrNull()?.item?.currentEpg != null }
        val channel = live.viewModel.items.first().item
        val epg = channel.currentEpg!!

        home.showSection(R.id.navigation_recording)
        val recording = (home.supportFragmentManager.findFragmentById(R.id.home_container) as RecordingFragment).presenter
        waitFor { recording.viewModel.items.isEmpty() }
        val recorded = Recorded(id_broadcast = epg.id, id_channel = channel.id, name = epg.name,
            date_start = epg.startTimestamp, date_end = epg.endTimestamp)
        recording.model.addToRecords(recorded).blockingGet()
        recording.rxBus.post(RecordedUpdateEvent(recorded, null))

        waitFor { recording.viewModel.items.size == 1 }
        assertEquals(epg.name, recording.viewModel.items.single().item.name)
        assertEquals(((epg.endTimestamp - epg.startTimestamp) / 60).toInt(), recording.viewModel.usedMinutesSum)
    }
}
