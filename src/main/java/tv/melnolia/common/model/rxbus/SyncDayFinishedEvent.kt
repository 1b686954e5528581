/*
 * Bus event for a finished day sync; isToday checks day against now's range.
 */
package tv.melnolia.common.model.rxbus

import tv.melnolia.common.util.getDayRange
import tv.melnolia.common.util.now

data class SyncDayFinishedEvent(val day: Long) : RxBus.RxBusEvent {
    fun isToday() = now.getDayRange().contains(day)
}
