/*
 * Drives the mobile player's on-screen controls over an ExoPlayer PlayerView. It finds child views
 * by id, binds their click and seek-bar listeners in init, and turns playback state into seek-bar
 * progress, time text, preview thumbnails and animated show/hide of the control panels. Position,
 * buffer and duration are kept in seconds. They flow from updatePosition into property setters
 * that redraw the bar, while taps, drags and double-taps flow the other way into playerApi calls.
 * menuView and osdView get this delegate in init so they can call back. The auto-hide timer, the
 * stats interval and the cast listener stay active until dispose.
 */
package tv.melnolia.android.ui.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import tv.melnolia.android.GlideApp
import tv.melnolia.android.R
import tv.melnolia.android.util.doubleclick.DoubleClick
import tv.melnolia.android.util.doubleclick.DoubleClickListener
import tv.melnolia.android.util.isTablet
import tv.melnolia.android.view.osd.MenuView
import tv.melnolia.android.view.osd.OsdView
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.player.exo.ExoDelegate
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.animation
import tv.melnolia.common.util.getChildren
import tv.melnolia.common.util.getNow
import tv.melnolia.common.util.isVisible
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.util.toPx
import tv.melnolia.common.view.LetterCapTextView

/**
 * Also implements the bottom panel adapter's callback interface, so items in the panel's
 * RecyclerView report clicks and detail visibility back here, and the adapter can ask whether its
 * dataset is live.
 */
