/*
 * Calendar item that create returns for every date other than today's.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.DateEPG

internal class CalendarRVItem(date: DateEPG) :
    BaseCalendarRVItem(date, R.layout.item_obsolete_epg_calendar)
