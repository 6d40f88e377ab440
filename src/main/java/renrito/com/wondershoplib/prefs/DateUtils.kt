/*
 * Counts calendar days between today and a given day. Both inputs become Calendars, daysBetween
 * moves each to local midnight, and the difference is divided by the length of a day.
 */
package renrito.com.wondershoplib.prefs

import java.util.Calendar

object DateUtils {
    private const val DAY_MS = 24L * 60 * 60 * 1000

    /** Days from today to the day of the time (negative when it has passed), e.g. tomorrow gives 1. */
    @JvmStatic
    fun diffFromToday(time: Long): Int? {
        // Zero or negative times give null, not a day count.
        if (time <= 0) {
            return null
        }
        val day = Calendar.getInstance().apply { timeInMillis = time }
        return daysBetween(Calendar.getInstance(), day)
    }

    /** The same for a date written as yyyyMMdd, with or without separators (2024-01-05, 2024.01.05). */
    @JvmStatic
    fun diffFromToday(date: String?): Int? {
        // Example: "2024-01-05" keeps the digits "20240105", giving year 2024, month 1 and day 5.
        // Digits after the eighth are ignored, and fewer than eight give null.
        val digits = date?.filter { it.isDigit() } ?: return null
        if (digits.length < 8) {
            return null
        }
        val year = digits.substring(0, 4).toInt()
        val month = digits.substring(4, 6).toInt()
        val dayOfMonth = digits.substring(6, 8).toInt()
        if (month !in 1..12 || dayOfMonth !in 1..31) {
            return null
        }
        // clear() zeroes the time fields, so only the date is set.
        val day = Calendar.getInstance().apply { clear(); set(year, month - 1, dayOfMonth) }
        return daysBetween(Calendar.getInstance(), day)
    }

    private fun daysBetween(from: Calendar, to: Calendar): Int {
        val start = startOfDay(from)
        val end = startOfDay(to)
        // rounding absorbs the hour a daylight-saving change adds or takes
        return Math.round((end - start).toDouble() / DAY_MS).toInt()
    }

    private fun startOfDay(calendar: Calendar): Long {
        // Works on a clone so the caller's Calendar is not changed.
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.HOUR_OF_DAY, 0)
        copy.set(Calendar.MINUTE, 0)
        copy.set(Calendar.SECOND, 0)
        copy.set(Calendar.MILLISECOND, 0)
        return copy.timeInMillis
    }
}
