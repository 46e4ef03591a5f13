/*
 * Hands out "now" Calendars, either from the system clock or pinned to a fixed instant and zone,
 * so date logic can run against a set time.
 */
package com.quaveno.ui.daterangeselector

import java.util.Calendar
import java.util.TimeZone

class TimeSource private constructor(
    private val fixedTimeMs: Long?,
    private val fixedTimeZone: TimeZone?
) {
    fun now(timeZone: TimeZone? = fixedTimeZone): Calendar {
        val calendar = if (timeZone == null) {
            Calendar.getInstance()
        } else {
            Calendar.getInstance(timeZone)
        }

        // A fixed instant overrides the clock but keeps whichever zone was chosen.
        fixedTimeMs?.let { calendar.timeInMillis = it }

        return calendar
    }

    companion object {
        fun system(): TimeSource {
            return TimeSource(null, null)
        }

        fun fixed(epochMs: Long, timeZone: TimeZone? = null): TimeSource {
            return TimeSource(epochMs, timeZone)
        }
    }
}
