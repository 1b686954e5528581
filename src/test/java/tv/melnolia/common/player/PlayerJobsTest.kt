/*
 * Plays streams through Loader.Live, Loader.Archive and ExoManager against the local server, and
 * through HomeActivity's Live list the way a user starts playback. Results are judged from the
 * requests the server records, the loader's playingType, the ExoPlayer state and the dialog shown.
 * Time is moved by hand: the main looper through Robolectric's shadow, and Rx's computation
 * scheduler swapped for a TestScheduler in playFromLive and restored after every test. The polling
 * helpers also sleep for short real intervals so that background threads can make progress.
 */
package tv.melnolia.common.player

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chibatching.kotpref.Kotpref
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.melnolia.android.R
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.di.`NetworkModule_ProvideApiServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideGson$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.data.repository.PlaybackRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.ApiChannelProtocol
import tv.melnolia.common.model.entity.ApiContentSource
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.player.delegates.Loader
import tv.melnolia.common.player.delegates.LoaderDelegate
import tv.melnolia.common.player.exo.ExoDummyDelegate
import tv.melnolia.common.player.exo.ExoManager
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.now

/**
 * Playback through the loaders and ExoManager (a real ExoPlayer) against the backend stand-in,
 * wired the way PlayerPresenter wires them, and from Home's Live list as a user plays.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {

    private lateinit var base: String
    private lateinit var manager: ExoManager

    @Before
    fun setUp() {
        // The base URL from which the tests build stream, logo and supervisor URLs.
        base = Backend.start()
        val context = RuntimeEnvironment.getApplication()
        Kotpref.init(context)
        // The manager is attached to a view with a dummy delegate before any loader calls
        // manager.play.
        manager = ExoManager(context)
        manager.attachToPlayer(PlayerView(context), ExoDummyDelegate())
    }

    /** Runs the main looper until the stand-in has seen a request starting with [request]. */
    private fun awaitRequest(request: String): Boolean {
        // 200 rounds of 50 ms real sleep give up after about 10 s of real time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // A prefix match is used because query strings such as session ids differ from run to
            // run.
            if (Backend.requests.any { it.startsWith(request) }) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Rx's computation clock, which runs the player's timers, kept with the main looper's. */
    private val clock = TestScheduler()

    /**
     * Removes the computation scheduler handler so the TestScheduler does not leak into the next
     * test.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** Home with the first synced group's Live list: the channel at [index] is tapped and plays. */
    private fun playFromLive(index: Int): HomeActivity {
        Backend.start()
        // Pairing and syncing happen before the handler is installed, so the sync uses the normal
        // schedulers.
        SyncHost.pairAndSync()
        // From here on, Schedulers.computation() returns the test clock, which only play advances.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_live).performClick()
        val list = home.findViewById<RecyclerView>(R.id.live_list)
        // Waits until the list has laid out more rows than index, so getChildAt(index) exists.
        play { list.childCount > index }
        list.getChildAt(index).findViewById<View>(R.id.item_to_swipe).performClick()
        return home
    }

    /**
     * The PlayerView's player must be set once playback has started.
     */
    private fun HomeActivity.player() = findViewById<PlayerView>(R.id.player).player!!

    /** Taps the view a second apart until the condition holds (a tap may only show the controls). */
    private fun tapUntil(view: View, condition: () -> Boolean) = play { condition().also { if (!it) view.performClick() } }

    /** Lets time pass a second at a time until the condition holds, for an hour at most. */
    private fun play(condition: () -> Boolean) {
        // 3600 rounds of one simulated second each make at most an hour, while each round sleeps 5
        // ms of real time.
        repeat(3600) {
            if (condition()) return
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(5)
        }
        // Asserts again once the limit is reached, so a condition that never holds fails the test.
        assertTrue(condition())
    }

    /**
     * The protocol id fills the first two arguments, and the stream URL sits under the adaptive
     * key of the JSON object.
     */
    private fun source(protocol: Int, url: String) =
        ApiContentSource(protocol, protocol, 100, 0, JsonObject().apply { addProperty("adaptive", url) })

    @Test
    fun liveChannelFallsOverToTheNextStreamUrl() {
        // The two protocols are listed in order, each with a source carrying the same id, so the
        // backup is the next URL tried.
        val channel = Channel(id = 1,
            order = mutableListOf(ApiChannelProtocol(1, "HLS", "hls"), ApiChannelProtocol(2, "HLS backup", "hls_backup")),
            // the first source serves no stream
            content_sources = mutableListOf(source(1, base + "logos/1/256.png"), source(2, base + "streams/1/backup.m3u8")))
        val loader = Loader.Live(false) {
            this.channel = channel
            streamListener { stream, offset -> manager.play(stream!!.streamUri, offset) }
        }
        // A player error makes the loader move on to the next source; without it, playback would
        // stop at the first URL.
        manager.setOnErrorListener { loader.notifyStreamError() }

        // The first URL is requested and fails to play, and only then is the backup stream
        // requested.
        assertTrue(awaitRequest("GET /logos/1/256.png"))
        assertTrue(awaitRequest("GET /streams/1/backup.m3u8"))
        assertEquals(LoaderDelegate.LoaderType.LIVE, loader.playingType)
    }

    @Test
    fun timeshiftOpensASupervisorSessionFromTheProgrammeStart() {
        val context = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        val config = Provider { Config }
        val retrofit = `NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`.create(module,
            `NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideGson$app_tellyReleaseFactory`.create(module)),
            `NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`.create(module),
                `NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`.create(module, config), config),
            config).get()
        val api = `NetworkModule_ProvideApiServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
        SettingsRepository(Config, api, context.getSystemService(Context.WIFI_SERVICE) as WifiManager, context)
            .login("demo", "melnolia", 1).blockingGet()
        Config.supervisorUrl = base + "supervisor/"
        // The suffix holds placeholders that streamUrl fills with the channel, the programme times
        // and the token.
        Config.supervisorUrlSuffix = "session?channel_id={channel_id}&start={start}&end={end}&device_token={device_token}"
        // now is divided by 1000, so start is in seconds: a programme that began 10 minutes ago
        // and lasts an hour.
        val start = now / 1000 - 600
        // A timeshift channel with a running programme is expected to make the loader play it as
        // TIMESHIFT.
        val channel = Channel(id = 1, timeshift = true).apply {
            currentEpg = Epg(id = 7, channelId = 101, startTimestamp = start, endTimestamp = start + 3600)
        }

        val loader = Loader.Archive(false) {
            this.channel = channel
            offset = 120_000
            // Each call opens the session through a new PlaybackRepository that uses this test's
            // services.
            streamUrl = PlaybackRepository(Config, api)::streamUrl
            streamListener { stream, offset -> manager.play(stream!!.streamUri, offset) }
        }

        // The session request uses the programme's start and end, and the archive stream request
        // carrying the session follows it.
        assertTrue(awaitRequest("GET /supervisor/session?channel_id=101&start=$start&end=${start + 3600}"))
        assertTrue(awaitRequest("GET /streams/1/archive.m3u8?session="))
        assertEquals(LoaderDelegate.LoaderType.TIMESHIFT, loader.playingType)
    }

    @Test
    fun aLiveChannelFromHomeGetsReadyAndItsViewingIsReported() {
        val player = playFromLive(0).player()

        play { player.playbackState == Player.STATE_READY }
        // every 20 s while really playing
        play { Backend.requests.contains("POST /peoplemeter/broadcasts/?device_token=${Config.token}") }
    }

    @Test
    fun anArchivedProgrammeEndsWithThePlayNextQuestion() {
        val home = playFromLive(1)   // 30-minute programmes
        val previous = home.findViewById<View>(R.id.player_previous)
        // Supervisor session requests whose URL ends with this device's token.
        val sessions = { Backend.requests.filter { it.startsWith("GET /supervisor/session") && it.endsWith(Config.token) } }

        // back to the programme's start (timeshift), then to the programme before it (archive)
        tapUntil(previous) { sessions().isNotEmpty() }
        // The first session is the current programme replayed from its start; its start value is
        // cut from the query string.
        val start = sessions()[0].substringAfter("start=").substringBefore('&')
        // The previous programme's session is the one whose end equals the current programme's
        // start.
        tapUntil(previous) { sessions().any { it.contains("end=$start&") } }

        val question = home.getString(R.string.player_archive_play_next)
        // The safe call and the comparison with true treat the case with no dialog shown yet as
        // not done.
        play { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(android.R.id.message).text.toString() == question } == true }
        assertEquals(Player.STATE_ENDED, home.player().playbackState)
    }
}
