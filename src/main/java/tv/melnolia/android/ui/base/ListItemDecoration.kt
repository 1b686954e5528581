/*
 * Sets per-row offsets for a RecyclerView list, with optional custom padding above the first row
 * and below the last.
 */
package tv.melnolia.android.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListItemDecoration(
        private val edgePadding: Int,
        private val topFirstPadding: Int = 0,
        private val bottomLastPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = state.itemCount
        val childAdapterPosition = parent.getChildAdapterPosition(view)

        // A view that has no adapter position gets no offset.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return

        // Left and right use the view's own padding. The first row is matched before the last, so
        // a one-item list with edgePadding 8 and bottomLastPadding 24 gets a bottom offset of 8.
        when(childAdapterPosition) {
            0 -> {
                // A topFirstPadding of zero or less falls back to edgePadding, and
                // bottomLastPadding does the same below.
                val topPadding = if (topFirstPadding > 0) topFirstPadding else edgePadding
                outRect[view.paddingLeft, topPadding, view.paddingRight] = edgePadding
            }
            itemCount - 1 -> {
                val bottomPadding = if (bottomLastPadding > 0) bottomLastPadding else edgePadding
                outRect[view.paddingLeft, view.paddingTop, view.paddingRight] = bottomPadding
            }
            else -> outRect[view.paddingLeft, view.paddingTop, view.paddingRight] = edgePadding
        }
    }
}
