/*
 * Each test starts SplashActivity under Robolectric and checks which activity it launches next,
 * after setting up login and sync state. setUp starts Backend and injects the app's graph into a
 * LoginPresenter, whose settingsRepo and syncManager the tests use. waitFor drives the main looper
 * while network answers arrive on other threads. Screenshots and opening the next activity happen
 * only when the app.start system property is "true".
 */
package tv.melnolia.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.login.LoginActivity
import tv.melnolia.android.ui.login.LoginPresenter
import tv.melnolia.android.ui.splash.SplashActivity
import tv.melnolia.common.util.Config

/**
 * Starts the app from its launcher activity, as a user does (J1), against the backend stand-in.
 * With -Dapp.start=true it also saves a picture of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * Used only as a holder for the injected graph.
     */
    private val app = LoginPresenter()

    @Before
    fun setUp() {
        Backend.start()
        MyApplication.inject(app)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 400 rounds of 25 ms, about 10 s. On timeout it returns without failing, and the
        // caller's next check reports the failure.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun screen(activity: Activity, name: String) {
        if (System.getProperty("app.start") != "true") return
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // Each size is raised to at least 1, because Bitmap.createBitmap rejects a zero width or
        // height before the window is laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Starts the splash screen, lets [host] play the system's part, and opens the screen it starts next;
     * its picture, named [picture], is taken once [shown] holds.
     */
    private fun start(expected: Class<out Activity>, picture: String = expected.simpleName, host: () -> Unit = {},
                      shown: (Activity) -> Boolean = { true }) {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen(splash, "splash")
        host()
        // peek leaves the started intent in place, so it can still be taken with
        // nextStartedActivity.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // Only the target class of the started intent is compared.
        assertEquals(expected.name, next.component!!.className)
        // Without the property, the test ends once the target is checked; the next activity is
        // built only to take its picture.
        if (System.getProperty("app.start") != "true") return
        val activity = Robolectric.buildActivity(expected, next).setup().get()
        waitFor { shown(activity) }
        screen(activity, picture)
    }

    @Test
    fun anUnpairedDeviceGoesToLogin() = start(LoginActivity::class.java)

    @Test
    fun aRecentSyncGoesStraightHome() {
        // Pairs the device, so the splash does not send it to login.
        app.settingsRepo.login("24681357").blockingGet()
        // The last sync is stamped as now, in seconds, so the splash is expected to go home
        // without syncing.
        Config.lastBaseApiSyncTimestamp = System.currentTimeMillis() / 1000

        start(HomeActivity::class.java, "HomeActivity-recentSync")
    }

    @Test
    fun otherwiseTheAppSyncsThenGoesHome() {
        app.settingsRepo.login("24681357").blockingGet()

        start(HomeActivity::class.java, "HomeActivity-afterSync", {
            // Robolectric only records the splash's sync request, so this runs it through the
            // registered adapter.
            SyncHost.runRequestedSync(RuntimeEnvironment.getApplication(), app.syncManager.mAccount!!, app.syncManager.authority)
        }) { home ->
            // The Dashboard's rows of synced tips, best rated programmes and genres
            listOf(R.id.dashboard_tips_list, R.id.dashboard_best_rated_list, R.id.dashboard_genres_list)
                .all { home.findViewById<RecyclerView>(it).childCount > 0 }
        }
    }
}
