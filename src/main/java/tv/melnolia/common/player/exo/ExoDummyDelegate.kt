/*
 * Implements the delegate with inert defaults: every property is a plain backing field that starts
 * at zero, false, an empty string, an empty Epg or a (0, 0) pair, and every hook has an empty
 * body. Values set on the properties are only stored and read back. view keeps the base class
 * default of null.
 */
package tv.melnolia.common.player.exo

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import kotlin.Pair
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

class ExoDummyDelegate : ExoDelegate() {

    override var isReallyPlaying: Boolean = false
    override var preventHiding: Boolean = false
    override var isLoading: Boolean = false
    override var isControllerVisible: Boolean = false
    override var isSettingsVisible: Boolean = false
    override var isPlaying: Boolean = false
    override var seekJumpDelay: Int = 0
    override var seekJumpMultiplier: Int = 0
    override var isSeeking: Boolean = false
    override var startAt: Long = 0
    override var overlaps: Pair<Long, Long> = Pair(0L, 0L)
    override var time: String = ""
    override var date: String = ""
    /**
     * Each Epg field takes its own Epg.empty() call; whether the two share one object depends on
     * Epg.
     */
    override var epg: Epg = Epg.empty()
    override var pausedEpg: Epg = Epg.empty()
    override var pausedAt: Long = 0
    override var position: Int = 0
    override var buffer: Int = 0
    override var duration: Int = 0
    override var canSeek: Boolean = false
    override var isRecordFocused: Boolean = false
    /**
     * This is the one flag that starts true, so reading orientation before any assignment reports
     * portrait.
     */
    override var isPortrait: Boolean = true
    override var isExpanded: Boolean = false

    override fun onStreamStarted() {}

    override fun onStreamEnded() {}

    override fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?) {}

    override fun showAudioMenuFormats(trackGroup: TrackGroup?) {}

    override fun showVideoMenuFormats(trackGroup: TrackGroup?) {}

    override fun hideControllerDelayed() {}

    override fun showController(focusProgress: Boolean) {}

    override fun reloadUI() {}

    override fun updatePosition() {}

    override fun smoothlyHidePanel() {}

    override fun seekLeft() {}

    override fun seekRight() {}

    /**
     * Always returns false and touches no state, whatever the player is doing.
     */
    override fun onBackPressed(): Boolean = false

    override fun onFirstFrameRendered() {}

    override fun showBottomItems(list: MutableList<Channel>, isLive: Boolean, scrollToCurrentEpg: Boolean) {}

    override fun isDetailVisible(value: Boolean) {}

    /**
     * Has an empty body, so calling it repeatedly or never has the same effect.
     */
    override fun dispose() {}
}