class ExoMobileDelegate(override val view: PlayerView, private val playerApi: PlayerInterface,
                        private val osdView: OsdView, private val menuView: MenuView,
                        private val config: Config, private val rxBus: RxBus) : ExoDelegate(),
    BottomPlayerPanelAdapter.BottomPlayerAdapterInterface {
    /**
     * The setter caps the value at 15 and keeps smaller values as given, so assigning 20 stores
     * 15.
     */
    override var seekJumpDelay: Int = 1
        set(value) {
            field = Math.min(value, 15)
        }
    /**
     * Capped the same way at 12, so assigning 30 stores 12.
     */
    override var seekJumpMultiplier: Int = 1
        set(value) {
            field = Math.min(value, 12)
        }
    @Deprecated("No use for mobile")
    override var preventHiding: Boolean = false
    @Deprecated("No use for in mobile app")
    override var time: String = ""
    @Deprecated("No use for in mobile app")
    override var date: String = ""
    /**
     * Set to getNow() when live playback is paused and to -1 after a plain resume. While it is
     * positive, the isPlaying setter resumes through playTimeShiftAt from this moment instead of
     * just unpausing the player.
     */
    override var pausedAt: Long = 0
    override var isReallyPlaying: Boolean = false
    /**
     * Assigning a programme closes the settings panel, converts its length from milliseconds to
     * seconds for the bar, and sets the title. It also picks the record button's state: the delete
     * icon when already recorded, the record icon when recordable, and hidden when neither
     * applies. The info button is hidden for id -1.
     */
    override var epg: Epg = Epg.empty()
        set(value) {
            field = value
            isSettingsVisible = false
            updateThumbDrawable()
            // For example, 5,400,000 ms becomes 5400 seconds, which the duration setter turns into
            // the seek bar's max.
            duration = (value.duration / 1000).toInt()
            view.findViewById<LetterCapTextView>(R.id.internal_exo_title).text = value.name ?: ""
            if (epg.canRecord) {
                if (epg.isRecorded) {
                    view.findViewById<AppCompatImageView>(R.id.internal_exo_record)
                        .setImageDrawable(context.resources.getDrawable(R.drawable.ic_delete_icon))
                } else {
                    view.findViewById<AppCompatImageView>(R.id.internal_exo_record)
                        .setImageDrawable(context.resources.getDrawable(R.drawable.ic_record))
                }
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).visibility = View.VISIBLE
            } else if (epg.isRecorded) {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record)
                    .setImageDrawable(context.resources.getDrawable(R.drawable.ic_delete_icon))
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).visibility = View.VISIBLE
            } else {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).visibility = View.GONE
            }
            if (epg.id == -1L) {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.GONE
            } else {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.VISIBLE
            }
        }
    /**
     * Captured together with pausedAt when live playback is paused. Its channel is passed to
     * playTimeShiftAt when playback resumes.
     */
    override var pausedEpg: Epg = Epg.empty()
    /**
     * Orientation changes resize the settings wrapper and decide the info button. The wrapper gets
     * the width toPx gives for 300 in landscape and on tablets in portrait, and MATCH_CONSTRAINT
     * on phones in portrait. The setter ends by hiding the controls, subject to the guard in
     * isControllerVisible.
     */
    override var isPortrait: Boolean = true
        set(value) {
            field = value
            if(value){
                view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress).let { progress ->
                    view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper)?.let {
                        val lp = it.layoutParams as ConstraintLayout.LayoutParams
                        lp.width = if (it.context.resources?.isTablet() == true) {
                            toPx(300, it.resources).toInt()
                        } else {
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        }
                        it.layoutParams = lp

                        // In portrait the info button also gives way to an open detail view; in
                        // landscape only the missing id (-1) hides it.
                        if (!detailVisible && epg.id != -1L) {
                            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.VISIBLE
                        } else {
                            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.GONE
                        }

                    }
                }

            }else{
                view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress).let { progress ->
                    view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper)?.let {
                        val lp = it.layoutParams as ConstraintLayout.LayoutParams
                        lp.width = toPx(300, it.resources).toInt()
                        it.layoutParams = lp
                        if (epg.id == -1L) {
                            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility =
                                View.GONE
                        } else {
                            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility =
                                View.VISIBLE
                        }

                    }
                }
            }

            // Shows the maximise icon in portrait and the minimise icon otherwise.
            view.findViewById<AppCompatImageView>(R.id.internal_exo_minimize_maximize)?.setImageResource(
                if (value) R.drawable.ic_maximalize_osd else R.drawable.ic_minimalize
            )

            view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress).invalidate()
            isControllerVisible = false
            setProperExoTitleVisibility()
        }
    override var canSeek = false
    @Deprecated("Don't use this")
    override var startAt: Long = -1
    /**
     * Both parts are added to the reported duration. The first also offsets the live position and
     * the position sent in stats, and the second becomes the forward seek applied after accepting
     * "play next".
     */
    override var overlaps: Pair<Long, Long> = Pair(0, 0)
    @Deprecated("No use for in mobile app")
    override var isRecordFocused: Boolean = false
    /**
     * Seeking and the preview card go together: starting a drag fades the thumbnail preview in,
     * and ending it fades the preview out.
     */
    override var isSeeking = false
        set(value) {
            field = value
            setPreviewVisible(value)
        }
    /**
     * The setter stores the raw length, then reads the getter for the seek bar's max, so overlaps
     * are included. With field 3600 and overlaps (120, 300), the max and the returned duration are
     * both 4020.
     */
    override var duration: Int = 0
        set(value) {
            field = value
            view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress).max =
                duration
        }
        get() {
            var dur: Long = field + overlaps.first
            dur += overlaps.second
            return dur.toInt()
        }
    /**
     * Clamps to the bar's max, so with max 4020 a value of 5000 stores 4020. It then updates the
     * "elapsed / total" text, the bar, the preview card's horizontal offset and, while the preview
     * is showing, its thumbnail.
     */
    override var position: Int = 0
        set(value) {
            val progress = view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress)
            val preview = view.findViewById<CardView>(R.id.internal_exo_preview)
            val newPosition: Int = Math.min(progress.max, value)
            // An unchanged value returns early, so repeated identical updates neither redraw the
            // bar nor reload preview images.
            if (field == newPosition)
                return
            field = newPosition
            playerApi.isLive()
            view.findViewById<LetterCapTextView>(R.id.internal_exo_duration)?.text =
                "${toTime(newPosition.toLong())} / ${toTime(duration.toLong())}"
            progress?.progress = newPosition
            preview?.translationX = getPreviewPosition()
            // Thumbnails load only while the preview card is fully opaque, which is reached once
            // the fade-in started by isSeeking completes.
            if (isPreviewVisible()) {
                preparePreview(value)
            }
        }
    /**
     * The seek listener treats this as the farthest point a drag may reach. updatePosition sets it
     * to the seconds elapsed since the programme start, and the seek bar shows it as secondary
     * progress.
     */
    override var buffer: Int = 0
        set(value) {
            field = value
            view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress)?.secondaryProgress =
                value
        }
    /**
     * The getter treats the controls as hidden only when the player view is not visible, or when
     * the top and bottom panels are both offset and the centre is not fully opaque. Any single
     * panel still at rest counts as visible.
     */
    override var isControllerVisible: Boolean
        get() {
            if (view.visibility != View.VISIBLE)
                return false
            if (view.findViewById<ConstraintLayout>(R.id.internal_exo_top).translationY != 0f
                && view.findViewById<ConstraintLayout>(R.id.internal_exo_bottom).translationY != 0f
                && view.findViewById<LinearLayout>(R.id.internal_exo_center).alpha != 1f
            )
                return false
            return true
        }
        set(value) {
            // While seeking, while settings are open, or while osdView.state is STATE_UP or
            // STATE_MOVING, nothing is shown or hidden. Only the auto-hide timer is restarted.
            if (!isSeeking && !isSettingsVisible &&
                osdView.state != OsdView.STATE_UP &&
                osdView.state != OsdView.STATE_MOVING
            ) {
                // Shows the PlayerView's own controller and asks for fullscreen every time the
                // state changes, whether the request is to show or to hide.
                view.showController()
                playerApi.setFullscreen(true)

                // Showing animates the top, centre, background and bottom panels back to rest,
                // raises the main layout above its siblings, and starts a fresh five-second
                // auto-hide.
                if (value) {
                    view.findViewById<ConstraintLayout>(R.id.internal_exo_top).animation {
                        translationY(0f)
                        scaleY(1f)
                        alpha(1f)
                    }
                    (view.findViewById<LinearLayout>(R.id.internal_exo_center))?.let {
                    setClickable(it, true) }
                    view.findViewById<LinearLayout>(R.id.internal_exo_center).animation {
                        scaleY(1f)
                        alpha(1f)
                    }
                    view.findViewById<View>(R.id.view_osd_bg).animation {
                        alpha(1f)
                    }
                    view.findViewById<ConstraintLayout>(R.id.internal_exo_bottom).animation {
                        translationY(0f)
                    }
                    view.findViewById<ConstraintLayout>(R.id.exomedia_main_layout)
                        .bringToFront()

                    osdView.showCollapsedPanel()
                    hideControllerDelayed()
                } else {
                    // The top panel slides up by its own measured height, moving it fully above
                    // the view.
                    val exit = view.findViewById<ConstraintLayout>(R.id.internal_exo_top)
                        .measuredHeight.toFloat()
                    view.findViewById<ConstraintLayout>(R.id.internal_exo_top)
                        .animation {
                            scaleY(1f)
                            translationY(-exit)
                        }
                    view.findViewById<LinearLayout>(R.id.internal_exo_center).animation {
                        scaleY(0.1f)
                        alpha(0.1f)
                        withEndAction {
                            setClickable(view.findViewById<LinearLayout>(R.id.internal_exo_center), false)
                        }
                    }
                    view.findViewById<View>(R.id.view_osd_bg).animation {
                        alpha(0f)
                    }
                    // The bottom panel slides down by its height plus the panel padding dimension.
                    // A null panel skips the animation.
                    view.findViewById<ConstraintLayout>(R.id.internal_exo_bottom).let { view ->
                        val bottomHeight = view?.measuredHeight?.toFloat()
                        view?.animation {
                            bottomHeight?.plus(context.resources.getDimensionPixelSize(R.dimen.osd_bottom_panel_padding))
                            ?.let { translationY(it) }
                            interpolator = DecelerateInterpolator()
                        }
                    }
                    osdView.hideCollapsedPanel()
                }

            } else hideControllerDelayed()
        }
    /**
     * The spinner and the centre play controls are mutually exclusive: showing one sets the other
     * to GONE.
     */
    override var isLoading: Boolean
        get() = view.findViewById<ProgressBar>(R.id.internal_exo_loading)?.isVisible == true
        set(value) {
            view.findViewById<ProgressBar>(R.id.internal_exo_loading)?.visibility =
                if (value) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.internal_exo_center)?.visibility =
                if (value) View.GONE else View.VISIBLE
        }
    /**
     * Updated only through setDetailVisible. The isPortrait setter reads it to decide the info
     * button.
     */
    private var detailVisible = false
    override var isExpanded: Boolean = true
    /**
     * Loads into the ViewSwitcher's hidden child and flips to it only once Glide delivers the
     * image, so the old thumbnail stays on screen until the new one is ready. Loading needs a
     * non-blank URL starting with "http", and either a non-live stream or a position different
     * from the buffer.
     */
    private var previewUrl: String = ""
        set(value) {
            field = value
            val viewSwitcher = view.findViewById<ViewSwitcher>(R.id.internal_exo_preview_image)
            // The switcher's children must be AppCompatImageView; the plain cast throws otherwise.
            val imageView = viewSwitcher?.nextView as AppCompatImageView
            if (value.isNotBlank() && value.startsWith("http") && (position != buffer || playerApi.isLive().not())) {
                imageView.visibility = View.VISIBLE
                GlideApp.with(view)
                    .load(value)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.visibility = View.GONE
                            // Returning false lets Glide continue its normal handling of the
                            // target after this listener.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The identity check flips only when the freshly loaded child is not
                            // already the current one, so a second load into the same child does
                            // not switch away from it.
                            if (viewSwitcher.currentView !== imageView)
                                viewSwitcher.showNext()
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                imageView?.visibility = View.GONE
            }
        }
    /**
     * Remembers that the controls were open when a double-tap series began, so finishDoubleClick
     * can reopen them.
     */
    private var showControllerAfterDoubleTap = false
    /**
     * Recorded by showBottomItems and returned to the adapter through isDatasetLive.
     */
    private var isBottomPanelLive = false
    /**
     * The position at the first tap of a double-tap series. Every later tap seeks from this point
     * by clicks × 10 seconds, so three taps land 30 seconds from where the series started, not 10
     * seconds from the moving position.
     */
    private var startingPosition = 0
    private var initialPosition = 0
    override val isUnlocked: Boolean
        get() = playerApi.isAppUnlocked()
    /**
     * Set by updateRoundedCorners. animateDoubleClick uses half of it as the horizontal offset of
     * the ripple circle.
     */
    internal var mainHeight = 0
    private var mainWidth = 0

    /**
     * Created at the end of init. Methods that use it, such as reloadUI, showBottomItems and the
     * arrow checks, require init to have finished.
     */
    private lateinit var bottomAdapter: BottomPlayerPanelAdapter
    private lateinit var itemLayoutManager: ItemLayoutManager
    private var bottomOffset: Int = 0

    /**
     * The pending five-second auto-hide. hideControllerDelayed disposes it and replaces it on
     * every call, so only the latest timer can hide the controls.
     */
    private var delayedHider: Disposable? = null
    /**
     * The 20-second stats interval. onStreamStarted replaces it, and onStreamEnded and dispose
     * stop it.
     */
    private var disposable: Disposable? = null
    /**
     * The "play next" prompt. onStreamEnded checks whether it is showing, so a second end event
     * does not stack another dialog.
     */
    private var dialog: AlertDialog? = null
    /**
     * -1 means no pending seek. Accepting "play next" stores overlaps.second here, and
     * onStreamStarted then seeks that many seconds past overlaps.first and resets it to -1.
     */
    private var includeOverlapTime: Long = -1
    private val context: Context
        get() = view.context

    private var castContext: CastContext? = null

    /**
     * Both connected and connecting count as casting for playerApi.
     */
    private val castStateListener = CastStateListener { newState ->
        playerApi.setCasting(newState == CastState.CONNECTED || newState == CastState.CONNECTING)
    }

   /**
    * The cast context must be resolved before the route button's visibility is decided. Setting
    * isPortrait here sizes the settings panel and runs the hide path of isControllerVisible once,
    * before any listener is bound.
    */
   init {
       if(isCastApiAvailable()){
           castContext = CastContext.getSharedInstance(context)
       }
        menuView.exoMobileDelegate = this
        osdView.setExoMobileDelegate(this)
        isPortrait = view.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Wires the route button to the cast framework's route selection; its visibility is
        // decided on the next line.
        CastButtonFactory.setUpMediaRouteButton(context,view.findViewById<MediaRouteButton>(R.id.media_route_button))
        // Without a cast context (no Play services) there is nothing to cast to.
        view.findViewById<MediaRouteButton>(R.id.media_route_button).visibility = if (castContext == null) View.GONE else View.VISIBLE
        castContext?.addCastStateListener(castStateListener)

        view.findViewById<AppCompatImageButton>(R.id.internal_exo_expand)?.visibility = View.GONE
            // Taps are ignored while the button is not visible, and on a live channel without
            // timeshift. Otherwise the tap flips isPlaying, whose setter swaps the icon and drives
            // the player.
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play)?.setOnClickListener {
                if (view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).isVisible) {
                    if (playerApi.isLive() && epg.channel?.timeshift == false)
                        return@setOnClickListener
                    isPlaying = !isPlaying
                }
            }
            view.findViewById<AppCompatImageView>(R.id.internal_exo_close)?.setOnClickListener {
                playerApi.closePlayer()
                setCorrectExpandIcon()
            }
            // The expand button is hidden above but still bound. A tap hides the controls, flips
            // the expanded state in playerApi and refreshes the icon to match.
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_expand)?.setOnClickListener {
                isControllerVisible = false
                playerApi.setExpanded(!playerApi.isExpanded())
                setCorrectExpandIcon()
            }
            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).setOnClickListener {
                playerApi.onDetailClick()
                return@setOnClickListener
            }
            view.findViewById<AppCompatImageView>(R.id.internal_exo_record)
                .setOnClickListener {
                    // Mirrors the epg setter: the button acts only when the record or delete icon
                    // would be shown.
                    if (epg.canRecord || epg.isRecorded)
                        playerApi.onRecordedClick()
                }

            view.findViewById<AppCompatImageButton>(R.id.player_previous)
                .setOnClickListener { onPrevClicked() }
            view.findViewById<AppCompatImageButton>(R.id.player_next)
                .setOnClickListener { onNextClicked() }
            // Only channels with timeshift, or programmes with cameFromType 3, can be scrubbed.
            // For everything else the bar snaps back to the current position on every change.
            view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress)
                .setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        seekBar?.apply {
                            if (epg.channel?.timeshift == true || epg.cameFromType == 3) {
                                // With buffer 1200, dragging to 1500 sets the bar back to 1200.
                                // That change re-enters this callback with 1200, which is not past
                                // the buffer, so position becomes 1200.
                                if (progress > buffer) {
                                    this.progress = buffer
                                } else {
                                    position = progress
                                }

                            } else {
                                this.progress = position
                                return
                            }
                        }
                    }

                    // Sets isSeeking for scrubbable content only, which fades the preview in and
                    // makes updatePosition stop overwriting the position during the drag.
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        if (epg.channel?.timeshift == true || epg.cameFromType == 3) {
                            isSeeking = true
                            return
                        }
                    }

                    // On release during live play, reaching the buffer stays live and anything
                    // earlier starts timeshift at that second. Outside live play, reaching the
                    // buffer returns to live and anything earlier seeks. Every path clears
                    // isSeeking.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        if (epg.channel?.timeshift == true || epg.cameFromType == 3) {
                            if (playerApi.isLive()) {
                                if (position >= buffer) {
                                    position = buffer
                                    isSeeking = false
                                    return
                                } else {
                                    // For example, a position of 900 seconds starts timeshift at
                                    // 900,000 ms.
                                    playerApi.playTimeShift(position.toLong() * 1000)
                                }
                            } else {
                                if (position == buffer) {
                                    playerApi.playLive()
                                } else {
                                    playerApi.seekTo(TimeUnit.SECONDS.toMillis(position.toLong()))
                                }
                            }

                            isSeeking = false
                        } else {
                            isSeeking = false
                            return
                        }
                    }
                })
            // Toggles the settings panel; its setter rebuilds the menu each time the panel opens.
            view.findViewById<AppCompatImageView>(R.id.internal_exo_settings)
                .setOnClickListener { isSettingsVisible = !isSettingsVisible }
            updateThumbDrawable()

            // A tap on the video first closes open settings; only when settings are already closed
            // does it toggle the controls.
            view.findViewById<ConstraintLayout>(R.id.exomedia_main_layout).setOnClickListener {
                if (isSettingsVisible) {
                    isSettingsVisible = false
                } else {
                    isControllerVisible = !isControllerVisible
                }
            }
            // Raising the bar's elevation keeps it drawn above the duration text where they
            // overlap; elevation exists only from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress).apply {
                    z = 20f
                }
                view.findViewById<LetterCapTextView>(R.id.internal_exo_duration)?.apply {
                    z = 0f
                }
            }
            // The left zone handles a single tap like the main layout, while a tap series seeks
            // back 10 seconds per tap through DoubleClick.
            view.findViewById<View>(R.id.view_osd_prev_seconds)
                .setOnClickListener(DoubleClick(object : DoubleClickListener {
                    override fun onSingleClick(view: View) {
                        if (isSettingsVisible) {
                            isSettingsVisible = false
                        } else {
                            isControllerVisible = !isControllerVisible
                        }
                    }

                    override fun onDoubleClick(viewClicked: View, clicks: Int) {
                        if (playerApi.isLive() && epg.channel?.timeshift == false)
                            return

                        // The first tap of a series saves the starting point and hides open
                        // controls, flagging them for reopening when the series ends.
                        if (clicks == 1) {
                            startingPosition = position
                            if (isControllerVisible) {
                                showControllerAfterDoubleTap = true
                                isControllerVisible = false
                            }
                        }

                        var viewToAnimate: View =
                            view.findViewById<View>(R.id.view_osd_prev_circle_to_animate2)
                        // Odd tap counts animate the "…2" circle and even counts the other one, so
                        // each tap gets a fresh ripple while the previous one is still fading.
                        if (clicks % 2 == 0)
                            viewToAnimate = view.findViewById(R.id.view_osd_prev_circle_to_animate)

                        animateDoubleClick(
                            view.findViewById<FrameLayout>(R.id.frame_osd_prev_circle),
                            viewToAnimate,
                            true
                        )

                        view.findViewById<TextView>(R.id.tv_doubleclick_prev).text =
                            "${clicks * 10} ${context.getString(R.string.player_skip_seconds)}"
                        // For example, three taps from 600 seconds call seekInSeconds(-30, 600),
                        // which targets 570.
                        seekInSeconds(clicks * -10, startingPosition)
                    }

                    override fun onDoubleClickFinished(viewClicked: View, clicks: Int) {
                        if (playerApi.isLive() && epg.channel?.timeshift == false)
                            return
                        finishDoubleClick(view.findViewById<FrameLayout>(R.id.frame_osd_prev_circle))
                    }
                }))
            view.findViewById<View>(R.id.view_osd_next_seconds).setOnClickListener(
                DoubleClick(object : DoubleClickListener {
                    override fun onSingleClick(view: View) {
                        if (isSettingsVisible) {
                            isSettingsVisible = false
                        } else {
                            isControllerVisible = !isControllerVisible
                        }
                    }

                    // Any live playback ignores forward taps, timeshift channel or not;
                    // seekInSeconds would also refuse a forward step while live.
                    override fun onDoubleClick(viewClicked: View, clicks: Int) {
                        if (playerApi.isLive())
                            return

                        if (clicks == 1) {
                            startingPosition = position
                            if (isControllerVisible) {
                                showControllerAfterDoubleTap = true
                                isControllerVisible = false
                            }
                        }

                        var viewToAnimate: View =
                            view.findViewById<View>(R.id.view_osd_next_circle_to_animate2)
                        if (clicks % 2 == 0)
                            viewToAnimate = view.findViewById(R.id.view_osd_next_circle_to_animate)

                        animateDoubleClick(
                            view.findViewById<FrameLayout>(R.id.frame_osd_next_circle),
                            viewToAnimate,
                            false
                        )

                        view.findViewById<TextView>(R.id.tv_doubleclick_next).text =
                            "${clicks * 10} ${context.getString(R.string.player_skip_seconds)}"
                        // For example, two taps from 600 seconds target 620.
                        seekInSeconds(clicks * 10, startingPosition)
                    }

                    override fun onDoubleClickFinished(viewClicked: View, clicks: Int) {
                        if (playerApi.isLive() && epg.channel?.timeshift == false)
                            return

                        finishDoubleClick(view.findViewById<FrameLayout>(R.id.frame_osd_next_circle))
                    }
                }))

        // The adapter is also handed to playerApi. The layout manager is kept so reloadUI can
        // re-centre the panel.
        bottomAdapter = BottomPlayerPanelAdapter(config, this, rxBus)
        playerApi.setAdapter(bottomAdapter)
        itemLayoutManager = ItemLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rv_bottom_panel).apply {
            setHasFixedSize(true)
            layoutManager = itemLayoutManager
            adapter = bottomAdapter
        }
        // The minimise/maximise action is left to playerApi; the icon itself is set by the
        // isPortrait setter.
        view.findViewById<AppCompatImageView>(R.id.internal_exo_minimize_maximize).setOnClickListener {
            playerApi.onMinimizeMaximizeClick()
        }

    }

    /**
     * The preview counts as visible only at full opacity, not during its fade-in or fade-out.
     */
    private fun isPreviewVisible(): Boolean {
        return view.findViewById<CardView>(R.id.internal_exo_preview)?.alpha == 1f
    }

    /**
     * Forces the player view visible. Showing raises the preview frame and slides the card to its
     * rest place while fading it in; hiding slides it down by a fifth of its height while fading
     * it out.
     */
    private fun setPreviewVisible(value: Boolean) {
        view.visibility = View.VISIBLE
        if (value) {
            view.findViewById<FrameLayout>(R.id.internal_exo_fl_preview).bringToFront()
            view.findViewById<CardView>(R.id.internal_exo_preview).animate()
                .translationY(0f).alpha(1f).start()
        } else {
            view.findViewById<CardView>(R.id.internal_exo_preview).animate()
                .translationY(view.findViewById<CardView>(R.id.internal_exo_preview).measuredHeight / 5f).alpha(
                0f
            ).start()
        }
    }

    /**
     * The wrapper's visibility is the state itself, with no separate flag. Opening calls
     * menuView.createMainMenu first and raises the wrapper above the other panels.
     */
    override var isSettingsVisible: Boolean
        get() = view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper)?.isVisible == true
        set(value) {
            if (value)
                menuView.createMainMenu()
            view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper)?.visibility =
                if (value) View.VISIBLE else View.GONE
            if (value)
                view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper).bringToFront()

        }

    /**
     * Reads playWhenReady, so a missing player reports false.
     */
    override var isPlaying: Boolean
        get() {
            return when {
                view.player?.playWhenReady == true -> true
                else -> false
            }
        }
        set(value) {
            // The icon switches before any early return, so it shows pause even when playback
            // resumes through timeshift.
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play)
                .setImageResource(if (value) R.drawable.ic_pause else R.drawable.ic_play)
            if (value) {
                // After a live pause, resuming shows the spinner and plays timeshift from the
                // pause moment. It returns without touching playWhenReady and leaves pausedAt and
                // pausedEpg unchanged.
                if (pausedAt > 0) {
                    isLoading = true
                    playerApi.playTimeShiftAt(pausedAt, pausedEpg.channel)
                    return
                }
                pausedAt = -1
                pausedEpg = Epg.empty()
            } else if (playerApi.isLive()) {
                pausedAt = getNow()
                pausedEpg = epg
            }

            // Keep the player paused while the app process is only in the CREATED state
            if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED) {
                view.player?.setPlayWhenReady(false)
            } else {
                view.player?.setPlayWhenReady(value)
            }
        }

    private fun updateThumbDrawable() {
    }

    override fun onBackPressed(): Boolean = false

    override fun onFirstFrameRendered() {
    }

    /**
     * Centres the preview over the thumb and clamps it inside the bar. With usable width 1000,
     * position 300 of 1200 and a preview width of 200: 0.25 × 1000 − 100 = 150, which lies between
     * 0 and 800 and is returned.
     */
    private fun getPreviewPosition(): Float {
        // The icon padding dimension is subtracted on both sides, giving the width the thumb
        // actually travels.
        val realWidth: Int = view.findViewById<AppCompatSeekBar>(R.id.internal_exo_progress).measuredWidthAndState - 2 * context.resources.getDimensionPixelSize(
            R.dimen.osd_icon_progress_padding
        )
        val perc = position * 1.0f / duration
        val previewWidth = view.resources.getDimension(R.dimen.preview_width)
        return Math.max(
            0f,
            Math.min(
                perc * realWidth - previewWidth / 2,
                realWidth - previewWidth
            )
        )
    }

    @Deprecated("No use for mobile", ReplaceWith(""))
    override fun showController(focusProgress: Boolean) {
    }

    /**
     * Rounds down to a multiple of 5 seconds, so 123 becomes 120, and shows that thumbnail. The
     * thumbnails 5, 10 and 15 seconds either side are preloaded into Glide's cache for further
     * scrubbing.
     */
    private fun preparePreview(value: Int) {
        val preview = value - value % 5

        playerApi.getUrlForPosition(preview).run {
            previewUrl = this
        }
        GlideApp.with(context).load(playerApi.getUrlForPosition(preview - 5))
            .preload()
        GlideApp.with(context).load(playerApi.getUrlForPosition(preview - 10))
            .preload()
        GlideApp.with(context).load(playerApi.getUrlForPosition(preview - 15))
            .preload()
        GlideApp.with(context).load(playerApi.getUrlForPosition(preview + 5))
            .preload()
        GlideApp.with(context).load(playerApi.getUrlForPosition(preview + 10))
            .preload()
        GlideApp.with(context).load(playerApi.getUrlForPosition(preview + 15))
            .preload()

    }

    /**
     * The info button is hidden in portrait while the detail is shown, and for a programme with no
     * detail (id -1).
     */
    private fun setDetailVisible(visible: Boolean) {
        detailVisible = visible
        setProperExoTitleVisibility()
        // Also refreshes the title visibility first, so the title and the info button are both
        // updated on each detail change.
        if ((isPortrait && visible) || epg.id == -1L)
            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.GONE
        else
            view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility =
                View.VISIBLE
    }

    /**
     * Currently makes the title visible in every case.
     */
    private fun setProperExoTitleVisibility() {
        view.findViewById<LetterCapTextView>(R.id.internal_exo_title)?.let {
                it.visibility = View.VISIBLE
        }
    }

    /**
     * The icon follows playerApi.isExpanded(), so callers refresh it after any change to the
     * expanded state.
     */
    private fun setCorrectExpandIcon() {
        val expandIcon = if (playerApi.isExpanded())
            R.drawable.ic_collapse
        else
            R.drawable.ic_expand
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_expand)
            .setImageResource(expandIcon)

    }

    /**
     * Stops both timers, detaches the cast listener and disposes the menu. None of these restarts
     * on its own afterwards.
     */
    override fun dispose() {
        delayedHider?.dispose()
        disposable?.dispose()
        castContext?.removeCastStateListener(castStateListener)
        menuView.dispose()
    }

    private fun getLong(value: Any): Long = value.toString().toLong()

    /**
     * Hours appear only when non-zero. 125 seconds gives "02:05", and 3725 gives minutes 62, hours
     * 1 and seconds 5, so "1:02:05".
     */
    private fun toTime(totalSeconds: Long): String {
        val minutes = totalSeconds / TimeUnit.MINUTES.toSeconds(1)
        val hours = minutes / 60
        val seconds = totalSeconds % 60

        if (hours == 0L)
            return String.format("%02d:%02d", minutes, seconds)

        return String.format("%d:%02d:%02d", hours, minutes % 60, seconds)
    }

    /**
     * Requires Play services to report SUCCESS and getSharedInstance not to throw; any exception
     * from it yields false.
     */
    fun isCastApiAvailable(): Boolean {
        val isCastApiAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS
        return try {
            CastContext.getSharedInstance(context)
            isCastApiAvailable
        }
        catch (e: Exception) {
            false
        }
    }

    /**
     * Called by the bottom panel adapter when the detail view opens or closes.
     */
    override fun isDetailVisible(visible: Boolean) {
        setDetailVisible(visible)
    }

    override fun onItemClicked(epg: Epg) {
        playerApi.onBottomItemClicked(epg)
    }

    /**
     * Rebuilds the controls for the current programme. It refreshes the arrows and play button,
     * asks for the panel items, re-centres the panel and hides the controls.
     */
    override fun reloadUI() {
        preparePreviousNextArrows()
        preparePlayPause()
        loadBottomPanelItems()
        itemLayoutManager.setCenteredItemOffset(bottomOffset)
        isControllerVisible = false
    }

    /**
     * Live channels without timeshift get a dimmed, unclickable play button, matching the guard in
     * its click listener.
     */
    private fun preparePlayPause() {
        if (playerApi.isLive() && epg.channel?.timeshift == false) {
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).alpha = 0.4f
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).isClickable = false
        } else {
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).alpha = 1f
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).isClickable = true
        }
    }

    /**
     * playerApi loads the items; they are expected to come back through showBottomItems.
     */
    private fun loadBottomPanelItems() {
        playerApi.loadBottomPanelItems()
    }

    /**
     * Replaces the panel's channels and records whether they are live. It scrolls to the playing
     * programme when asked and refreshes the panel title from the playback mode.
     */
    override fun showBottomItems(
        datasetToShow: MutableList<Channel>,
        isLive: Boolean,
        showCurrentEpg: Boolean,
    ) {
        isBottomPanelLive = isLive
        bottomAdapter.setChannelDataset(datasetToShow)
        if (showCurrentEpg)
            scrollToCurrentEpg()
        setTopDragPanelTitle()
    }

    override fun isDatasetLive(): Boolean = isBottomPanelLive

    /**
     * Matches on both the current programme id and the channel id. When nothing matches (-1), the
     * panel is left where it is.
     */
    private fun scrollToCurrentEpg() {

        val positionToScrollTo: Int = bottomAdapter.getChannelDataset().indexOfFirst {
            it.currentEpg?.id == epg.id && it.id == epg.channel?.id
        }

        if (positionToScrollTo == -1)
            return
        // The jump puts the item in range first, then the smooth scroll settles it; the arrows are
        // re-evaluated after the move.
        view.findViewById<RecyclerView>(R.id.rv_bottom_panel)
            .scrollToPosition(positionToScrollTo)
        view.findViewById<RecyclerView>(R.id.rv_bottom_panel)
            .smoothScrollToPosition(positionToScrollTo)
        preparePreviousNextArrows()
    }

    /**
     * Enabled arrows use the plain drawable. Disabled ones get a copy tinted through
     * drawableWithColor and lose clickability.
     */
    private fun preparePreviousNextArrows() {
        val prevClicked = canBePrevClicked()
        val nextClicked = canBeNextClicked()

        val prevIcon =
            if (prevClicked) context.resources.getDrawable(R.drawable.ic_prev) else drawableWithColor(
                context,
                R.drawable.ic_prev,
                Color.parseColor("#60FFFFFF")
            )
        view.findViewById<AppCompatImageButton>(R.id.player_previous).setImageDrawable(prevIcon)
        view.findViewById<AppCompatImageButton>(R.id.player_previous).isClickable = prevClicked

        val nextIcon =
            if (nextClicked) context.resources.getDrawable(R.drawable.ic_next) else drawableWithColor(
                context,
                R.drawable.ic_next,
                Color.parseColor("#60FFFFFF")
            )
        view.findViewById<AppCompatImageButton>(R.id.player_next).setImageDrawable(nextIcon)
        view.findViewById<AppCompatImageButton>(R.id.player_next).isClickable = nextClicked
    }

    override fun smoothlyHidePanel() = osdView.smoothlyHidePanel()

    /**
     * A tap on hidden controls only reveals them. Past 5 seconds it restarts the programme:
     * timeshift from 0 for live or timeshift, seekTo(0) otherwise. At 5 seconds or less it moves
     * to the previous archive item, so a tap at second 4 of an archive plays the item before.
     */
    private fun onPrevClicked() {
        if (!isControllerVisible) {
            isControllerVisible = true
            return
        }
        if (!canBePrevClicked())
            return
        if (position > 5) {
            if (playerApi.isLive() || playerApi.isTimeshift()) {
                playerApi.playTimeShift(0, false)
            } else {
                playerApi.seekTo(0L)
            }
        } else {
            if (playerApi.isArchive() || playerApi.isTimeshift()) {
                playPrevArchive()
            }
        }
    }

    /**
     * Like the previous button, the first tap on hidden controls only reveals them. Timeshift
     * jumps to live, archive moves to the next item, and live does nothing.
     */
    private fun onNextClicked() {
        if (!isControllerVisible) {
            isControllerVisible = true
            return
        }
        if (!canBeNextClicked())
            return
        if (playerApi.isLive())
            return
        if (playerApi.isTimeshift()) {
            playerApi.playLive()
        } else if (playerApi.isArchive()) {
            playNextArchive()
        }
    }

    private fun playPrevArchive() = playerApi.playPrevArchive(epg)

    private fun playNextArchive() = playerApi.playNextArchive(epg)

    /**
     * Never enabled while live. For cameFromType 2, 3 or 4 it needs an item after the selected one
     * in the panel whose current programme is backwards playable, and the last index gives false.
     * Any other origin is enabled whenever playback is not live.
     */
    private fun canBeNextClicked(): Boolean {
        var canBeClicked = false
        if (!playerApi.isLive()) {
            // for these origins the next item must exist in the bottom panel and be playable
            if (epg.cameFromType == 3
                || epg.cameFromType == 2
                || epg.cameFromType == 4
            ) {
                if (bottomAdapter.selectedIndex == bottomAdapter.getChannelDataset().size - 1)
                    return false
                val nextEpg =
                    bottomAdapter.getChannelDataset()[bottomAdapter.selectedIndex + 1].currentEpg
                if (nextEpg?.isBackwardsPlayable() == true) {
                    canBeClicked = true
                }
            } else
                canBeClicked = true
        }
        return canBeClicked
    }

    /**
     * Live playback depends on the channel's timeshift flag, with a missing channel giving false.
     * Timeshift is always enabled. Otherwise it needs a panel selection past the first item.
     */
    private fun canBePrevClicked(): Boolean = when {
        playerApi.isLive() -> epg.channel?.timeshift ?: false
        playerApi.isTimeshift() -> true
        bottomAdapter.selectedIndex > 0 -> true
        else -> false
    }

    /**
     * Applies the flag to the view and, recursively, to every descendant of a ViewGroup. A null
     * view is ignored.
     */
    internal fun setClickable(view: View?, clickable : Boolean) {
        if (view == null) {
            return
        }
        view.isClickable = clickable
        if (view is ViewGroup) {
            for (child in view.getChildren()) {
                setClickable(child, clickable)
            }
        }
    }

    /**
     * Live and timeshift use the live title. Archive titles depend on cameFromType: 2 shows the
     * programme name, 3 the recorded tab label, 4 the last-watched label, and anything else the
     * channel name. Other modes leave the title unchanged.
     */
    private fun setTopDragPanelTitle() {
        when {
            (playerApi.isLive() || playerApi.isTimeshift()) -> {
                view.findViewById<LetterCapTextView>(R.id.title_drag_panel_top).text =
                    context.getString(R.string.live_title)
            }
            playerApi.isArchive() -> {
                when {
                    epg.cameFromType == 2 ->
                        view.findViewById<LetterCapTextView>(R.id.title_drag_panel_top).text = epg.name
                    epg.cameFromType == 3 ->
                        view.findViewById<LetterCapTextView>(R.id.title_drag_panel_top).text = context.getString(R.string.tab_bar_item_recorded)
                    epg.cameFromType == 4 ->
                        view.findViewById<LetterCapTextView>(R.id.title_drag_panel_top).text = context.getString(R.string.dashboard_last_watched_title)
                    else ->
                        view.findViewById<LetterCapTextView>(R.id.title_drag_panel_top).text = epg.channelName ?: ""
                }
            }
        }
    }

    /**
     * Live playback can only step back, and the live target lands a further 20 seconds earlier:
     * starting at 600 and stepping back 10 starts timeshift at 570,000 ms. Otherwise reaching the
     * buffer returns to live, and anything earlier seeks. position is set at once, so the bar
     * moves before the next updatePosition.
     */
    private fun seekInSeconds(seconds: Int, startingPosition: Int) {
        if (playerApi.isLive() && seconds > 0)
            return
        val newPosition = startingPosition + seconds
        if (playerApi.isLive()) {
            playerApi.playTimeShift((newPosition - 20).toLong() * 1000)
        } else {
            if (newPosition >= buffer) {
                playerApi.playLive()
            } else {
                playerApi.seekTo(TimeUnit.SECONDS.toMillis(newPosition.toLong()))
            }
        }
        position = newPosition
    }

    private fun finishDoubleClick(frameView: View) {
        // Reopens controls that the tap series closed, then clears the flag so the next series
        // starts fresh.
        if (showControllerAfterDoubleTap) {
            isControllerVisible = true
            hideControllerDelayed()
            showControllerAfterDoubleTap = false
        }
        // The frame snaps back to opaque, then shrinks and fades to nothing and is set GONE when
        // the animation ends.
        frameView.alpha = 1f
        frameView.animation {
            scaleY(0f)
            scaleX(0f)
            alpha(0f)
            withEndAction { frameView.visibility = View.GONE }
        }
    }

    /**
     * Any running animation is cleared, and the frame, shrunk by the last finishDoubleClick, is
     * full size again. The circle restarts opaque from almost zero scale, growing to 35x while it
     * fades over 750 ms.
     */
    private fun animateDoubleClick(frameView: View, viewToAnimate: View, isLeft: Boolean) {
        frameView.alpha = 1f
        frameView.scaleX = 1f
        frameView.scaleY = 1f
        frameView.visibility = View.VISIBLE
        viewToAnimate.animation = null
        viewToAnimate.alpha = 1f
        viewToAnimate.scaleX = 0.01f
        viewToAnimate.scaleY = 0.01f
        // The circle starts half the main height left of centre on the left zone and right on the
        // right zone; with mainHeight 400 that is -200 or 200.
        viewToAnimate.translationX = mainHeight / (if (isLeft) -2f else 2f)
        viewToAnimate.animation {
            alpha(0f)
            scaleY(35f)
            scaleX(35f)
            setDuration(750)
        }
    }

    /** The seek zones beside the video round their inner side to the new height. */
    fun updateRoundedCorners(height: Int, width: Int) {
        // Stores the size for the ripple offset and rebuilds both zone backgrounds for the new
        // height.
        mainHeight = height
        mainWidth = width
        setBackgroundWithRoundedCorners(view.findViewById(R.id.view_osd_prev_seconds), height, true)
        setBackgroundWithRoundedCorners(view.findViewById(R.id.view_osd_next_seconds), height, false)
    }

    /**
     * The radius equals the full height, so the inner side curves as far as the view allows.
     * cornerRadii pairs run top-left, top-right, bottom-right, bottom-left: the left zone rounds
     * its right corners and the right zone its left ones.
     */
    fun setBackgroundWithRoundedCorners(targetView: View, height: Int, isLeft: Boolean) {
        val mRadius = height.toFloat()
        val roundedBackground = GradientDrawable()
        roundedBackground.shape = GradientDrawable.RECTANGLE
        roundedBackground.setColor(context.resources.getColor(R.color.colorOSDBackgroundDoubleClick))
        if (isLeft)
            roundedBackground.cornerRadii = floatArrayOf(
                0f,
                0f,
                mRadius,
                mRadius,
                mRadius,
                mRadius,
                0f,
                0f
            )
        else
            roundedBackground.cornerRadii = floatArrayOf(
                mRadius, mRadius, 0f, 0f, 0f, 0f, mRadius, mRadius
            )
        targetView.background = roundedBackground
    }

    /**
     * Each call cancels the previous timer, so the controls hide five seconds after the latest
     * call.
     */
    override fun hideControllerDelayed() {
        delayedHider?.dispose()
        delayedHider = Observable.timer(5L, TimeUnit.SECONDS).subscribeSafe {
            isControllerVisible = false
        }
    }

    /**
     * Does nothing while dragging or paused. Live position is the seconds since programme start
     * plus overlaps.first: now 10,000 s, start 9,000 s and overlap 60 give 1060, which is also the
     * buffer. Otherwise position comes from the player and the buffer is the elapsed time since
     * the start.
     */
    override fun updatePosition() {
        if (isSeeking || (view.player?.playWhenReady == false))
            return

        val epgDuration: Long = epg.duration / 1000
        var position: Int = ((view.player?.currentPosition ?: 0) / 1000).toInt()
        if (playerApi.isLive()) {
            position = ((getNow() / 1000) - epg.startTimestamp).toInt() + overlaps.first.toInt()
            this.buffer = position
        } else {
            this.buffer =
                (((getNow() / 1000) - epg.startTimestamp).toInt())
        }
        this.duration = epgDuration.toInt()
        initialPosition = position
        // A pending sleep fires only when the position equals the programme length exactly, and
        // the position update is then skipped.
        if (menuView.hasPendingSleep && (position.toLong() == epgDuration)) {
            menuView.requestSleepNow()
            return
        }

        if (position == this.position)
            return

        this.position = position
    }

    /**
     * Live streams never prompt. cameFromType 3 closes the player, other content asks once whether
     * to play the next item, and the stats interval stops in every case.
     */
    override fun onStreamEnded() {
        if (!playerApi.isLive()) {
            if (epg.cameFromType == 3) {
                closePlayer()
            } else if (dialog?.isShowing != true)
                showPlayNextDialog()
        }
        disposable?.dispose()
    }

    override fun onStreamStarted() {
        // A pending overlap seek starts from overlaps.first: with overlaps.first 120 and a stored
        // 300, the target is 420 seconds.
        if (includeOverlapTime > 0) {
            seekInSeconds(includeOverlapTime.toInt(), overlaps.first.toInt())
            includeOverlapTime = -1
        }

        disposable?.dispose()
        // Every 20 seconds, only while isReallyPlaying, the position minus overlaps.first is
        // reported.
        disposable = Observable.interval(20, TimeUnit.SECONDS).subscribeSafe {
            if (isReallyPlaying)
                playerApi.sendPlayingStats(position - overlaps.first)
        }
    }

    private fun showPlayNextDialog() {
        // "Yes" stores overlaps.second for onStreamStarted, then starts the next archive item;
        // "No" closes the player.
        dialog = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.player_archive_play_next))
            .setPositiveButton(context.getString(R.string.yes)) { dialog, whichButton ->
                includeOverlapTime = overlaps.second
                playNextArchive()
            }.setNegativeButton(context.getString(R.string.no)) { dialog, whichButton ->
                closePlayer()
            }.show()
    }

    /**
     * The track details are not used here; playerApi is only told that tracks changed.
     */
    override fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?) {
        playerApi.onTracksChanged()
    }

    /**
     * A null group is ignored, and the menu keeps whatever tracks it had.
     */
    override fun showVideoMenuFormats(trackGroup: TrackGroup?) {
        trackGroup?.let { menuView.setVideoTrackGroup(it) }
    }

    override fun showAudioMenuFormats(trackGroup: TrackGroup?) {
        trackGroup?.let { menuView.setAudioTrackGroup(it) }

    }

    /**
     * Closes the settings panel before closing the player, then refreshes the expand icon to the
     * new expanded state.
     */
    fun closePlayer() {
        isSettingsVisible = false
        playerApi.closePlayer()
        setCorrectExpandIcon()
    }

    /**
     * SRC_IN replaces every drawn colour with the given one and keeps the drawable's alpha shape.
     * A drawable that cannot be resolved returns null.
     */
    fun drawableWithColor(context: Context, drawableId: Int, color: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    @Deprecated("No use for in mobile app")
    override fun seekLeft() {}
    @Deprecated("No use for in mobile app")
    override fun seekRight() {}

    fun setDefaultVideoTrack() {
        playerApi.setDefaultVideoFormat()
    }

    fun setVideoFormatIndex(formatIndex: Int) {
        playerApi.setVideoFormatIndex(formatIndex)
    }

    fun setAudioFormatIndex(formatIndex: Int) {
        playerApi.setAudioFormatIndex(formatIndex)
    }
}
