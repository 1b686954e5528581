/*
 * Runs the player layout fragment_player inside a plain AppCompatActivity with a real ExoManager
 * and ExoMobileDelegate. PlayerInterface is replaced by a java.lang.reflect.Proxy that records
 * each call in calls. setUp puts the Play services version into the app's metadata, inflates the
 * layout, builds the delegate around the player's sliding layout and menu view, attaches it to the
 * manager and idles the main looper. Tests then tap OSD views or set delegate fields and check the
 * recorded calls or the view state. For timer behaviour, Rx's computation scheduler is swapped for
 * clock, and resetRx restores it after every test.
 */
package tv.melnolia.android.ui.player

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chibatching.kotpref.Kotpref
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.melnolia.android.R
import tv.melnolia.android.view.osd.MenuView
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.player.exo.ExoManager
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.now

/**
 * The player's OSD (fragment_player with ExoMobileDelegate, OsdView and MenuView) in an
 * activity, with the presenter's side recorded.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {

    /**
     * Each entry is the method name followed by the argument list's toString, for example
     * "setAudioFormatIndex[1]", or the name plus "[]" when the call had no arguments.
     */
    private val calls = mutableListOf<String>()
    /**
     * The answer the proxy gives to isLive; tests set it before acting.
     */
    private var live = false
    private lateinit var player: PlayerView
    private lateinit var manager: ExoManager
    private lateinit var delegate: ExoMobileDelegate

    /**
     * The return value is chosen by return type. Boolean methods return true only for isLive while
     * live is set, and String methods return an empty string. Everything else returns null, which
     * would throw if a method returned another primitive such as Int.
     */
    private val api = Proxy.newProxyInstance(PlayerInterface::class.java.classLoader, arrayOf(PlayerInterface::class.java)) { _, method, args ->
        calls += method.name + (args?.toList() ?: emptyList<Any>())
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> method.name == "isLive" && live
            String::class.java -> ""
            else -> null
        }
    } as PlayerInterface

    @Before
    fun setUp() {
        // What play-services-basement's manifest declares (no manifest merging happens in this build)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // getInternalMutablePackageInfo edits the package info that the shadow package manager
        // hands out, so later metadata reads see the version key.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.apply {
            // Existing metadata is kept; a new Bundle is created only when none is set.
            metaData = (metaData ?: android.os.Bundle()).apply {
                putInt("com.google.android.gms.version", com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied to the built but not yet set-up activity, before setup() runs
        // onCreate, so the views inflated later resolve the app's attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        Kotpref.init(activity)
        // Inflated with a null parent, so the root keeps no layout params from a container.
        activity.setContentView(LayoutInflater.from(activity).inflate(R.layout.fragment_player, null))
        player = activity.findViewById(R.id.player)
        manager = ExoManager(activity)
        delegate = ExoMobileDelegate(player, api, player.findViewById(R.id.sliding_layout),
            player.findViewById(R.id.menu_view), Config, RxBus())
        manager.attachToPlayer(player, delegate)
        // Runs the main-looper work posted while attaching before any test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsMenuPicksTheAudioTrackAndSetsTheSleepAfterThisProgramme() {
        // The menu gets two tracks: cs at track index 0 and en at track index 1.
        delegate.showAudioMenuFormats(TrackGroup(Format.Builder().setLanguage("cs").build(), Format.Builder().setLanguage("en").build()))
        player.findViewById<View>(R.id.internal_exo_settings).performClick()

        val menu = player.findViewById<MenuView>(R.id.menu_view)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.internal_exo_sleep_wrapper).visibility)
        assertEquals(3, menu.childCount)
        menu.getChildAt(1).performClick()
        menu.getChildAt(2).performClick()   // back, cs, en
        // In the audio list, row 0 is back, so menu row 2 (en) maps to track index 2 - 1 = 1.
        assertTrue(calls.contains("setAudioFormatIndex[1]"))
        assertEquals("Audio: en", (menu.getChildAt(1) as TextView).text.toString())
        // Back on the first level, row 2 is the sleep-after-this-programme entry, and this click
        // switches it on.
        menu.getChildAt(2).performClick()

        assertTrue(menu.hasPendingSleep)
        assertEquals("Sleep after this programme: On", (menu.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun doubleTapOnTheLeftGoesTenSecondsBackBehindLive() {
        live = true
        // now is divided by 1000, so start is in seconds: the Epg began 600 s ago and ends 3000 s
        // from now.
        val start = now / 1000 - 600
        delegate.epg = Epg(id = 7, channelId = 101, startTimestamp = start, endTimestamp = start + 3600)
            .apply { channel = Channel(id = 1, timeshift = true) }
        delegate.buffer = 600
        delegate.position = 600

        val seekZone = player.findViewById<View>(R.id.view_osd_prev_seconds)
        seekZone.performClick()
        seekZone.performClick()

        // 10 s before the tapped position, started 20 s earlier still
        assertTrue(calls.contains("playTimeShift[570000, true]"))
        // position counts seconds: 600 minus the 10 s step gives 590. The playTimeShift argument
        // is in milliseconds: 570000 ms is 570 s, 30 s before the tapped 600.
        assertEquals(590, delegate.position)
    }

    /** Rx's computation clock, which runs the tap and viewing-report timers. */
    private val clock = TestScheduler()

    /**
     * Runs after every test, so a computation-scheduler handler set by one test does not carry
     * over into the next.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aSecondDoubleTapShowsItsCircleAgain() {
        // Installed before any tap, so the delegate's timers are scheduled on clock and move only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val seekZone = player.findViewById<View>(R.id.view_osd_prev_seconds)
        val frame = player.findViewById<View>(R.id.frame_osd_prev_circle)
        val circle = player.findViewById<View>(R.id.view_osd_prev_circle_to_animate2)

        // The second round checks that, after the first circle has shrunk away, a new double tap
        // brings the frame's scale and the circle's alpha back to 1.
        repeat(2) {
            seekZone.performClick()
            seekZone.performClick()
            assertEquals(1f, frame.scaleX)
            assertEquals(1f, circle.alpha)
            // the tapping pauses: the circle shrinks away
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            // After the Rx timer fires, idleFor runs the main-looper work due within the next
            // second, such as the shrink animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun theViewingReportStopsWhenThePlayerIsReleased() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // No stream is loaded here, so the flag is set directly before onStreamStarted.
        delegate.isReallyPlaying = true
        delegate.onStreamStarted()
        // Twenty seconds on the computation clock must produce at least one sendPlayingStats call,
        // as the next assert checks.
        clock.advanceTimeBy(20, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.any { it.startsWith("sendPlayingStats") })

        calls.clear()
        manager.release()
        // A further 60 s of clock time after release must produce no report, so release has to
        // stop the report timer.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(calls.any { it.startsWith("sendPlayingStats") })
    }

    @Test
    fun attachingReleasesThePlayerTheManagerWasBuiltWith() {
        // Each player still alive is counted through its registered VOLUME_CHANGED_ACTION
        // receiver.
        fun players() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.intentFilter.hasAction("android.media.VOLUME_CHANGED_ACTION") }
        // Taken after setUp has attached its manager, so that player is already included in the
        // count.
        val before = players()

        ExoManager(player.context).attachToPlayer(player, delegate)

        // only the attached player is left of the two built
        assertEquals(before + 1, players())
    }

    @Test
    fun castingWithoutPlayServicesKeepsTheButtonHiddenAndHandsOverToTheCastPlayer() {
        // assertNotEquals passes for both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, player.findViewById<View>(R.id.media_route_button).visibility)

        // A stream is started first, so there is local playback to hand over when casting is
        // switched on.
        manager.play("http://127.0.0.1/streams/1/live.m3u8")
        manager.isCasting = true

        assertTrue(manager.isCasting)
        assertEquals(Player.STATE_IDLE, manager.plugin.player.playbackState)
    }
}
