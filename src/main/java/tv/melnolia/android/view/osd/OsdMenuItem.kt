/*
 * Holds one menu entry's data; only subtitle and isSelected can change after construction.
 */
package tv.melnolia.android.view.osd

data class OsdMenuItem(val TYPE: Int = -1,
                       val title: String = "",
                       var subtitle: String = "",
                       val isSelectable: Boolean = false,
                       var isSelected: Boolean = false)
