/*
 * Groups the callback interfaces for scrolling, overscroll past either side and scroll end under
 * one sealed holder.
 */
package tv.melnolia.common.view.epg

import android.view.View

sealed class EpgInterface {
    interface ScrollListener {
        fun onScroll(scrolledView: View)
    }

    interface OverScrollListener {
        fun onOverScrollLeft()
        fun onOverScrollRight()
    }

    interface ScrollEndListener {
        fun onScrollEnd()
    }
}
