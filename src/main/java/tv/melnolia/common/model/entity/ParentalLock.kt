package tv.melnolia.common.model.entity

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A channel's parental lock window, embedded in channel as lock_enabled, lock_from and lock_to.
 * from and to are local times of day, "HH:mm" (seconds, if given, are ignored).
 */
data class ParentalLock(
    val enabled: Boolean = false,
    val from: String? = null,
    val to: String? = null
) {

    /**
     * The lock window, in epoch milliseconds, that contains [date] or else starts on date's day.
     * A window whose end is not after its start runs past midnight. Null when from or to is
     * missing or unreadable.
     */
    fun getLockedRange(date: Long): LongRange? {
        val start = from?.toMillisOfDay() ?: return null
        val end = to?.toMillisOfDay() ?: return null
        val dayStart = Calendar.getInstance().apply {
            timeInMillis = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val day = TimeUnit.DAYS.toMillis(1)
        var first = dayStart + start
        var last = dayStart + end
        if (end <= start) {
            if (date < last) first -= day else last += day
        }
        return first until last
    }

    private fun String.toMillisOfDay(): Long? {
        val parts = split(":")
        val hours = parts.getOrNull(0)?.trim()?.toLongOrNull() ?: return null
        val minutes = parts.getOrNull(1)?.trim()?.toLongOrNull() ?: 0L
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)
    }
}
