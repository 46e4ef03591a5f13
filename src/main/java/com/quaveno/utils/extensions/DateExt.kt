/*
 * Compares, shifts and measures Dates by going through java.util.Calendar in the default time zone
 * and locale. The nullable Date comparisons return false if either side is null, and otherwise
 * delegate to the Calendar overloads.
 */
package com.quaveno.utils.extensions

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

fun Date?.isSameDay(date: Date?): Boolean {
    if (date != null && this != null) {
        val cal1 = Calendar.getInstance()
        cal1.time = this

        val cal2 = Calendar.getInstance()
        cal2.time = date

        // Two dates match only when both year and day of year match, so 1 March 2023 and 1 March
        // 2024 differ.
        return cal1.isSameDay(cal2)
    }
    return false
}

fun Calendar.isSameDay(calendar: Calendar): Boolean {
    return this.get(Calendar.YEAR) == calendar.get(
        Calendar.YEAR
    ) && this.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

fun Date?.isSameMonth(date: Date?): Boolean {
    if (date != null && this != null) {
        val cal1 = Calendar.getInstance()
        cal1.time = this

        val cal2 = Calendar.getInstance()
        cal2.time = date

        return cal1.isSameMonth(cal2)
    }

    return false
}

fun Calendar.isSameMonth(calendar: Calendar): Boolean {
    return this.get(Calendar.YEAR) == calendar.get(
        Calendar.YEAR
    ) && this.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
}

/**
 * Reads the current month and year first, because setting time below overwrites the calendar's
 * "now".
 */
fun Date.isCurrentMonth(): Boolean {
    val cal1 = Calendar.getInstance()
    val month = cal1.get(Calendar.MONTH)
    val year = cal1.get(Calendar.YEAR)

    cal1.time = this

    val otherMonth = cal1.get(Calendar.MONTH)

    return month == otherMonth && year == cal1.get(Calendar.YEAR)
}

val Calendar.dayOfYear: Int
    get() = this.get(Calendar.DAY_OF_YEAR)

val Calendar.lastDayOfMonth: Int
    get() = this.getActualMaximum(Calendar.DAY_OF_MONTH)

fun Date.plusDays(days: Int): Date {
    return Calendar.getInstance().apply {
        time = this@plusDays
        // add rolls across month and year ends, so adding 1 to 31 January gives 1 February, and a
        // negative count moves backwards.
        add(Calendar.DAY_OF_MONTH, days)
    }.time!!
}

fun Date.calculateCalendarDaysBetween(
    endDate: Date,
): Int {
    val start = Calendar.getInstance().apply {
        time = this@calculateCalendarDaysBetween
    }
    val end = Calendar.getInstance().apply {
        time = endDate
    }
    // Both ends are truncated to midnight, so 23:00 on 1 January to 01:00 on 2 January counts as 1
    // day even though only 2 hours pass.
    start.set(Calendar.HOUR_OF_DAY, 0)
    start.set(Calendar.MINUTE, 0)
    start.set(Calendar.SECOND, 0)
    start.set(Calendar.MILLISECOND, 0)

    end.set(Calendar.HOUR_OF_DAY, 0)
    end.set(Calendar.MINUTE, 0)
    end.set(Calendar.SECOND, 0)
    end.set(Calendar.MILLISECOND, 0)

    // Negative when endDate is before this date; rounded to whole days so a daylight-saving hour
    // does not change the count.
    val diff = end.timeInMillis - start.timeInMillis

    return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

}

fun Date.calculateHoursBetween(
    endDate: Date,
): Int {
    val diff = endDate.time - time
    // toHours truncates toward zero: 90 minutes gives 1, and minus 90 minutes gives minus 1.
    return TimeUnit.MILLISECONDS.toHours(diff).toInt()
}
