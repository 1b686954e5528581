package tv.melnolia.android.ui.recording

import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

/**
 * A programme recorded through the app's Model shows in the Recording section with the minutes it takes (J14).
 */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {

    @Test
    fun aRecordedProgrammeIsListedInTheRecordingSection() {
        Backend.start()
        SyncHost.pairAndSync()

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
