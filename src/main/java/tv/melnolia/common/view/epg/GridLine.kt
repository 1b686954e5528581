/*
 * Holds one row of grid items sorted by position, placing the row vertically from its index,
 * height and shift, and finding items by horizontal position.
 */
package tv.melnolia.common.view.epg

abstract class GridLine (
        val index: Int,
        val items: List<GridItem>
    ) {
    var height = 0
    var shift = 0
    var firstVisibleItemIndex = -1
    var lastVisibleItemIndex = -1

    /**
     * Index 3, height 100 and shift 20 give a top of 320.
     */
    fun getTop() = index * height + shift

    fun getBottom() = getTop() + height

    /**
     * Width is the last item's right edge.
     */
    fun getWidth() = if (items.isEmpty()) 0 else items.lastOrNull()?.right ?: 0

    fun getSize(): Int = items.size

    operator fun get(index: Int): GridItem = items[index]

    // Binary search for the item whose [left, right] range contains the given position
    fun findItemIndex(index: Int): Int {
        if (items.isEmpty()) return -1

        var min = 0
        var max = items.size - 1

        while (min <= max) {
            val mid = (min + max) / 2
            val item = get(mid)

            if (index > item.right) {
                min = mid + 1
            } else if (index < item.left) {
                max = mid - 1
            } else {
                return mid
            }
        }

        return -1
    }
}
