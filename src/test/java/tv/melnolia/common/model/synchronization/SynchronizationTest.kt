/*
 * Runs Synchronization.run() on a worker thread against the local server started by
 * Backend.start(), with a named Room database. It then checks the Int that run() returns, the
 * single SyncFinishedEvent posted on the RxBus, the values stored in Config and the rows written.
 * Services come from NetworkModule's generated factories, with the Retrofit builder kept so one
 * test can build ApiServices aimed at a closed port. Most tests first pair through the
 * single-argument login. Others go on to use the synced rows through repositories and the model,
 * or call the search, detail and peoplemeter endpoints directly.
 */
package tv.melnolia.common.model.synchronization

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.room.Room
import backend.Backend
import com.chibatching.kotpref.Kotpref
import java.net.ServerSocket
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.di.`NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideApiServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideGson$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.DetailRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.GroupChRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.data.repository.SimilarRepository
import tv.melnolia.common.data.repository.TipRepository
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.ModelImpl_Factory
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants

/**
 * Synchronization.run() against the backend stand-in, on a worker thread as the sync framework
 * runs it, with the real Room database and the services from NetworkModule's factories.
 */
@RunWith(RobolectricTestRunner::class)
class SynchronizationTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built with the app's database name instead of in memory, so it is file-backed like the app's
     * own.
     */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * One bus is shared by each Synchronization and the model, so a test must subscribe before the
     * work that posts events.
     */
    private val rxBus = RxBus()
    private val module = NetworkModule()
    /**
     * Kept after setUp so the unreachable-server test can build a second ApiServices with another
     * base URL.
     */
    private lateinit var builder: Retrofit.Builder
    private lateinit var api: ApiServices
    private lateinit var red: ApiDetailServices

    private fun <T> bg(block: () -> T): T = worker.submit(Callable { block() }).get()

    @Before
    fun setUp() {
        Backend.start()
        Kotpref.init(context)
        Config.token = ""
        val config = Provider { Config }
        builder = `NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`.create(module,
            `NetworkModule_ProvideGson$app_tellyReleaseFactory`.create(module)).get()
        // The builder is passed as a Provider lambda that returns the field, so Retrofit is built
        // from the same builder instance.
        val retrofit = `NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`.create(module, { builder },
            `NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`.create(module),
                `NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`.create(module, config), config),
            config).get()
        api = `NetworkModule_ProvideApiServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
        red = `NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
    }

    @After
    fun close() {
        db.close()
        worker.shutdown()
    }

    private fun settings() =
        SettingsRepository(Config, api, context.getSystemService(Context.WIFI_SERVICE) as WifiManager, context)

    /**
     * Pairs the device through the backend, which stores the token in Config for later requests.
     */
    private fun pair() = settings().login("24681357").blockingGet()

    /**
     * Only ApiServices can be swapped through the default parameter; red, the DAOs, the bus and
     * Config stay the same. newInstance calls the constructor directly.
     */
    private fun synchronization(api: ApiServices = this.api) = Synchronization_Factory.newInstance(Config, red,
        db.epgDao(), db.channelDao(), db.recordedDao(), db.genreDao(), api, db.groupChDao(), db.groupChannelDao(),
        db.tipDao(), rxBus, context, db.epgIdQueryDao(), EpgIdQueryRepository(db.epgIdQueryDao()))

    /**
     * Subscribes before running, so the event posted during run() is recorded. single() also fails
     * the test if run() posts no finished event or more than one.
     */
    private fun finishedWith(api: ApiServices = this.api): Pair<Int, SyncFinishedEvent> {
        val finished = rxBus.register(SyncFinishedEvent::class).test()
        val result = bg { synchronization(api).run() }
        return result to finished.values().single()
    }

    @Test
    fun syncFillsTheTablesAndReportsTodayFirstThenSuccess() {
        pair()
        // Subscribed before the sync starts, so every per-day event is captured in order.
        val days = rxBus.register(SyncDayFinishedEvent::class).test()

        assertEquals(Synchronization.SYNC_SUCCESSFUL to SyncFinishedEvent(Synchronization.RET_SYNC_SUCCESS, null, true, true),
            finishedWith())

        // 72 hours either side of today: today first, then the six other days
        assertTrue(days.values().first().isToday())
        // Seven distinct days means today plus three on either side.
        assertEquals(7, days.values().map { it.day }.distinct().size)
        // The red cache URL comes from the server's settings during the sync.
        assertEquals("http://127.0.0.1/red/", Config.redCacheUrl)
        // The stored sync time is in seconds and must fall within the last minute.
        assertTrue(System.currentTimeMillis() / 1000 - Config.lastBaseApiSyncTimestamp in 0..60)
        bg {
            // Protocol codes keep the order the server sent them in.
            assertEquals(listOf("hls", "hls_backup"), db.channelDao().getChannelById(1)!!.order.map { it.code })
            assertEquals(listOf("TV", "Radio"), GroupChRepository(db.groupChDao(), db.groupChannelDao()).getGroups().blockingGet().map { it.name })
            assertEquals(listOf(5L, 6L), db.groupChannelDao().getAllByGroupId(2).map { it.channel!!.id })
            // Six programmes are running at this moment across the synced channels.
            assertEquals(6, db.epgDao().getCurrentEpgs(System.currentTimeMillis() / 1000).blockingGet().size)
            assertEquals(7, db.genreDao().fetchAll().size)
            assertTrue(TipRepository(db.tipDao()).getTips().blockingGet().isNotEmpty())
        }
    }

    @Test
    fun aRecordingIsAddedThenDeletedThroughTheModel() {
        pair()
        finishedWith()
        val model = bg {
            val epgs = EpgRepository(db.epgDao(), db.channelDao(), db.recordedDao(), context, db.recentlyWatchedDao())
            val channels = ChannelRepository(db.channelDao(), db.groupChannelDao(), Config)
            ModelImpl_Factory.newInstance(epgs, channels, settings(), RecordedRepository(db.recordedDao(), api, channels,
                Config, db.recentlyWatchedDao()), db.recordedDao(), db.epgDao(), rxBus, db.channelDao(), api, epgs, Config,
                db.recentlyWatchedDao())
        }
        // A programme currently running on channel 102 becomes the broadcast to record.
        val news = bg { db.epgDao().getCurrentEpgs(System.currentTimeMillis() / 1000).blockingGet().first { it.channelId == 102L } }
        // Only the broadcast and channel ids are set; the model fills in the rest of the record.
        val recorded = Recorded(id_broadcast = news.id, id_channel = news.channelId)

        // The returned programme must be marked as recorded, and the recordings table must then
        // hold exactly its broadcast id.
        assertTrue(bg { model.addToRecords(recorded).blockingGet()!!.isRecorded })
        assertEquals(listOf(news.id), bg { db.recordedDao().fetchAll().map { it.id_broadcast } })
        assertTrue(bg { !model.deleteRecord(recorded).blockingGet()!!.isRecorded })
        assertTrue(bg { db.recordedDao().fetchAll().isEmpty() })
    }

    @Test
    fun aTokenTheBackendRefusesLogsTheUserOut() {
        Config.token = "0".repeat(32)

        // A refused token is a hard error, and the finished event carries the logout code.
        assertEquals(Synchronization.SYNC_HARD_ERROR to SyncFinishedEvent(Synchronization.RET_SYNC_USER_LOGOUT), finishedWith())
    }

    @Test
    fun anUnreachableServerIsReportedAsSuch() {
        pair()
        // Binding port 0 picks a free loopback port, and closing the socket right away leaves
        // nothing listening on it.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        // Only ApiServices points at the closed port; red still uses the working Retrofit.
        val unreachable = builder.baseUrl("http://127.0.0.1:$closedPort/").build().create(ApiServices::class.java)

        assertEquals(Synchronization.SYNC_SOFT_ERROR to SyncFinishedEvent(Synchronization.RET_SYNC_ERROR_SERVER), finishedWith(unreachable))
    }

    @Test
    fun withoutANetworkNoRequestIsMade() {
        // With no active network, run() must stop before any request is sent, which the request
        // count below confirms.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val before = Backend.requests.size

        assertEquals(Synchronization.SYNC_SOFT_ERROR to SyncFinishedEvent(Synchronization.RET_SYNC_NO_INTERNET), finishedWith())
        assertEquals(before, Backend.requests.size)
    }

    @Test
    fun searchDetailAndSimilarComeFromTheRedCache() {
        pair()
        // Backend.start() returns the server's base URL, and the red cache is pointed at its red/
        // path.
        Config.redCacheUrl = Backend.start() + "red/"

        val hits = SearchRepository(Config, red, db.epgDao(), db.channelDao(), EpgIdQueryRepository(db.epgIdQueryDao()))
            .search("harbour").blockingGet()
        val harbour = hits.single()
        val similar = SimilarRepository(Config, red, db.epgDao(), EpgIdQueryRepository(db.epgIdQueryDao()))
            .getSimilar(harbour.id).blockingGet()

        assertEquals("harbour", Config.lastQuery)
        // The single hit reports a total count above one.
        assertTrue(harbour.total_count > 1)
        assertTrue(DetailRepository(red).getDetail(harbour.id).blockingGet().trailerUrl!!.endsWith("/harbour.m3u8"))
        assertEquals(2, similar.size)
    }

    @Test
    fun aPositionSentToThePeoplemeterComesBackAsRecentlyWatched() {
        pair()
        Config.peoplemeterUrl = Backend.start() + "peoplemeter/"
        // The programme runs from 1000 to 2800, so it lasts 1800 s.
        val epg = Epg(id = 77, channelId = 102, startTimestamp = 1000, endTimestamp = 2800)
        val repo = RecentlyWatchedRepository(db.recentlyWatchedDao(),
            EpgRepository(db.epgDao(), db.channelDao(), db.recordedDao(), context, db.recentlyWatchedDao()),
            ChannelRepository(db.channelDao(), db.groupChannelDao(), Config),
            db.recordedDao(), context)
        bg { db.epgDao().insert(epg) }

        // The position sent last, 900, is half of the programme's 1800 s, which gives the expected
        // progress of 50.
        api.sendPeoplemeter(Config.realPeoplemeterUrl, Config.token,
            ApiSendPeoplemeterBody(Config.token, "1001", "archive", 102, 1000, 2800, 77, 900)).blockingGet()
        val answer = api.getPeoplemeter(Config.realPeoplemeterUrl, Config.token, "1001", 10,
            Constants.RECENTLY_WATCHED_MIN_DURATION_SECONDS, 0).blockingGet()
        // Storing the answer and reading it back share one worker block, so the read sees the
        // stored rows.
        val watched = bg { repo.store(answer); repo.getRecentlyWatched().blockingGet() }.single()

        assertEquals(77L, watched.recentlyWatchedId)
        assertEquals(50, watched.lastPositionProgress)
    }
}
