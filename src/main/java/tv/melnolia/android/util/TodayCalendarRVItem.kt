package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.DateEPG

/**
 * Layout for the date create matches as today.
 */
internal class TodayCalendarRVItem(date: DateEPG) :
    BaseCalendarRVItem(date, R.layout.item_obsolete_epg_calendar_today)
