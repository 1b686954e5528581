/*
 * Models one grid cell as a horizontal span from left to right; only timeline cells carry a time,
 * other kinds keep the default 0.
 */
package tv.melnolia.common.view.epg

sealed class GridItem(
        val left: Int,
        val right: Int,
        val time: Long = 0
) {
    class Epg(left: Int, right: Int) : GridItem(left, right)
    class Detail(left: Int, right: Int) : GridItem(left, right)
    class Channel(left: Int, right: Int) : GridItem(left, right)
    class Timeline(left: Int, right: Int, time: Long) : GridItem(left, right, time)

    /**
     * Gives each sealed subclass a distinct code from 0 to 3.
     */
    val itemType: Int
        get() =
            when (this) {
                is Epg -> 0
                is Detail -> 1
                is Channel -> 2
                is Timeline -> 3
            }
}
