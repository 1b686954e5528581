/*
 * Wraps an EPG date as a list item, and a companion picks the concrete item class and supplies the
 * diff callback.
 */
package tv.melnolia.android.util

import java.util.Calendar

import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.util.dayStartEpgCalendar

abstract class BaseCalendarRVItem(date: DateEPG, layoutRes: Int) :
    RVItem<DateEPG>(date, layoutRes) {

    companion object : ComparableCallback<DateEPG, BaseCalendarRVItem>() {
        /**
         * Only an exact millisecond match with today's EPG day start yields TodayCalendarRVItem.
         */
        fun create(it: DateEPG): BaseCalendarRVItem = if (it.time == Calendar.getInstance().dayStartEpgCalendar().timeInMillis)
            TodayCalendarRVItem(it)
        else
            CalendarRVItem(it)
    }
}
