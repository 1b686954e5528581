/*
 * Drives SettingsRepository and PlaybackRepository against a local HTTP server started by
 * Backend.start(). ApiServices and ApiDetailServices are built by chaining NetworkModule's
 * generated factories by hand: Gson goes into the Retrofit builder, the logging and token
 * interceptors into the OkHttp client, then both into Retrofit. Config is one shared object backed
 * by Kotpref, so setUp initialises Kotpref and overwrites the token before every test. Assertions
 * read login state from Config and check the request lines the server recorded in
 * Backend.requests.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import android.net.wifi.WifiManager
import backend.Backend
import com.chibatching.kotpref.Kotpref
import java.time.LocalDate
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.di.`NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideApiServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideGson$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants

/**
 * Pairing, PIN, recordings and stream sessions against the backend stand-in, with the services
 * built through NetworkModule's factories as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {

    /**
     * Set in setUp before each test; red is the detail service built from the same Retrofit
     * instance.
     */
    private lateinit var api: ApiServices
    private lateinit var red: ApiDetailServices
    private lateinit var settings: SettingsRepository

    @Before
    fun setUp() {
        // Started before anything else; tests later read its recorded requests as strings of the
        // form METHOD followed by the path.
        Backend.start()
        val context = RuntimeEnvironment.getApplication()
        // Kotpref must be initialised before Config's properties are written on the next line.
        Kotpref.init(context)
        Config.token = ""
        val module = NetworkModule()
        // Every factory gets this Provider, so all of them read and write the one shared Config
        // object.
        val config = Provider { Config }
        // Factories are nested in dependency order: Gson into the builder, the interceptors into
        // the client, then builder and client into Retrofit. get() builds the chain once.
        val retrofit = `NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`.create(module,
            `NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideGson$app_tellyReleaseFactory`.create(module)),
            `NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`.create(module),
                `NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`.create(module, config), config),
            config).get()
        // Both services get a Provider that returns the same Retrofit, so they share one client
        // and its token interceptor.
        api = `NetworkModule_ProvideApiServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
        red = `NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
        // The WifiManager comes from Robolectric's application, so SettingsRepository runs with
        // the framework service rather than a mock.
        settings = SettingsRepository(Config, api, context.getSystemService(Context.WIFI_SERVICE) as WifiManager, context)
    }

    @Test
    fun loginPairsTheDeviceAndKeepsItsToken() {
        // blockingGet throws if login fails, so reaching the assertions means the call succeeded.
        settings.login("demo", "melnolia", 1).blockingGet()

        assertTrue(Config.isUserLoggedIn())
        assertTrue(Config.devicePairingCompleted)
        assertTrue(Backend.requests.contains("POST /api/device/completeDevicePairing/"))
    }

    @Test
    fun wrongPasswordIsRefusedAndNoTokenKept() {
        // test().await() waits for the Single to end, and single() also requires that exactly one
        // error was emitted.
        val error = settings.login("demo", "wrong", 1).test().await().errors().single()

        // The error must be Retrofit's HttpException carrying the invalid-credentials status, and
        // the failed login must leave the user logged out.
        assertEquals(Constants.HTTP_CODE_INVALID_CRED, (error as HttpException).code())
        assertFalse(Config.isUserLoggedIn())
    }

    @Test
    fun pairingCodePairsTheDevice() {
        // The single-argument login pairs the device with a code instead of a user name and
        // password.
        settings.login("24681357").blockingGet()

        assertTrue(Config.isUserLoggedIn())
    }

    @Test
    fun onlyTheRightPinIsLetThrough() {
        settings.login("24681357").blockingGet()

        assertTrue(settings.isPinCorrect("1234").blockingFirst().pin_correct)
        // A wrong PIN arrives as an IllegalArgumentException error with no value, not as a result
        // whose pin_correct is false, so callers must handle the error path.
        settings.isPinCorrect("4321").test().await().assertNoValues().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun archiveStreamSessionIsOpenedAtTheSupervisor() {
        settings.login("demo", "melnolia", 1).blockingGet()
        // PlaybackRepository reads the supervisor URL, the suffix and the red cache URL from
        // Config, so they are copied there from the server's settings before streamUrl is called.
        val s = api.getSettings(ApiDefaultBody(Config.token)).blockingGet().settings
        Config.supervisorUrl = s.content_source_supervisor_url
        Config.supervisorUrlSuffix = s.content_source_supervisor_generate_url_sufix
        Config.redCacheUrl = s.red_cache_url
        // The first programme of today's EPG for channel 101, taken from the detail service.
        val epg = red.getEpg(LocalDate.now().toString(), "101").blockingGet().items!!.first()

        val stream = PlaybackRepository(Config, api).streamUrl(epg.channelId, epg.startTimestamp, epg.endTimestamp).blockingGet()

        // The session request must carry the programme's start and end and the device token as
        // query parameters, in this order.
        assertTrue(Backend.requests.contains("GET /supervisor/session?channel_id=101&start=${epg.startTimestamp}" +
            "&end=${epg.endTimestamp}&device_token=${Config.token}"))
        // A plain OkHttpClient without the app's interceptors fetches the returned URI, and the
        // body must begin with the HLS playlist header.
        val playlist = OkHttpClient().newCall(Request.Builder().url(stream.streamUri).build()).execute().body()!!.string()
        assertTrue(playlist, playlist.startsWith("#EXTM3U"))
    }
}
