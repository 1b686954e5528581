/*
 * Callbacks for one view: a single click, and double clicks reported with a click count, also when
 * finished.
 */
package tv.melnolia.android.util.doubleclick

import android.view.View

interface DoubleClickListener {
    fun onSingleClick(view: View)
    fun onDoubleClick(view: View, clicks: Int)
    fun onDoubleClickFinished(view: View, clicks: Int)
}
