package tv.melnolia.common.player.exo

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

/**
 * Hands the player's reports on to the current [ExoDelegate] (a no-op one until a view is
 * attached and again after dispose).
 */
class ExoHandler {

    var delegate: ExoDelegate = ExoDummyDelegate()
        private set

    // The last play state the player reported; only a change reaches the delegate, so a repeated
    // report does not re-run the delegate's pause/resume logic.
    private var playing: Boolean? = null

    fun setDelegate(value: ExoDelegate) {
        delegate = value
        playing = null
    }

    fun dispose() {
        delegate.dispose()
        setDelegate(ExoDummyDelegate())
    }

    fun updatePosition() = delegate.updatePosition()

    fun hideControllerDelayed() = delegate.hideControllerDelayed()

    fun onFirstFrameRendered() = delegate.onFirstFrameRendered()

    fun onTracksChanged(groups: TrackGroupArray, selections: TrackSelectionArray) =
        delegate.onTracksChanged(groups, selections)

    fun setPlaying(value: Boolean) {
        if (playing == value) return
        playing = value
        delegate.isPlaying = value
    }

    fun setLoading(value: Boolean) {
        delegate.isLoading = value
    }

    fun setReallyPlaying(value: Boolean) {
        delegate.isReallyPlaying = value
    }

    fun setSeeking(value: Boolean) {
        delegate.isSeeking = value
    }

    fun onStreamEnded() = delegate.onStreamEnded()

    fun onStreamStarted() = delegate.onStreamStarted()
}
