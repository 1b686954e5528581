package tv.melnolia.common.view.epg

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the cells of a GridView: a view per item type, then its content per line and index.
 */
abstract class GridAdapter {

    abstract fun createView(viewType: GridItem, parent: ViewGroup): View

    abstract fun fillView(lineIndex: Int, itemIndex: Int, viewType: GridItem, view: View)

    /**
     * Told the left edge of the visible part each time it changes.
     */
    open fun updateScroll(left: Int) {
    }
}
