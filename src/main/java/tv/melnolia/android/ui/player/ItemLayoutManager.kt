package tv.melnolia.android.ui.player

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A horizontal row of the bottom panel's items.
 */
class ItemLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** Keeps the first shown item where it is, moved in by offset pixels from the start. */
    fun setCenteredItemOffset(offset: Int) {
        val first = findFirstVisibleItemPosition()
        if (first >= 0) scrollToPositionWithOffset(first, offset)
    }
}
