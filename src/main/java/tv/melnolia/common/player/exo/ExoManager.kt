/*
 * Drives one PlayerView with either a local SimpleExoPlayer or a CastPlayer, both built by the
 * inner Plugin, and forwards player events to an ExoHandler while an ExoLooper tick asks it to
 * update the position. attachToPlayer releases everything, builds a fresh Plugin, binds the view
 * to the local player and hands the delegate to the handler. play and the isCasting setter then
 * send the stored lastUri through playInternal to the player that is wanted. The view also serves
 * as the released flag, so calls made through currentPlayer do nothing once release has cleared
 * it.
 */
package tv.melnolia.common.player.exo

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.google.android.gms.cast.framework.CastContext
import tv.melnolia.common.util.or
import tv.melnolia.common.util.setSessionAvailabilityListener
import tv.melnolia.common.util.toMediaQueueItem
import tv.melnolia.common.util.toMediaSource

class ExoManager(private val context: Context) : VideoListener, Player.EventListener {
    var plugin = Plugin(context)

    private var playerView: PlayerView? = null
    /**
     * Also true before the first attachToPlayer, since playerView starts out null.
     */
    val isReleased get() = playerView == null

    val exoHandler = ExoHandler()
    /**
     * URI handed over when isCasting flips; stop clears it, and a blank value makes playInternal
     * load nothing.
     */
    private var lastUri = ""

    private val currentPlayer get() = playerView?.player
    private fun setCurrentPlayer(value: Player) = playerView?.setPlayer(value)

    var isCasting: Boolean
        get() = currentPlayer is CastPlayer
        set(value) {
            // Loads lastUri on the other player at the outgoing player's position, e.g. local at
            // 42000 ms resumes the cast item at 42000. In the background, or with a blank lastUri,
            // playInternal returns the local player, so the getter keeps reporting false.
            setCurrentPlayer(playInternal(isCasting = value, position = currentPlayer?.currentPosition ?: 0))
        }

    /**
     * Pending cast load: set on each cast attempt and cleared by whichever load runs first, so a
     * late session callback does not load the item again.
     */
    var castRequested = false

    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSeekProcessed() {}

    override fun onRenderedFirstFrame() {
        exoHandler.hideControllerDelayed()
        exoHandler.onFirstFrameRendered()
    }

    override fun onTracksChanged(groups: TrackGroupArray, selections: TrackSelectionArray) {
        exoHandler.onTracksChanged(groups, selections)
    }

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    /**
     * Runs on a change of playWhenReady as well as of state, so pausing and resuming while READY
     * calls onStreamStarted again.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        exoHandler.setPlaying(playWhenReady)
        exoHandler.setLoading(playbackState == Player.STATE_BUFFERING)
        exoHandler.setReallyPlaying(playbackState == Player.STATE_READY)

        if (playbackState == Player.STATE_ENDED) {
            exoHandler.onStreamEnded()
        } else if (playbackState == Player.STATE_READY) {
            exoHandler.onStreamStarted()
        }
    }

    private var onErrorListener: (ExoPlaybackException?) -> Unit = { e ->
        e?.printStackTrace() or {}
    }
    /**
     * Calls whatever listener is set at the time the error arrives, not the one set when playback
     * began.
     */
    override fun onPlayerError(error: ExoPlaybackException) = onErrorListener(error)

    fun setOnErrorListener(listener: (ExoPlaybackException?) -> Unit) {
        onErrorListener = listener
    }

    fun seekTo(position: Long) {
        currentPlayer?.seekTo(position)
        exoHandler.setSeeking(false)
    }

    /**
     * stop(false) leaves a running cast session alone and keeps lastUri; only the local case, or a
     * forced stop, clears it.
     */
    fun stop(forceStop: Boolean = true) {
        if (forceStop || !isCasting) {
            currentPlayer?.stop()
            lastUri = ""
        }
    }

    fun release() {
        // Both players of the plugin go, attached or not (the first attach finds no view).
        plugin.player.release()
        plugin.castPlayer.release()
        exoHandler.dispose()
        looper.disassemble()
        // Cleared last: this makes isReleased true and turns every currentPlayer call into a
        // no-op.
        playerView = null
    }

    fun initialize() {
        plugin = Plugin(context)
        looper.reset()
        playerView = null
    }

    fun attachToPlayer(exoPlayer: PlayerView, delegate: ExoDelegate) {
        // release disposes the handler and both old players, and initialize sets playerView to
        // null. The view is therefore assigned afterwards, or setCurrentPlayer would do nothing.
        release()
        initialize()

        playerView = exoPlayer
        setCurrentPlayer(plugin.player)

        exoPlayer.controllerAutoShow = false
        exoPlayer.controllerHideOnTouch = false
        // A negative timeout keeps the controller visible until it is hidden explicitly, here
        // through the handler's hideControllerDelayed after play and on the first frame.
        exoPlayer.controllerShowTimeoutMs = -1

        exoPlayer.showController()

        exoHandler.setDelegate(delegate)
    }

