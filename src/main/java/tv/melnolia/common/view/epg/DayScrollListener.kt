package tv.melnolia.common.view.epg

/**
 * Told when scrolling the EPG leaves the shown day.
 */
interface DayScrollListener {
    fun onPreviousDaySelected()
    fun onNextDaySelected()
}

/**
 * DayScrollListener built from lambdas: `onPreviousDaySelected { }`, `onNextDaySelected { }`.
 */
class DayScrollListenerDSL : DayScrollListener {
    private var previous: () -> Unit = {}
    private var next: () -> Unit = {}

    fun onPreviousDaySelected(block: () -> Unit) {
        previous = block
    }

    fun onNextDaySelected(block: () -> Unit) {
        next = block
    }

    override fun onPreviousDaySelected() = previous()

    override fun onNextDaySelected() = next()
}
