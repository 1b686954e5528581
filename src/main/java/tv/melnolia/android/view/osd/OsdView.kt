/*
 * Runs a video player's on-screen overlay: top, center and bottom control panels plus a drag panel
 * the user slides between a collapsed spot near the bottom edge (maxY) and an expanded one (minY).
 * onFinishInflate looks up the child views; onSizeChanged computes the drag panel height and its
 * minY/maxY travel limits, then calls getOrientationAndReact to lay the panels out for the current
 * orientation. Touches pass through onInterceptTouchEvent, which picks the owner of a gesture,
 * then onTouchEvent, which drags the panel and snaps it on release through smoothlyMovePanel.
 * setExoMobileDelegate must run before the first size change, because the delegate is dereferenced
 * with !!.
 */
package tv.melnolia.android.view.osd

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import tv.melnolia.android.R
import tv.melnolia.android.ui.player.ExoMobileDelegate
import tv.melnolia.android.util.isPortrait
import tv.melnolia.common.util.Config
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class OsdView : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Converts density-independent pixels to whole pixels for the current screen, truncating the
     * fraction; used for seekbar padding and the 400dp small-screen threshold.
     */
    private fun toPx(valueInDp: Int) = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp.toFloat(),
            resources.displayMetrics
    ).toInt()

    private var exoDelegate: ExoMobileDelegate? = null
    private var mainView: View? = null
    private var bottomPanel: View? = null
    private var dragPanel: View? = null
    private var centerPanel: View? = null
    private var topPanel: View? = null
    private var seekbar: AppCompatSeekBar? = null

    /**
     * True on tablets or when the last orientation stored by getOrientationAndReact is landscape;
     * when false, the drag panel is hidden and onInterceptTouchEvent never takes a gesture. The
     * field starts at -1, so before the first layout only the tablet flag can make this true.
     */
    val shouldBeBottomBarVisible: Boolean
        get() = Config.context.resources.getBoolean(R.bool.isTablet) || orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Dimensions are read once here and reused by every later layout pass, so changes to these
        // resources need a re-inflate to take effect.
        baseBottomPanelHeight = resources.getDimensionPixelSize(R.dimen.osd_bottom_panel_height)
        bottomPanelLandscapePadding = resources.getDimensionPixelSize(R.dimen.osd_bottom_panel_padding)
        collapsedPanelHeight = resources.getDimensionPixelSize(R.dimen.osd_collapsed_panel_height)
        bottomPanel = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_bottom)
        topPanel = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_top)
        centerPanel = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_center)
        mainView = findViewById<View>(tv.melnolia.android.digi2go.R.id.exomedia_main_layout)
        dragPanel = findViewById<View>(R.id.drag_panel)
        viewBg = findViewById<View>(tv.melnolia.android.digi2go.R.id.view_osd_bg)
        viewTitleTop = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_title)
        viewNextSeconds = findViewById<View>(tv.melnolia.android.digi2go.R.id.view_osd_next_seconds)
        viewPrevSeconds = findViewById<View>(tv.melnolia.android.digi2go.R.id.view_osd_prev_seconds)
        viewPreview = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_fl_preview)
        viewSettings = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_sleep_wrapper)
        viewBackground = findViewById<View>(tv.melnolia.android.digi2go.R.id.view_osd_bg)
        dragPanelTitle = findViewById<View>(tv.melnolia.android.digi2go.R.id.title_drag_panel_top)
        // The unchecked cast throws if the progress view is not an AppCompatSeekBar, and every !!
        // on the panels below assumes these ids exist in the inflated layout.
        seekbar = findViewById<View>(tv.melnolia.android.digi2go.R.id.internal_exo_progress) as AppCompatSeekBar
        mainView?.bringToFront()
        // Returns false so touches on the drag panel title are never consumed by the title itself
        // and fall through to the drag panel and this view.
        dragPanelTitle?.setOnTouchListener { view: View?, motionEvent: MotionEvent? -> false }
        // Consumes ACTION_DOWN so the drag panel keeps getting the gesture, but hands back
        // ACTION_UP after a down and any mostly horizontal move by returning false. Every event is
        // kept in lastEvent.
        dragPanel?.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return when (val action = event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        interceptX = event.rawX
                        interceptY = event.rawY
                        wasLastDownScroll = true
                        lastEvent = event
                        true
                    }
                    // wasLastDownScroll is set on every ACTION_DOWN, so the first ACTION_UP after
                    // a down returns false and clears the flag; the consuming branch runs only for
                    // an up with no preceding down.
                    MotionEvent.ACTION_UP -> if (wasLastDownScroll) {
                        wasLastDownScroll = false
                        lastEvent = event
                        return false
                    } else {
                        lastEvent = event
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        run {
                            val x = event.rawX
                            val y = event.rawY
                            // A move wider than it is tall is treated as horizontal and not
                            // consumed, letting a parent such as a horizontal scroller take it.
                            if (abs(interceptX - x) > abs(interceptY - y)) {
                                wasLastDownScroll = true
                                lastEvent = event
                                return false
                            }
                        }
                        run {
                            lastEvent = event
                            true
                        }
                    }
                    else -> {
                        lastEvent = event
                        true
                    }
                }
            }
        })
    }

    /**
     * Reapplies seekbar padding on every call, but rebuilds the panel layout only when the
     * orientation differs from the stored one or forceRedraw is set (onSizeChanged passes true
     * when the height changed).
     */
    private fun getOrientationAndReact(forceRedraw: Boolean) {
        val resources = context.resources
        val orientation = resources.configuration.orientation

        // On API 22 and below the seekbar gets 8dp vertical padding and a custom thumb; newer
        // versions get 9dp and a zero minimum height.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekbar!!.setPadding(
                    seekbar!!.paddingLeft,
                    toPx(8),
                    seekbar!!.paddingRight,
                    toPx(8)
            )
            seekbar!!.thumb = context.resources.getDrawable(R.drawable.thumb_drawable)
        } else {
            seekbar!!.setPadding(
                    seekbar!!.paddingLeft,
                    toPx(9),
                    seekbar!!.paddingRight,
                    toPx(9)
            )
            seekbar!!.minimumHeight = 0
        }

        if (this.orientation != orientation || forceRedraw) {
            this.orientation = orientation

            // Portrait phone: the drag panel is removed from layout and the bottom panel falls
            // back to its base height with no padding.
            if (!shouldBeBottomBarVisible) {
                dragPanel!!.visibility = GONE
                setBottomLeftRightMargin(
                        viewPreview!!,
                        resources.getDimensionPixelSize(R.dimen.osd_preview_bottom_margin),
                        resources.getDimensionPixelSize(R.dimen.margin_main),
                        resources.getDimensionPixelSize(R.dimen.margin_main)
                )
                setHeight(bottomPanel!!, baseBottomPanelHeight)
                bottomPanelHeight = baseBottomPanelHeight
                bottomPanel!!.setPadding(0, 0, 0, 0)
                state = STATE_DOWN
            } else {
                dragPanel!!.y = maxY
                mainView!!.bringToFront()
                dragPanel!!.visibility = VISIBLE
                dragPanelTitle!!.alpha = 0f
                state = STATE_DOWN
                // The bottom panel grows by the part of the collapsed strip not covered by the
                // drag panel title, and the same amount becomes bottom padding so its controls
                // stay above the strip. Example: base 100, collapsed 60, title 40 gives height 120
                // and padding 20.
                bottomPanelHeight = baseBottomPanelHeight + (collapsedPanelHeight - findViewById<View>(R.id.title_drag_panel_top).measuredHeight)
                setHeight(bottomPanel!!, bottomPanelHeight)
                bottomPanel!!.setPadding(
                        0,
                        0,
                        0,
                        collapsedPanelHeight - findViewById<View>(R.id.title_drag_panel_top).measuredHeight
                )
                // The preview is lifted by the same extra amount so it is not hidden behind the
                // collapsed drag panel.
                setBottomLeftRightMargin(
                        viewPreview!!,
                        resources.getDimensionPixelSize(R.dimen.osd_preview_bottom_margin) + (collapsedPanelHeight - findViewById<View>(R.id.title_drag_panel_top).measuredHeight),
                        resources.getDimensionPixelSize(R.dimen.margin_main),
                        resources.getDimensionPixelSize(R.dimen.margin_main)
                )
            }

            // Overrides the maxY set above: both panels end up 1000px below the bottom edge until
            // a drag, showCollapsedPanel or smoothlyMovePanel animates them back.
            dragPanel!!.y = mainPanelHeight + 1000f
            bottomPanel!!.y = mainPanelHeight + 1000f
        }
    }

    /**
     * Reassigning layoutParams triggers a new layout pass; changing the height field alone would
     * not.
     */
    private fun setHeight(view: View, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    private fun setBottomLeftRightMargin(view: View, bottomMargin: Int, leftMargin: Int, rightMargin: Int) {
        // Assumes the view sits in a ConstraintLayout; any other parent makes this cast throw.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomMargin
        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
        view.layoutParams = params
    }

    private var mainPanelHeight = 0
    private var mainPanelWidth = -1

    private var bottomPanelHeight = 0
    private var topPanelHeight = 0
    private var dragPanelHeight = 0
    private var viewTitleTop: View? = null
    private var viewNextSeconds: View? = null
    private var viewPrevSeconds: View? = null
    private var viewSettings: View? = null
    private var viewPreview: View? = null
    private var viewBg: View? = null
    private var viewBackground: View? = null
    private var dragPanelTitle: View? = null
    private var collapsedPanelHeight = -1
    private var baseBottomPanelHeight = 0
    private var bottomPanelLandscapePadding = 0

    /**
     * Called on each size change, and the travel limits minY and maxY are recomputed here before
     * getOrientationAndReact uses maxY.
     */
    override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        super.onSizeChanged(xNew, yNew, xOld, yOld)

        // SHOW THE DRAG PANEL BELOW IF NEEDED
        val heightChanged = mainPanelHeight != yNew
        mainPanelHeight = yNew
        mainPanelWidth = yNew
        bottomPanelHeight = bottomPanel!!.layoutParams.height
        topPanelHeight = topPanel!!.layoutParams.height
        // Drag panel width is the view width minus the grid edge margin on both sides.
        val dragPanelWidth = width - 2 * (if (context != null) context.resources.getDimensionPixelSize(R.dimen.margin_grid_edges) else 0)
        // Height is the title height plus a content area scaled from the width: a third in
        // portrait, a fifth in landscape, then times 31/17 with integer division first. Example:
        // width 1000 in portrait gives 333, then 19, then 589 plus the title.
        dragPanelHeight = findViewById<View>(R.id.title_drag_panel_top).measuredHeight + ((if (context.resources.configuration.isPortrait()) {
            dragPanelWidth / 3
        } else {
            dragPanelWidth / 5
        }) / 17 * 31)

        setHeight(dragPanel!!, dragPanelHeight)
        Log.d("panel height", dragPanelHeight.toString())

        // On views up to 400dp tall the expanded panel is centered vertically; on taller ones it
        // sits a fixed margin above the bottom. Example: height 800 and panel 600 gives minY 100.
        // The result is clamped to 0 so the panel never starts above the top.
        minY = if (mainPanelHeight <= toPx(400)) (mainPanelHeight - dragPanelHeight) / 2.toFloat() else {
            mainPanelHeight - dragPanelHeight - resources.getDimensionPixelSize(R.dimen.drag_panel_big_screen_bottom_margin).toFloat()
        }
        minY = minY.coerceAtLeast(0f)

        // The collapsed position leaves exactly osd_collapsed_panel_height of the panel visible at
        // the bottom.
        maxY = (mainPanelHeight - resources.getDimensionPixelSize(R.dimen.osd_collapsed_panel_height)).toFloat()
        getOrientationAndReact(heightChanged)

        exoDelegate!!.updateRoundedCorners(yNew, xNew)
        // Controller visibility is reset on every size change, so after a rotation the controls
        // start hidden.
        exoDelegate!!.isControllerVisible = false
    }

    /**
     * minY is the expanded panel top and maxY the collapsed one; a smaller y means the panel is
     * further up.
     */
    private var minY = 0f
    private var maxY = 0f
    /**
     * dY is the offset between the panel top and the finger's raw Y at touch-down, so the panel
     * keeps the same grab point while dragged.
     */
    private var dY = 0f
    private var interceptX = 0f
    private var interceptY = 0f
    private var lastY = 0f
    private var wasLastDownScroll = false
    private var lastEvent: MotionEvent? = null
    private var startTime: Long = -1
    private var up = false
    private var oldEventY = 0f
    private var startedAtCorrectPlace = false
    /**
     * STATE_DOWN means collapsed, STATE_UP expanded; only this class changes it, through touch
     * release or smoothlyMovePanel.
     */
    var state = STATE_DOWN
        private set
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!shouldBeBottomBarVisible) {
            return false
        }

        // Intercepting is ruled out when the controls are hidden with the panel collapsed, when
        // the touch is over the settings wrapper, or when the panel is collapsed and the touch is
        // on its title.
        val canIntercept = !((!exoDelegate!!.isControllerVisible && state == STATE_DOWN) ||
                isViewUnder(viewSettings, event.x.toInt(), event.y.toInt(), "viewSettings") ||
                !(state != STATE_DOWN || !isViewUnder(dragPanelTitle, event.x.toInt(), event.y.toInt(), "dragPanelTitle")))
        var intercept = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // touches on the player controls or the drag panel are left to them
                val touchedControls = (isViewUnder(centerPanel, event.x.toInt(), event.y.toInt(), "centerPanel") || isViewUnder(topPanel, event.x.toInt(), event.y.toInt(), "topPanel") || (isViewUnder(bottomPanel, event.x.toInt(), event.y.toInt(), "bottomPanel") && !isViewUnder(dragPanel, event.x.toInt(), event.y.toInt(), "dragPanel")) || isViewUnder(dragPanel, event.x.toInt(), event.y.toInt(), "dragPanel"))
                // A down only starts an intercept when it lands outside every panel and
                // canIntercept holds.
                if (!touchedControls) {
                    intercept = canIntercept
                }
                interceptX = event.rawX
                interceptY = event.rawY
                startTime = System.currentTimeMillis()
                dY = dragPanel!!.getY() - event.rawY
                oldY = dragPanel!!.y
                oldEventY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                val y = event.rawY
                val xDiff = abs(interceptX - x)
                val yDiff = abs(interceptY - y)
                // Moves under 5px on both axes are ignored and return before startedAtCorrectPlace
                // is updated, so the state from the down survives jitter.
                if (xDiff < 5 && yDiff < 5) {
                    return false
                }
                // A vertical move, or one with equal X and Y distance, is taken by this view
                // whatever canIntercept says; a mostly horizontal one is left to the children.
                intercept = !(xDiff > yDiff)
            }
            MotionEvent.ACTION_UP -> {
                // An up is only intercepted when the previous step of the gesture was also
                // intercepted.
                if (startedAtCorrectPlace) {
                    intercept = canIntercept
                }
            }
            else -> intercept = canIntercept
        }

        // Records whether this step was intercepted so the next ACTION_UP knows whether the
        // gesture began here.
        startedAtCorrectPlace = intercept

        return intercept
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        lastEvent = event
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startedAtCorrectPlace = true
                startTime = System.currentTimeMillis()
                // Repeated here because a gesture not intercepted on down can still reach
                // onTouchEvent directly when no child consumes it.
                dY = dragPanel!!.getY() - event.rawY
                oldY = dragPanel!!.y
                oldEventY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Direction is measured against the down position, not the previous move, so it
                // reflects the whole drag.
                up = oldEventY - event.y > 0
                lastY = dY + event.rawY
                // Clamping keeps the panel inside [minY, maxY], which also keeps the percentage
                // within 0 to 1.
                lastY = max(minY, lastY)
                lastY = min(maxY, lastY)
                dragPanel!!.bringToFront()

                val percentage = getPercentage(lastY)

                // At percentage 1 (collapsed) the top panel is at 0 and the bottom panel fully
                // shown; at 0 (expanded) both slide off-screen, the center panel fades out and the
                // background rises from 0.7 to full alpha.
                topPanel!!.animate().y(-topPanelHeight * (1 - percentage)).setDuration(0).start()
                bottomPanel!!.animate().y(mainPanelHeight - bottomPanelHeight * percentage).setDuration(0).withEndAction { }.start()
                centerPanel!!.animate().alpha(percentage).setDuration(0).start()
                viewBackground!!.animate().alpha(0.7f + (1 - percentage) * 0.3f).setDuration(0).start()
                dragPanelTitle!!.animate().alpha((1 - percentage)).setDuration(0).start()
                dragPanel!!.animate().y(lastY).setDuration(0).start()
            }
            MotionEvent.ACTION_UP -> {
                val yDiff = abs(event.y - oldEventY)
                val timeDiff = System.currentTimeMillis() - startTime

                // Speed is in pixels per millisecond, so a 300px swipe in 100ms gives 3. If both
                // values are 0 the result is NaN, the comparison is false and the distance rules
                // decide.
                val speed = yDiff / timeDiff.toFloat()
                var snapY: Float
                // A fling faster than 1.8 px/ms goes to the end in its direction; slower drags
                // need over 25px of movement and to pass 80% (up) or 20% (down) of the height,
                // otherwise the panel returns.
                if (speed > 1.8) {
                    snapY = if (up) minY else maxY
                } else {
                    if (up) {
                        snapY = if (lastY < mainPanelHeight * 0.8 && yDiff > 25) {
                            minY
                        } else {
                            maxY
                        }
                    } else {
                        snapY = if (lastY > mainPanelHeight * 0.2 && yDiff > 25) {
                            maxY
                        } else {
                            minY
                        }
                    }
                }
                // A short tap on a collapsed panel is forwarded as a click to the seek buttons or
                // the main view and returns the click result without moving the panel or changing
                // state.
                if (timeDiff < TIME_FOR_CLICK && state == STATE_DOWN && yDiff < 15) {
                    return if (isViewUnder(viewPrevSeconds, event.x.toInt(), event.y.toInt(), "viewPrevSeconds")) {
                        viewPrevSeconds!!.performClick()
                    } else if (isViewUnder(viewNextSeconds, event.x.toInt(), event.y.toInt(), "viewNextSeconds")) {
                        viewNextSeconds!!.performClick()
                    } else {
                        mainView!!.performClick()
                    }
                }
                // Any snap target other than maxY counts as expanded.
                state = if (snapY == maxY) STATE_DOWN else STATE_UP
                smoothlyMovePanel(state)
            }
            else -> return false
        }
        return true
    }

    fun smoothlyHidePanel() {
        smoothlyMovePanel(STATE_DOWN)
    }

    fun smoothlyShowPanel() {
        smoothlyMovePanel(STATE_UP)
    }

    /**
     * Animates every panel over 300ms to the layout for the target state, with the same formulas
     * as dragging; the title alpha changes at once. When the background animation ends, the
     * expanded panel or the main view is brought to front so it receives touches.
     */
    private fun smoothlyMovePanel(gState: Int) {
        state = gState
        val finalY = if (state == STATE_UP) minY else maxY
        val percentage = getPercentage(finalY)
        topPanel!!.animate().y(-topPanelHeight * (1 - percentage)).setDuration(300).start()
        bottomPanel!!.animate().y(mainPanelHeight - bottomPanelHeight * percentage).setDuration(300).withEndAction { }.start()
        centerPanel!!.animate().alpha(percentage).setDuration(300).start()
        dragPanelTitle!!.animate().alpha((1 - percentage)).setDuration(0).start()
        dragPanel!!.animate().y(finalY).setDuration(300).start()
        viewBackground!!.animate().alpha(0.7f + (1 - percentage) * 0.3f).setDuration(300).withEndAction {
            if (finalY == minY) {
                dragPanel!!.bringToFront()
            } else {
                mainView!!.bringToFront()
            }
        }.start()

        // Collapsing also schedules the controls to hide through the delegate.
        if (state == STATE_DOWN) exoDelegate!!.hideControllerDelayed()
    }

    /**
     * Converts the touch point from this view's coordinates to screen coordinates and tests it
     * against the other view's screen rectangle, left and top edges included and right and bottom
     * excluded. A null view never matches.
     */
    private fun isViewUnder(view: View?, touchX: Int, touchY: Int, name: String): Boolean {
        if (view == null) {
            return false
        }

        val viewTopLeftCoordinate = intArrayOf(0, 0)
        view.getLocationOnScreen(viewTopLeftCoordinate)

        val touchXY = intArrayOf(0, 0)
        getLocationOnScreen(touchXY)

        val x = touchXY[0] + touchX
        val y = touchXY[1] + touchY
        return x >= viewTopLeftCoordinate[0] && x < viewTopLeftCoordinate[0] + view.width &&
                y >= viewTopLeftCoordinate[1] && y < viewTopLeftCoordinate[1] + view.height
    }

    private var oldY = 0f
    /**
     * Equals (lastY - minY) / (maxY - minY): 0 at minY, 1 at maxY. Example: minY 200, maxY 1000
     * and lastY 600 give 0.5.
     */
    private fun getPercentage(lastY: Float): Float {
        return (lastY - minY) / ((maxY - minY) / 100) / 100
    }

    fun setExoMobileDelegate(exoMobileDelegate: ExoMobileDelegate?) {
        exoDelegate = exoMobileDelegate
    }

    private var orientation = -1
    /**
     * Slides the drag panel back to its collapsed position, for example after
     * getOrientationAndReact parked it below the screen.
     */
    fun showCollapsedPanel() {
        dragPanel!!.animate().y(maxY).setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Moves the panel top to the bottom edge so it is fully out of view; state is left unchanged.
     */
    fun hideCollapsedPanel() {
        dragPanel!!.animate().y(mainPanelHeight.toFloat()).setInterpolator(DecelerateInterpolator()).withEndAction { }.start()
    }

    companion object {
        const val STATE_DOWN = 1
        const val STATE_UP = 2
        const val STATE_MOVING = 3
        /**
         * Maximum press duration in milliseconds for a release to count as a tap in onTouchEvent.
         */
        private const val TIME_FOR_CLICK = 350f
    }
}
