/*
 * Extends the horizontal scroll view so two linked instances mirror each other's scroll position,
 * flings and touch-downs, while reporting scrolls, the end of scrolling and drags past either edge
 * to listeners. Reentry flags stop each forwarded call from bouncing back to its sender. The end
 * of scrolling is found by sampling position and time on each scroll computation during a fling,
 * or at once on lift when no fling started.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import tv.melnolia.common.util.toPx

class MyHorizontalScrollView : HorizontalScrollView {
    private var syncScrollView: MyHorizontalScrollView? = null
    private var scrollListener: EpgInterface.ScrollListener? = null
    internal var scrollEndListener: EpgInterface.ScrollEndListener? = null
    private var overscrollListener: EpgInterface.OverScrollListener? = null
    /**
     * Set once a gesture has reported an overscroll, so each gesture reports at most one until
     * lift or cancel.
     */
    private var overscrollFired = false

    /**
     * Last value passed to setScrollX; a scroll change equal to it came from the partner and is
     * not forwarded back.
     */
    var scrollXWithOverScroll = 0
        private set

    private var ignoreTouchEvent = false
    private var ignoreScrollChanges = false
    private var ignoreFling = false
    private var isFling = false

    private val OVERSCROLL_SIZE: Float by lazy { toPx(50, resources) }

    private var lastFingerDownX = -1
    private var lastScrollX = 0
    private var lastScrollTime: Long = 0
    /**
     * Clears the fling state and reports the end; during a fling it is reposted and removed on
     * each scroll computation while movement continues.
     */
    private val scrollEnd = Runnable {
        isFling = false
        scrollEndListener?.onScrollEnd()
    }

    /**
     * Needs a child at index 0; the child's width minus the visible width is the largest scrollX.
     */
    val maxScroll: Int
        get() {
            val view = getChildAt(0)
            return view.width - width
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {

    }

    override fun computeScroll() {
        // Scroll changes made by the fling animation are not forwarded, since the partner runs its
        // own fling.
        ignoreScrollChanges = true

        super.computeScroll()

        // While flinging, detect its end by tracking the scroll velocity
        if (isFling) {
            val velocity = computeVelocity(lastScrollTime, lastScrollX, System.currentTimeMillis(), scrollX)

            removeCallbacks(scrollEnd)
            // Speed is in pixels per millisecond: 30 px in 10 ms gives 3, so the end is deferred
            // 100 ms; 1 px in 20 ms gives 0.05 and the end fires now. A -1 (no movement) also
            // defers.
            if (velocity > 0.1 || velocity < 0)
                postDelayed(scrollEnd, 100)
            else
                scrollEnd.run()

            // The sample advances only when both position and time changed.
            if (velocity >= 0) {
                lastScrollX = scrollX
                lastScrollTime = System.currentTimeMillis()
            }
        }

        ignoreScrollChanges = false
    }


    override fun onScrollChanged(gScrollX: Int, gScrollY: Int, gOldScrollX: Int, gOldScrollY: Int) {
        super.onScrollChanged(gScrollX, gScrollY, gOldScrollX, gOldScrollY)

        if (!ignoreScrollChanges && gScrollX != scrollXWithOverScroll)
            syncScrollView?.scrollX = gScrollX

        scrollListener?.onScroll(this)
    }

    private fun computeVelocity(prevTime: Long, prevX: Int, time: Long, x: Int): Float {
        val distance = Math.abs(prevX - x).toFloat()
        val duration = Math.abs(prevTime - time).toFloat()
        // Returns -1 instead of dividing when distance or elapsed time is zero.
        return if (distance == 0f || duration == 0f) -1f else distance / duration
    }

    override fun fling(velocityX: Int) {
        if (!ignoreFling) {
            // The partner's fling calls back into this one, which the flag turns into a no-op.
            ignoreFling = true
            syncScrollView?.fling(velocityX)

            super.fling(velocityX)

            isFling = true

            ignoreFling = false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!ignoreTouchEvent) {
            // A forwarded ACTION_DOWN comes back from the partner; the flag makes that echo return
            // false.
            ignoreTouchEvent = true

            when (ev.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_MOVE -> {
                    if (!overscrollFired) {
                        if (lastFingerDownX < 0)
                            lastFingerDownX = ev.x.toInt()

                        // Offset is measured from the gesture's first move; at scrollX 0 a
                        // rightward drag beyond OVERSCROLL_SIZE fires the left overscroll, at
                        // maxScroll a leftward drag fires the right one.
                        val offsetX = ev.x.toInt() - lastFingerDownX
                        if (scrollX == 0) {
                            if (offsetX > OVERSCROLL_SIZE) {
                                overscrollListener?.onOverScrollLeft()
                                overscrollFired = true
                            }

                        } else if (scrollX == maxScroll) {
                            if (offsetX < -OVERSCROLL_SIZE) {
                                overscrollListener?.onOverScrollRight()
                                overscrollFired = true
                            }
                        }
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    syncScrollView?.onTouchEvent(ev)
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    lastFingerDownX = -1
                    overscrollFired = false
                }
            }

            val result = super.onTouchEvent(ev)

            ignoreTouchEvent = false

            // super.onTouchEvent may start a fling on lift; if not, scrolling ends now, otherwise
            // the velocity sample is seeded for computeScroll.
            if (ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP
                || ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_CANCEL) {
                if (!isFling)
                    scrollEnd.run()
                else {
                    lastScrollTime = System.currentTimeMillis()
                    lastScrollX = scrollX
                }
            }

            return result
        }

        return false
    }

    override fun setScrollX(value: Int) {
        scrollXWithOverScroll = value
        super.setScrollX(value)
    }

    // Links both views to each other so they scroll together
    fun setSyncScrollView(gSyncWith: MyHorizontalScrollView) {
        // The inequality stops the mutual call: a.set(b) links b back to a, whose repeat call
        // finds b already set.
        if (gSyncWith != syncScrollView) {
            syncScrollView = gSyncWith
            syncScrollView?.setSyncScrollView(this)
        }
    }

    fun setScrollListener(listener: EpgInterface.ScrollListener) {
        scrollListener = listener
    }

    fun setScrollEndListener(endListener: EpgInterface.ScrollEndListener) {
        scrollEndListener = endListener
    }

    fun setScrollEndListener(listener: () -> Unit) {
        setScrollEndListener(object : EpgInterface.ScrollEndListener {
            override fun onScrollEnd()= listener()
        })
    }

    fun setOverscrollListener(overscrollListener: EpgInterface.OverScrollListener) {
        this.overscrollListener = overscrollListener
    }

}
