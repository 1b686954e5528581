/*
 * Declares what a player host must supply: mutable playback and interface state (Int position,
 * duration and buffer, Long start and pause times, status and visibility flags, current and paused
 * Epg) and hooks for stream lifecycle, track changes, controller display, seeking, back presses,
 * the bottom channel list and disposal. Callers read and write the properties and invoke the
 * hooks, and each subclass decides what they do.
 */
package tv.melnolia.common.player.exo

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.Pair
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

abstract class ExoDelegate {

    /**
     * The only member with a body: it yields null unless a subclass overrides it, so callers must
     * cope with having no view.
     */
    open val view: PlayerView? = null

    abstract var canSeek: Boolean

    abstract var position: Int
    abstract var duration: Int
    abstract var buffer: Int
    abstract var preventHiding: Boolean

    abstract var isLoading: Boolean
    abstract var isPlaying: Boolean
    abstract var isReallyPlaying: Boolean
    abstract var isSeeking: Boolean
    abstract var isControllerVisible: Boolean
    abstract var isSettingsVisible: Boolean
    abstract var isRecordFocused: Boolean
    abstract var isExpanded: Boolean
    abstract var seekJumpDelay: Int
    abstract var seekJumpMultiplier: Int

    abstract var startAt: Long
    abstract var pausedAt: Long
    abstract var overlaps: Pair<Long, Long>

    abstract var time: String
    abstract var date: String
    abstract var epg: Epg
    abstract var pausedEpg: Epg
    abstract var isPortrait: Boolean

    abstract fun onStreamStarted()
    abstract fun onStreamEnded()
    abstract fun onFirstFrameRendered()
    /**
     * Both arguments are nullable, so implementations must accept a call that lacks groups or
     * selections.
     */
    abstract fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?)
    abstract fun showAudioMenuFormats(trackGroup: TrackGroup?)
    abstract fun showVideoMenuFormats(trackGroup: TrackGroup?)

    abstract fun hideControllerDelayed()
    abstract fun showController(focusProgress: Boolean)
    abstract fun reloadUI()
    abstract fun updatePosition()
    abstract fun smoothlyHidePanel()
    abstract fun seekLeft()
    abstract fun seekRight()

    abstract fun onBackPressed(): Boolean

    abstract fun showBottomItems(list: MutableList<Channel>, isLive: Boolean, scrollToCurrentEpg: Boolean)
    abstract fun isDetailVisible(value: Boolean)

    abstract fun dispose()
}
