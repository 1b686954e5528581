/*
 * Adds top spacing only to the first grid row. Items whose adapter position is below the span
 * count get the search bar height, or the margin_grid dimension when that height is zero. All
 * other items get no top offset.
 */
package tv.melnolia.android.view.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.R
import tv.melnolia.android.util.isPortrait

class GridItemDecoration(private val context: Context?, private val searchBarHeight: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val conf = context?.resources?.configuration
        // Five columns unless portrait; three when portrait or when the context is null.
        val spanCount = if ((conf == null || !conf.isPortrait()) && context != null) 5 else 3
        val topPadding = if (itemPosition < spanCount) {
            if (searchBarHeight > 0) searchBarHeight else context?.resources?.getDimensionPixelSize(R.dimen.margin_grid) ?: 0
        } else {
            0
        }
        outRect.top = topPadding
    }
}
