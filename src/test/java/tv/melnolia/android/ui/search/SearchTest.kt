package tv.melnolia.android.ui.search

import android.os.Looper
import android.widget.EditText
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.login.LoginPresenter
import tv.melnolia.android.ui.splash.SplashScreenPresenter

/**
 * Typing in the Search section lists the synced programmes the red cache finds; clearing empties it (J13).
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun typingAQueryListsTheMatchingProgrammesAndClearEmptiesIt() {
        Backend.start()
        LoginPresenter().also { MyApplication.inject(it) }.settingsRepo.login("24681357").blockingGet()
        val app = SplashScreenPresenter().also { MyApplication.inject(it) }
        app.syncManager.startSyncImmediately()
        SyncHost.runRequestedSync(RuntimeEnvironment.getApplication(), app.syncManager.mAccount!!, app.syncManager.authority)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showSection(R.id.navigation_search)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.home_container) as SearchFragment
        val search = fragment.presenter
        fun shown() = search.viewModel.items.map { it.item.name }

        fragment.view!!.findViewById<EditText>(R.id.et_search_bar).setText("ocean")
        // "Wild Planet" holds the word in its description
        waitFor { shown().toSet() == setOf("Deep Ocean", "Wild Planet") }
        assertTrue(search.viewModel.items.all { it.item.channel != null })

        search.onClearClick()
        waitFor { shown().isEmpty() }
        assertEquals("", search.config.lastQuery)
    }
}
