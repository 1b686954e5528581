/*
 * Checks the programme detail screen inside HomeActivity, once on a phone and once on a sw800dp
 * landscape tablet. setUp starts Backend and logs in through SettingsRepository. The Retrofit
 * services it uses are wired by hand from the NetworkModule factories. It then runs a
 * Synchronization into a Room database on a worker thread and keeps the synced Epg named "The
 * Harbour" in harbour. Each test places DetailFragment or DetailTabletFragment for that Epg into
 * home_container. It then polls with waitFor until the texts, lists and trailer link reach the
 * expected state, because that content loads asynchronously.
 */
package tv.melnolia.android.ui.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backend.Backend
import com.chibatching.kotpref.Kotpref
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import tv.melnolia.android.R
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.di.`NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideApiServices$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideGson$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`
import tv.melnolia.android.di.`NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.synchronization.Synchronization_Factory
import tv.melnolia.common.util.Config

/**
 * Programme detail on a phone and on a tablet, opened in the home screen after pairing and a sync
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by setUp from the freshly synced database, so the sync in setUp must finish before
     * either test builds its detail fragment from it.
     */
    private lateinit var harbour: Epg

    @Before
    fun setUp() {
        // Started before the login and sync below run.
        Backend.start()
        Kotpref.init(context)
        Config.token = ""
        // The factories are called directly, without a component, so each dependency is passed in
        // by hand: Gson feeds the Retrofit builder, the logging and token interceptors feed the
        // OkHttp client, and Config reaches the factories through the Provider lambda below.
        val module = NetworkModule()
        val config = Provider { Config }
        // get() builds the whole chain once, and both service factories below receive that one
        // Retrofit instance through lambdas.
        val retrofit = `NetworkModule_ProvideRetrofit$app_tellyReleaseFactory`.create(module,
            `NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideGson$app_tellyReleaseFactory`.create(module)),
            `NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory`.create(module,
                `NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory`.create(module),
                `NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory`.create(module, config), config),
            config).get()
        val api = `NetworkModule_ProvideApiServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
        // red is passed to the Synchronization as its second argument, next to Config.
        val red = `NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory`.create(module) { retrofit }.get()
        // blockingGet makes login complete before the database is built and the sync starts.
        SettingsRepository(Config, api, context.getSystemService(Context.WIFI_SERVICE) as WifiManager, context)
            .login("24681357").blockingGet()
        // The database is built with AppDatabase.NAME and closed inside the worker thread once the
        // Epg has been read.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()
        // Room refuses the main thread
        harbour = Executors.newSingleThreadExecutor().submit(Callable {
            // The query on the next statement relies on run() having stored the Epgs by the time
            // it returns.
            Synchronization_Factory.newInstance(Config, red, db.epgDao(), db.channelDao(), db.recordedDao(), db.genreDao(),
                api, db.groupChDao(), db.groupChannelDao(), db.tipDao(), RxBus(), context, db.epgIdQueryDao(),
                EpgIdQueryRepository(db.epgIdQueryDao())).run()
            // first() throws NoSuchElementException when the sync stored no Epg of that name,
            // which fails setUp. The outer get() blocks the test thread until the Epg is returned.
            db.epgDao().getEpgsByName("The Harbour").blockingGet().first().also { db.close() }
        }).get()
    }

    /**
     * Collects the text of every shown TextView in the tree, depth first and in child order.
     * Hidden TextViews and views that hold no text add nothing, so a title counts only once it is
     * actually visible.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun phoneDetailShowsTheProgrammeItsEpisodesAndOpensTheTrailer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // commitNow swaps the fragment synchronously, so findFragmentById on the next line already
        // returns the detail fragment and its view.
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, DetailFragment.with(harbour)).commitNow()
        val detail = home.supportFragmentManager.findFragmentById(R.id.home_container)!!.view!!

        // Programme data arrives asynchronously, so each check polls with waitFor instead of
        // asserting once.
        waitFor { "The Harbour" in detail.texts() }
        val episodes = detail.findViewById<RecyclerView>(R.id.episodes_list)
        // twice a day for the seven days the sync keeps
        waitFor { episodes.adapter?.itemCount == 14 }

        // The safe call covers the moments before the Trailer view exists. The click below goes to
        // that view's clickable parent when there is one.
        waitFor { detail.findViewWithText("Trailer")?.isShown == true }
        detail.findViewWithText("Trailer")!!.performClick()
        // nextStartedActivity returns the intent the click started. If the click started nothing
        // it is null, and reading its action below throws.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected URI is the string returned by Backend.start() followed by the trailer path.
        assertEquals(Uri.parse(Backend.start() + "streams/trailer/harbour.m3u8"), opened.data)
    }

    @Test
    @RobolectricConfig(qualifiers = "sw800dp-land")
    fun tabletDetailShowsTheProgrammeWithItsOtherBroadcastsAndSimilarOnes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, DetailTabletFragment.with(harbour)).commitNow()
        // The cast gives access to binding, whose views are read directly rather than found by
        // their text.
        val fragment = home.supportFragmentManager.findFragmentById(R.id.home_container) as DetailTabletFragment

        waitFor { fragment.binding.detailTitle.text.toString() == "The Harbour" }
        waitFor { fragment.binding.detailTabletEpisodesList.adapter?.itemCount == 13 }
        // similar to The Harbour: Seven Lakes and Inspector Vale
        waitFor { fragment.binding.detailTabletSimilarList.adapter?.itemCount == 2 }
        // Checked once, after the lists have loaded, with no waiting.
        assertEquals(View.VISIBLE, fragment.binding.aboutTrailerConstraint.visibility)
    }

    /**
     * Returns the first view whose text contains text, compared case-insensitively by
     * View.FIND_VIEWS_WITH_TEXT. When that view's parent has a click listener, the parent is
     * returned instead, so performClick reaches the handler on a wrapping layout. Returns null
     * when nothing matches.
     */
    private fun View.findViewWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull()?.let { (it.parent as? View)?.takeIf { p -> p.hasOnClickListeners() } ?: it }
    }
}
