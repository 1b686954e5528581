/*
 * Checks the app's Room database, opened through DatabaseModule's provider methods, which also
 * supply every DAO used here. Each test inserts rows through DAOs, reads them back through query
 * methods and compares the results. The database and a single-thread executor belong to the test
 * instance and are released in close(). Every DAO call runs inside bg, which hands the block to
 * that executor and blocks the test thread until it finishes.
 */
package tv.melnolia.common.data.database

import tv.melnolia.android.MyApplication
import tv.melnolia.android.di.DatabaseModule
import tv.melnolia.android.di.DatabaseModule_ProvideAppDatabaseFactory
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
 * The Room database on real SQLite, opened through DatabaseModule as the component opens it. Room
 * refuses the main thread, so every call runs on a worker.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * One module instance builds the database and hands out every DAO, so all DAOs here work on
     * the same db.
     */
    private val module = DatabaseModule()
    /**
     * The factory takes a Provider of the application; the lambda casts Robolectric's application
     * to MyApplication, so the cast throws unless the test application is of that class.
     */
    private val db = DatabaseModule_ProvideAppDatabaseFactory.create(module) { RuntimeEnvironment.getApplication() as MyApplication }.get()
    /**
     * A single thread runs the submitted blocks one at a time, in the order they were submitted.
     */
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Future.get rethrows anything the block throws, including a failed assertion, wrapped in an
     * ExecutionException on the test thread, so the test still fails.
     */
    private fun <T> bg(block: () -> T): T = worker.submit(Callable { block() }).get()

    @After
    fun close() {
        // The database is closed first, and the worker is shut down after it; shutdown accepts no
        // new work.
        db.close()
        worker.shutdown()
    }

    @Test
    fun channelsComeBackThroughTheGroupJoinWithTheChannelTablesColumns() = bg {
        val protocol = ApiChannelProtocol(3, "HLS", "hls")
        val source = ApiContentSource(3, 9, 10, 1, null)
        // Channel 1 carries a parental lock, a content source and a protocol, so the read-back
        // below shows that these values survive a round trip through the table.
        module.provideChannelDao(db).insert(listOf(
            Channel(1, "One", 101, true, 24, true, 2, ParentalLock(true, "22:00", "06:00"), null,
                mutableListOf(source), mutableListOf(protocol)),
            Channel(2, "Two", 102, channel_order = 1)))
        // The link of channel 1 still embeds an old copy; the join must read the channel table.
        module.provideGroupChannelDao(db).insert(listOf(
            GroupChannel(null, 1, 1, 2).apply { channel = Channel(1, "Old") },
            GroupChannel(null, 2, 1, 1),
            GroupChannel(null, 3, 1, 0),
            GroupChannel(null, 1, 2, 0)))

        // blockingGet is allowed here because the whole test body already runs on the worker.
        val links = module.provideChannelDao(db).getAllChannelsByGroupId(1).blockingGet()

        assertEquals(listOf(2L, 1L), links.map { it.idChannel })
        // After ordering, index 1 is channel 1, the link that embedded the stale copy named Old,
        // so its name must be One.
        val one = links[1].channel!!
        assertEquals("One", one.name)
        assertEquals(ParentalLock(true, "22:00", "06:00"), one.parental_lock)
        assertEquals(listOf(source), one.content_sources)
        assertEquals(listOf(protocol), one.order)
    }

    @Test
    fun recordingsAndProgrammesAreFoundByTheJobsQueries() = bg {
        module.provideRecordedDao(db).insert(Recorded(5, id_broadcast = 77, id_channel = 1, name = "Film"))
        module.provideEpgDao(db).insert(listOf(
            Epg(1, 101, "Early", startTimestamp = 1000, endTimestamp = 2000),
            Epg(2, 101, "Middle", startTimestamp = 2000, endTimestamp = 3000),
            Epg(3, 101, "Late", startTimestamp = 3000, endTimestamp = 4000),
            Epg(4, 102, "Other", startTimestamp = 1500, endTimestamp = 2500)))

        // Only broadcast 77 was inserted, so the lookup for 78 below must complete with null, not
        // fail.
        assertEquals("Film", module.provideRecordedDao(db).getMaybeRecordByBroadcastId(77).blockingGet().name)
        assertNull(module.provideRecordedDao(db).getMaybeRecordByBroadcastId(78).blockingGet())
        // With the range 1500 to 2500 on channel 101, Early (1000 to 2000) and Middle (2000 to
        // 3000) overlap it and Late (3000 to 4000) does not; Other is on channel 102.
        assertEquals(listOf(1L, 2L), module.provideEpgDao(db).getEpgsByChannelInRange(101, 1500, 2500).blockingGet().map { it.id })
        // At 2000, Middle starts and Other (1500 to 2500) is running, while Early ends exactly
        // then and is left out. Running therefore means start inclusive and end exclusive.
        assertEquals(setOf(2L, 4L), module.provideEpgDao(db).getCurrentEpgs(2000).blockingGet().map { it.id }.toSet())
        assertEquals("Late", module.provideEpgDao(db).getMaybeEpgById(3).blockingGet().name)
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() = bg {
        // One row goes into each of the nine tables, so an empty result for a table proves that
        // clearAllTables cleared it.
        module.provideChannelDao(db).insert(Channel(1, "One"))
        module.provideGroupChannelDao(db).insert(GroupChannel(null, 1, 1, 0))
        module.provideTipDao(db).insert(Tip(1, 10, 1))
        module.provideRecentlyWatchedDao(db).insert(RecentlyWatched(1))
        module.provideEpgDao(db).insert(Epg(1))
        module.provideRecordedDao(db).insert(Recorded(1))
        module.provideGroupChDao(db).insert(GroupCh(1, "TV"))
        module.provideGenreDao(db).insert(Genre(1, "News"))
        module.provideEpgIdQuery(db).insert(EpgIdQuery(null, 24, "101,102", false))

        // Room's clearAllTables may not run on the main thread, which is one more reason the test
        // body runs in bg.
        db.clearAllTables()

        val tables = listOf(module.provideChannelDao(db), module.provideGroupChannelDao(db), module.provideTipDao(db), module.provideRecentlyWatchedDao(db), module.provideEpgDao(db),
            module.provideRecordedDao(db), module.provideGroupChDao(db), module.provideGenreDao(db), module.provideEpgIdQuery(db))
        tables.forEach { assertTrue(it.fetchAll().isEmpty()) }
    }
}
