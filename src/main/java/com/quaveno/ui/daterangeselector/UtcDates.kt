/*
 * Maps local dates to UTC-midnight millis, with "today" taken from the injected TimeSource.
 */
package com.quaveno.ui.daterangeselector

import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class UtcDates @Inject constructor(private val timeSource: TimeSource) {

    private val timeZone = TimeZone.getTimeZone("UTC")

    val todayCalendar: Calendar
        get() {
            val utc = timeSource.now()
            utc.set(Calendar.HOUR_OF_DAY, 0)
            utc.set(Calendar.MINUTE, 0)
            utc.set(Calendar.SECOND, 0)
            utc.set(Calendar.MILLISECOND, 0)
            // The fields are zeroed before the zone switch, so the instant is computed later as
            // UTC midnight of the date seen in the source's zone.
            utc.timeZone = timeZone

            return utc
        }

    // Carries the local calendar date of the given time over to the UTC today calendar
    fun dateTimeToUtcTime(date: Long): Long {
        val today = todayCalendar

        // Reads the date in the device default zone, not the time source's zone.
        val selectedCal = Calendar.getInstance()
        selectedCal.timeInMillis = date

        today.set(
            selectedCal.get(Calendar.YEAR),
            selectedCal.get(Calendar.MONTH),
            selectedCal.get(Calendar.DATE)
        )

        return today.timeInMillis
    }
}
