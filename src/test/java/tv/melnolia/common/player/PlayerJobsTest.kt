package tv.melnolia.common.player

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import backend.Backend
import com.chibatching.kotpref.Kotpref
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.di.`NetworkModule_ProvideApiServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideGson$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`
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
 * wired the way PlayerPresenter wires them.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {

    private lateinit var base: String
    private lateinit var manager: ExoManager

    @Before
    fun setUp() {
        base = Backend.start()
        val context = RuntimeEnvironment.getApplication()
        Kotpref.init(context)
        manager = ExoManager(context)
        manager.attachToPlayer(PlayerView(context), ExoDummyDelegate())
    }

    /** Runs the main looper until the stand-in has seen a request starting with [request]. */
    private fun awaitRequest(request: String): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (Backend.requests.any { it.startsWith(request) }) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun source(protocol: Int, url: String) =
        ApiContentSource(protocol, protocol, 100, 0, JsonObject().apply { addProperty("adaptive", url) })

    @Test
    fun liveChannelFallsOverToTheNextStreamUrl() {
        val channel = Channel(id = 1,
            order = mutableListOf(ApiChannelProtocol(1, "HLS", "hls"), ApiChannelProtocol(2, "HLS backup", "hls_backup")),
            // the first source serves no stream
            content_sources = mutableListOf(source(1, base + "logos/1/256.png"), source(2, base + "streams/1/backup.m3u8")))
        val loader = Loader.Live(false) {
            this.channel = channel
            streamListener { stream, offset -> manager.play(stream!!.streamUri, offset) }
        }
        manager.setOnErrorListener { loader.notifyStreamError() }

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
        Config.supervisorUrlSuffix = "session?channel_id={channel_id}&start={start}&end={end}&device_token={device_token}"
        val start = now / 1000 - 600
        val channel = Channel(id = 1, timeshift = true).apply {
            currentEpg = Epg(id = 7, channelId = 101, startTimestamp = start, endTimestamp = start + 3600)
        }

        val loader = Loader.Archive(false) {
            this.channel = channel
            offset = 120_000
            streamUrl = PlaybackRepository(Config, api)::streamUrl
            streamListener { stream, offset -> manager.play(stream!!.streamUri, offset) }
        }

        assertTrue(awaitRequest("GET /supervisor/session?channel_id=101&start=$start&end=${start + 3600}"))
        assertTrue(awaitRequest("GET /streams/1/archive.m3u8?session="))
        assertEquals(LoaderDelegate.LoaderType.TIMESHIFT, loader.playingType)
    }
}
