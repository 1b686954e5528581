/*
 * Checks EpgRepository's genre grid and best-rated row on an in-memory Room database. Programmes
 * are built relative to now, taken once per test instance, so whether a programme is running,
 * ended or available again depends on its ago offset and playable flag. All database and
 * repository calls run through bg on a single worker, because Room rejects queries on the main
 * thread.
 */
package tv.melnolia.common.data.repository

import androidx.room.Room
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

/**
 * The programmes the genre grid and the best-rated row show, from the EPG on real SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class GridProgrammesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * In memory, so every test instance starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * The repository gets its DAOs from the same db that the tests fill.
     */
    private val repo = EpgRepository(db.epgDao(), db.channelDao(), db.recordedDao(), app, db.recentlyWatchedDao())
    /**
     * In seconds, the unit of the EPG timestamps.
     */
    private val now = System.currentTimeMillis() / 1000

    private fun <T> bg(block: () -> T): T = worker.submit(Callable { block() }).get()

    /**
     * Each programme lasts 3600 s from now minus ago. With ago 7200 it ended an hour ago; with ago
     * 600 it is running and ends in 3000 s.
     */
    private fun epg(id: Long, channel: Long, name: String, ago: Long, playable: Boolean, genre: Long, csfd: Int = 0) =
        Epg(id, channel, name, startTimestamp = now - ago, endTimestamp = now - ago + 3600, csfd = csfd, playable = playable)
            .apply { this.genre = genre }

    @After
    fun close() {
        db.close()
        worker.shutdown()
    }

    @Test
    fun genreGridHasThePlayableProgrammesOfTheGenreEachTitleOnceWithItsChannel() = bg {
        db.channelDao().insert(listOf(Channel(1, "One", 101), Channel(2, "Two", 102)))
        db.epgDao().insert(listOf(
            epg(1, 101, "News", ago = 7200, playable = true, genre = 1),
            epg(2, 101, "News", ago = 600, playable = false, genre = 1),   // running now, the newer one
            epg(3, 102, "Film", ago = 7200, playable = false, genre = 1),  // ended, not in the archive
            epg(4, 102, "Match", ago = 600, playable = false, genre = 5)))

        // Genre 1 holds programmes 1, 2 and 3. Programme 3 has ended and is not playable, and
        // programmes 1 and 2 share the title News with 2 the newer. Only id 2 is expected, so one
        // entry per title is kept, the newer one.
        val grid = repo.getByGenre(1, 10).blockingGet()

        assertEquals(listOf(2L), grid.map { it.id })
        // The programme's channel is 101, which resolves to the Channel whose third argument is
        // 101, the one with id 1.
        assertEquals(1L, grid.single().channel?.id)
    }

    @Test
    fun bestRatedAreRatedPlayableProgrammesHighestFirst() = bg {
        db.channelDao().insert(listOf(Channel(1, "One", 101), Channel(2, "Two", 102)))
        db.epgDao().insert(listOf(
            epg(1, 101, "News", ago = 600, playable = false, genre = 1, csfd = 40),
            epg(2, 102, "Film", ago = 7200, playable = true, genre = 2, csfd = 90),
            epg(3, 102, "Quiz", ago = 600, playable = false, genre = 2),
            epg(4, 101, "Old", ago = 7200, playable = false, genre = 1, csfd = 99)))

        // Programme 4 has the top rating but has ended and is not playable, and programme 3 has no
        // rating. That leaves 2 (rated 90) ahead of 1 (rated 40).
        assertEquals(listOf(2L, 1L), repo.getBestRated(10).blockingGet().map { it.id })
    }
}
