/*
 * Records programmes through the presenters' Model and checks the Recording section. The first
 * test takes the current Epg of the first live channel and stores a Recorded for it. It then posts
 * RecordedUpdateEvent on the recording presenter's RxBus and checks the listed name and the minute
 * total. The second test stores up to eight of yesterday's Epgs from channel 102, scrolls the
 * list, leaves the section and returns. It expects the same first visible row and deletes the
 * records in finally.
 */
package tv.melnolia.android.ui.recording

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import io.reactivex.schedulers.Schedulers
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
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.util.findPlayer
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

/**
 * A programme recorded through the app's Model shows in the Recording section with the minutes it takes;
 * back on the section, the list is where the user left it (J14).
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
        // Waiting for an empty list first ensures that the single item checked later can only be
        // the one added here.
        waitFor { recording.viewModel.items.isEmpty() }
        val recorded = Recorded(id_broadcast = epg.id, id_channel = channel.id, name = epg.name,
            date_start = epg.startTimestamp, date_end = epg.endTimestamp)
        // blockingGet completes the insert before the update event below is posted.
        recording.model.addToRecords(recorded).blockingGet()
        recording.rxBus.post(RecordedUpdateEvent(recorded, null))

        waitFor { recording.viewModel.items.size == 1 }
        assertEquals(epg.name, recording.viewModel.items.single().item.name)
        // Timestamps are in seconds, so a 3600-second programme counts as 3600 / 60 = 60 minutes,
        // with the remainder dropped by integer division.
        assertEquals(((epg.endTimestamp - epg.startTimestamp) / 60).toInt(), recording.viewModel.usedMinutesSum)
    }

    @Test
    fun theListComesBackWhereTheUserLeftIt() {
        Backend.start()
        SyncHost.pairAndSync()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val player = home.findPlayer()!!.presenter
        // yesterday is 24 hours ago in epoch seconds; the queried range covers the 14,400 s, or
        // four hours, after it.
        val yesterday = System.currentTimeMillis() / 1000 - 86_400
        // subscribeOn(Schedulers.io()) runs the repository query on an io thread, and blockingGet
        // waits for its result.
        val recorded = player.epgRepo.getEpgsByChannelInRange(102, yesterday, yesterday + 14_400)
            .subscribeOn(Schedulers.io()).blockingGet().take(8).map { epg ->
                Recorded(id_broadcast = epg.id, id_channel = 2, name = epg.name!!, date_start = epg.startTimestamp,
                    date_end = epg.endTimestamp).also { player.model.addToRecords(it).blockingGet() }
            }
        fun list() = home.findViewById<RecyclerView>(R.id.recording_list)
        fun top() = (list().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        try {
            home.findViewById<View>(R.id.navigation_recording).performClick()
            waitFor { list().childCount > 1 }
            // Scrolls by two and a half times the second child's height, so the first visible
            // position should move past 0, as asserted next.
            list().scrollBy(0, list().getChildAt(1).height * 5 / 2)
            val left = top()
            assertTrue(left > 0)
            home.findViewById<View>(R.id.navigation_live).performClick()
            home.findViewById<View>(R.id.navigation_recording).performClick()
            // Polled because the section is shown anew; getting back to the same first visible
            // position shows the scroll was kept.
            waitFor { list().childCount > 1 && top() == left }
        } finally {
            // finally deletes the records even when an assert fails, so they are not left in the
            // Model after this test.
            recorded.forEach { player.model.deleteRecord(it).blockingGet() }
        }
    }
}
