package tv.melnolia.common.data.database

import androidx.room.Room
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.melnolia.common.model.entity.ApiChannelProtocol
import tv.melnolia.common.model.entity.ApiContentSource
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgIdQuery
import tv.melnolia.common.model.entity.Genre
import tv.melnolia.common.model.entity.GroupCh
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.ParentalLock
import tv.melnolia.common.model.entity.RecentlyWatched
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Tip

/**
 * The Room database on real SQLite, opened from its file as the app opens it. Room refuses the
 * main thread, so every call runs on a worker.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, AppDatabase.NAME).build()
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> bg(block: () -> T): T = worker.submit(Callable { block() }).get()

    @After
    fun close() {
        db.close()
        worker.shutdown()
    }

    @Test
    fun channelsComeBackThroughTheGroupJoinWithTheChannelTablesColumns() = bg {
        val protocol = ApiChannelProtocol(3, "HLS", "hls")
        val source = ApiContentSource(3, 9, 10, 1, null)
        db.channelDao().insert(listOf(
            Channel(1, "One", 101, true, 24, true, 2, ParentalLock(true, "22:00", "06:00"), null,
                mutableListOf(source), mutableListOf(protocol)),
            Channel(2, "Two", 102, channel_order = 1)))
        // The link of channel 1 still embeds an old copy; the join must read the channel table.
        db.groupChannelDao().insert(listOf(
            GroupChannel(null, 1, 1, 2).apply { channel = Channel(1, "Old") },
            GroupChannel(null, 2, 1, 1),
            GroupChannel(null, 3, 1, 0),
            GroupChannel(null, 1, 2, 0)))

        val links = db.channelDao().getAllChannelsByGroupId(1).blockingGet()

        assertEquals(listOf(2L, 1L), links.map { it.idChannel })
        val one = links[1].channel!!
        assertEquals("One", one.name)
        assertEquals(ParentalLock(true, "22:00", "06:00"), one.parental_lock)
        assertEquals(listOf(source), one.content_sources)
        assertEquals(listOf(protocol), one.order)
    }

    @Test
    fun recordingsAndProgrammesAreFoundByTheJobsQueries() = bg {
        db.recordedDao().insert(Recorded(5, id_broadcast = 77, id_channel = 1, name = "Film"))
        db.epgDao().insert(listOf(
            Epg(1, 101, "Early", startTimestamp = 1000, endTimestamp = 2000),
            Epg(2, 101, "Middle", startTimestamp = 2000, endTimestamp = 3000),
            Epg(3, 101, "Late", startTimestamp = 3000, endTimestamp = 4000),
            Epg(4, 102, "Other", startTimestamp = 1500, endTimestamp = 2500)))

        assertEquals("Film", db.recordedDao().getMaybeRecordByBroadcastId(77).blockingGet().name)
        assertNull(db.recordedDao().getMaybeRecordByBroadcastId(78).blockingGet())
        assertEquals(listOf(1L, 2L), db.epgDao().getEpgsByChannelInRange(101, 1500, 2500).blockingGet().map { it.id })
        assertEquals(setOf(2L, 4L), db.epgDao().getCurrentEpgs(2000).blockingGet().map { it.id }.toSet())
        assertEquals("Late", db.epgDao().getMaybeEpgById(3).blockingGet().name)
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() = bg {
        db.channelDao().insert(Channel(1, "One"))
        db.groupChannelDao().insert(GroupChannel(null, 1, 1, 0))
        db.tipDao().insert(Tip(1, 10, 1))
        db.recentlyWatchedDao().insert(RecentlyWatched(1))
        db.epgDao().insert(Epg(1))
        db.recordedDao().insert(Recorded(1))
        db.groupChDao().insert(GroupCh(1, "TV"))
        db.genreDao().insert(Genre(1, "News"))
        db.epgIdQueryDao().insert(EpgIdQuery(null, 24, "101,102", false))

        db.clearAllTables()

        val tables = listOf(db.channelDao(), db.groupChannelDao(), db.tipDao(), db.recentlyWatchedDao(), db.epgDao(),
            db.recordedDao(), db.groupChDao(), db.genreDao(), db.epgIdQueryDao())
        tables.forEach { assertTrue(it.fetchAll().isEmpty()) }
    }
}