    /**
     * The default 0 reaches the local branch as a seek to 1 ms, unlike playInternal's own default
     * of -1, which skips the seek.
     */
    fun play(uri: String, position: Long = 0) {
        lastUri = uri
        playInternal(lastUri, position)
        exoHandler.hideControllerDelayed()
    }

    private fun playInternal(
        uri: String = lastUri,
        position: Long = -1,
        isCasting: Boolean = this.isCasting
    ): Player {
        // CREATED for the process means no activity is started, so nothing is loaded in the
        // background; the local player is returned unchanged.
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED
            || uri.isBlank()
        ) return plugin.player

        return when (isCasting) {
            true -> with(plugin.castPlayer) {
                castRequested = true

                if (isCastSessionAvailable) {
                    if (castRequested) {
                        loadItem(
                            uri.toMediaQueueItem(context),
                            if (position > 0) position else C.TIME_UNSET
                        )
                        castRequested = false
                    }
                } else setSessionAvailabilityListener {
                    // Load the item once a cast session becomes available
                    onCastSessionAvailable {
                        // The flag is checked again because the session may become available after
                        // another load has already consumed the request.
                        if (castRequested) {
                            loadItem(
                                uri.toMediaQueueItem(context),
                                if (position > 0) position else C.TIME_UNSET
                            )
                            castRequested = false
                        }
                    }
                }

                // Stops local playback so that only the cast device plays; the returned CastPlayer
                // becomes the view's player.
                plugin.player.stop()
                this
            }
            // prepare resets the position but keeps the playlist state; the seek below then
            // overrides the position when one is given.
            false -> with(plugin.player) {
                prepare(
                    uri.toMediaSource(plugin.dataSourceFactory),
                    true, false
                )

                // The default of -1 keeps the start position from prepare; 0 still seeks
                // explicitly to the start, as 1 ms: ExoPlayer 2.14 takes a start of 0 in a live
                // window (timeshift) for its default position, the live edge.
                if (position > -1) {
                    seekTo(Math.max(position, 1))
                }
                // Starts playback even if the Plugin was built in the background with
                // playWhenReady false.
                playWhenReady = true
                this
            }
        }
    }

    /**
     * Clears the track selection overrides for the given video renderer, so that the default
     * video format is used.
     */
    fun setDefaultVideoFormat(rendererVideoIndex: Int) {
        // buildUponParameters starts from the current parameters, so overrides on other renderers
        // survive.
        val parameters = plugin.trackSelector.buildUponParameters()
            .clearSelectionOverrides(rendererVideoIndex)

        plugin.trackSelector.setParameters(parameters)
    }

    /**
     * Creates a video override based on an existing video track in the [TrackGroupArray] for
     * the given renderer at the given group index and track index.
     */
    fun setVideoTrack(
        rendererVideoTrackGroups: TrackGroupArray,
        rendererVideoIndex: Int,
        groupIndex: Int,
        formatIndex: Int
    ) {
        // DefaultTrackSelector keeps this override only while the renderer's track groups equal
        // the array passed here.
        val override = DefaultTrackSelector.SelectionOverride(groupIndex, formatIndex)
        val parameters = plugin.trackSelector.buildUponParameters()
            .setSelectionOverride(rendererVideoIndex, rendererVideoTrackGroups, override)

        plugin.trackSelector.setParameters(parameters)
    }

    /**
     * Creates an audio override based on an existing audio track in the [TrackGroupArray] for
     * the given renderer at the given group index and track index.
     */
    fun setAudioTrack(
        rendererAudioTrackGroups: TrackGroupArray,
        rendererAudioIndex: Int,
        groupIndex: Int,
        formatIndex: Int
    ) {
        val override = DefaultTrackSelector.SelectionOverride(groupIndex, formatIndex)
        val parameters = plugin.trackSelector.buildUponParameters()
            .setSelectionOverride(rendererAudioIndex, rendererAudioTrackGroups, override)

        plugin.trackSelector.setParameters(parameters)
    }

    /**
     * Declared after exoHandler, so the handler exists before the first subscription can fire.
     */
    private val looper = ExoLooper().subscribe {
        exoHandler.updatePosition()
    }

    inner class Plugin(context: Context) {
        /**
         * Default parameters for this context; every ExoManager track call replaces them through
         * setParameters.
         */
        private val trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(context).build()
        val trackSelector = DefaultTrackSelector(context).apply {
            parameters = trackSelectorParameters
        }

        // Exo
        val player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build().apply {
                // Built while the app is in the background, the player does not start by itself;
                // playInternal sets playWhenReady later.
                playWhenReady = ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.CREATED
                addVideoListener(this@ExoManager)
                addListener(this@ExoManager)
            }

        // Simple
        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, context.packageName)
        )

        // Cast
        // Without Play services there is no CastContext: the cast player stays idle.
        private val castContext: CastContext? by lazy { runCatching { CastContext.getSharedInstance(context) }.getOrNull() }

        /**
         * Only the player listener is attached here, so first-frame and video-size callbacks come
         * from the local player alone.
         */
        val castPlayer = CastPlayer(castContext).apply {
            playWhenReady = ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.CREATED
            addListener(this@ExoManager)
        }
    }
}
