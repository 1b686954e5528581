/*
 * Checks how HomeActivity sizes the player area, home_player, against the section container,
 * home_container. It covers playback starting, the detail opening, rotation and minimise/maximise,
 * along with the tablet grids and the tablet TV guide. Each test builds its activity through
 * homeController, which starts Backend and pairs and syncs first. The playback tests start a
 * channel with playFirstLiveChannel. Layout settles asynchronously, so sizes are polled with
 * waitFor. Rotation is done by RuntimeEnvironment.setQualifiers followed by
 * ActivityController.configurationChange.
 */
package tv.melnolia.android.ui.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.sgerges.epgview.core.EPGView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemEpgEpgBinding
import tv.melnolia.android.model.sync.SyncHost
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.detail.DetailFragment
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment
import tv.melnolia.android.ui.epg.EpgFragment

/**
 * Home leaves the section room: the player area is hidden until a channel plays, a 16:9 strip
 * while it plays, half as wide beside the programme's detail, and hidden again when closed; in landscape it fills
 * the screen, also when maximised after a minimise (J7); a turned tablet keeps one spacing in the search
 * and recordings grids (J13, J14); a tablet's TV guide is the library view, whose programmes open their
 * detail (J11).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun home() = homeController().get()

    /**
     * Backend and the pairing sync run before buildActivity, so the activity sees synced data from
     * its first start. The controller is returned for the tests that change configuration.
     */
    private fun homeController(): ActivityController<HomeActivity> {
        Backend.start()
        SyncHost.pairAndSync()
        return Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    /**
     * Opens the Live section, waits for the first row to be laid out and taps its item_to_swipe
     * view. It returns the player only once it is visible with a non-zero height, so callers can
     * measure it without waiting again.
     */
    private fun HomeActivity.playFirstLiveChannel(): View {
        findViewById<View>(R.id.navigation_live).performClick()
        val list = findViewById<RecyclerView>(R.id.live_list)
        waitFor { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.item_to_swipe).performClick()
        return findViewById<View>(R.id.home_player).also { player -> waitFor { player.visibility == View.VISIBLE && player.height > 0 } }
    }

    @Test
    fun thePlayerAreaShowsWhileAChannelPlays() {
        val home = home()
        val player = home.findViewById<View>(R.id.home_player)
        val section = home.findViewById<View>(R.id.home_container)
        // Waited for first, so the GONE check below runs on a laid-out screen.
        waitFor { section.height > 0 }
        assertEquals(View.GONE, player.visibility)

        home.playFirstLiveChannel()
        // Integer arithmetic: a 1080-pixel-wide player is expected to be 1080 * 9 / 16 = 607
        // pixels high, with the remainder dropped.
        assertEquals(player.width * 9 / 16, player.height)
        assertTrue(section.height > 0)

        // The detail button opens the playing programme's detail below a half-width player
        player.findViewById<View>(R.id.internal_exo_info).performClick()
        // Both conditions must hold at the same poll: the container must hold a DetailFragment,
        // and the player must be exactly half the section's width, integer-divided.
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_container) is DetailFragment && player.width == section.width / 2 }

        player.findViewById<View>(R.id.internal_exo_close).performClick()
        waitFor { player.visibility == View.GONE }
    }

    @Test
    fun aPlayingChannelFillsTheScreenInLandscapeAndGivesTheSectionBackInPortrait() {
        val controller = homeController()
        val home = controller.get()
        val player = home.playFirstLiveChannel()
        val screen = home.findViewById<View>(R.id.home_constraint)
        val section = home.findViewById<View>(R.id.home_container)

        // The "+" prefix adds to the current qualifiers, so only the orientation changes, and the
        // controller then applies the new configuration.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // The last clause also requires landscape proportions before the player's size is
        // accepted.
        waitFor { player.width == screen.width && player.height == screen.height && screen.width > screen.height }
        assertFalse(home.findViewById<View>(R.id.home_bottom_navigation).isShown)

        // Minimised, then maximised: the player fills the screen again
        val minimizeMaximize = player.findViewById<View>(R.id.internal_exo_minimize_maximize)
        minimizeMaximize.performClick()
        // Minimised, the player takes half the screen width, integer-divided.
        waitFor { player.width == screen.width / 2 }
        minimizeMaximize.performClick()
        waitFor { player.width == screen.width && player.height == screen.height }
        assertFalse(home.findViewById<View>(R.id.home_bottom_navigation).isShown)

        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        // Back in portrait, the section is visible again and the player returns to the 16:9 rule.
        waitFor { section.height > 0 && player.height == player.width * 9 / 16 }
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-port")
    fun aTurnedTabletKeepsOneSpacingInTheSearchAndRecordingsGrids() {
        val controller = homeController()
        // Each pair maps a navigation item to the RecyclerView of its section. The section is
        // opened before it is rotated.
        mapOf(R.id.navigation_search to R.id.search_list, R.id.navigation_recording to R.id.recording_list).forEach { (section, list) ->
            controller.get().findViewById<View>(section).performClick()
            // Rotated to landscape and back again. The assert then expects exactly one item
            // decoration on the list, so the two configuration changes must not leave extra
            // spacing decorations.
            listOf("+land", "+port").forEach { RuntimeEnvironment.setQualifiers(it); controller.configurationChange() }
            assertEquals(1, controller.get().findViewById<RecyclerView>(list).itemDecorationCount)
        }
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-port")
    fun aTabletsTvGuideShowsTodaysProgrammesInTheLibraryViewAndOpensTheirDetail() {
        val home = home()
        home.findViewById<View>(R.id.navigation_epg).performClick()
        val guide = home.supportFragmentManager.findFragmentById(R.id.home_container) as EpgFragment
        // Waits until at least one of the adapter's programme lists is non-empty before looking
        // for a child to tap.
        waitFor { guide.presenter.adapter.data.values.any { it.isNotEmpty() } }
        // first below throws if no child of the EPGView carries an ItemEpgEpgBinding.
        val view = guide.view as EPGView
        (0 until view.childCount).map { view.getChildAt(it) }
            .first { DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemEpgEpgBinding }
            .performClick()
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_container) is DetailTabletFragment }
    }
}
