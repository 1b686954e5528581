/*
 * Wraps a timestamp for a date list and derives its display strings on each read. Both comparisons
 * use only time, and isSelected, declared outside the constructor, is also left out of data-class
 * equality.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.formatAsDate
import tv.melnolia.common.util.formatAsDay
import tv.melnolia.common.util.formatAsDayName
import tv.melnolia.common.util.formatAsTime

data class DateEPG(
    val time: Long
) : ComparableModel<DateEPG> {
    val date : String
        get()  = time.formatAsDay()
    val timeFormat : String
        get() = time.formatAsTime()
    val day : String
        get() = "${time.formatAsDate()}."
    val dayName: String
        get() = time.formatAsDayName()

    var isSelected: Boolean = false

    override fun sameAs(other: DateEPG) = time == other.time
    override fun contentSameAs(other: DateEPG) = time == other.time
}
