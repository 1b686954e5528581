package tv.melnolia.android.ui.home

import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.melnolia.android.R

/**
 * A start with "de" stored as the settings' language shows Home in German (J23). Config reads the
 * language once per process, so this class gets a sandbox of its own (its own instrumented
 * package list): its Config is created after the language is stored, as in the app's next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["tv.melnolia.common.util"])
class AppLanguageTest {

    @Test
    fun homeShowsTheStoredLanguage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("locale", "de").commit()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).menu
        assertEquals(listOf("Start", "Live", "Programm", "Suche", "Aufnahmen"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
