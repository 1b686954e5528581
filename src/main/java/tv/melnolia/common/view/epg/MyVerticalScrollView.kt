/*
 * Extends the nested scroll view so two linked instances mirror each other's vertical scroll,
 * flings and touch-downs, with reentry flags stopping echoes, and lets scrolling be locked so the
 * view ignores new touches.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class MyVerticalScrollView : NestedScrollView {
    private var syncScrollView: MyVerticalScrollView? = null
    private var listener: EpgInterface.ScrollListener? = null


    /**
     * Last value passed to setScrollY; a change equal to it came from the partner and is not
     * forwarded back.
     */
    private var currentScrollY = 0
    private var ignoreTouchEvent = false
    private var ignoreScrollChanges = false
    private var ignoreFling = false

    /**
     * When set, a new touch-down is refused and child touches are never intercepted, so no scroll
     * can start by touch.
     */
    var scrollingLocked = false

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
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun computeScroll() {
        // Animated scroll changes are not forwarded, since the partner runs its own fling.
        ignoreScrollChanges = true

        super.computeScroll()

        ignoreScrollChanges = false
    }

    override fun onScrollChanged(gScrollX: Int, gScrollY: Int, gOldScrollX: Int, gOldScrollY: Int) {
        super.onScrollChanged(gScrollX, gScrollY, gOldScrollX, gOldScrollY)

        if (!ignoreScrollChanges && gScrollY != currentScrollY)
            syncScrollView?.scrollY = gScrollY

        listener?.onScroll(this)
    }

    override fun fling(velocityY: Int) {
        if (!ignoreFling) {
            // The partner's fling calls back here and is turned into a no-op by the flag.
            ignoreFling = true
            syncScrollView?.fling(velocityY)

            super.fling(velocityY)
            ignoreFling = false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (scrollingLocked && ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN)
            return false

        if (!ignoreTouchEvent) {
            // A forwarded ACTION_DOWN comes back from the partner and returns false here.
            ignoreTouchEvent = true

            if (ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN)
                syncScrollView?.onTouchEvent(ev)

            val result = super.onTouchEvent(ev)

            ignoreTouchEvent = false
            return result

        } else {
            return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingLocked) false else super.onInterceptTouchEvent(ev)
    }

    override fun setScrollY(value: Int) {
        currentScrollY = value
        super.setScrollY(value)
    }

    // Links both views to each other so they scroll together
    fun setSyncScrollView(gSyncWith: MyVerticalScrollView) {
        // The inequality ends the mutual linking after one round trip.
        if (gSyncWith != syncScrollView) {
            syncScrollView = gSyncWith
            syncScrollView?.setSyncScrollView(this)
        }
    }

    fun setScrollListener(listener: EpgInterface.ScrollListener) {
        this.listener = listener
    }

}
