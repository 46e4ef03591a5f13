/*
 * Checks a chosen recreation range in a fixed order: both ends present, start no earlier than
 * three months ago, end not after today, then a minimum length. The first check that fails gives
 * the error message.
 */
package com.quaveno.ui.benefits.recreation.dates

import com.quaveno.R
import com.quaveno.ui.daterangeselector.DateRangeValidator
import com.quaveno.ui.daterangeselector.DateRangeValidator.Validity
import com.quaveno.ui.daterangeselector.UtcDates
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecreationDatesValidator @Inject constructor(
        private val utcDates: UtcDates
) : DateRangeValidator {

    override fun isValid(startDateTime: Long?, endDateTime: Long?): DateRangeValidator.Validity {
        if (startDateTime == null || endDateTime == null) {
            return Validity.Invalid()
        }

        return if (startDateTime < threeMonthsAgo()) {
            Validity.Invalid(R.string.benefit_recreation_calendar_errors_too_old)
        } else if (endDateTime > utcDates.todayCalendar.timeInMillis) {
            Validity.Invalid(R.string.benefit_recreation_calendar_errors_future)
        } else if (isDurationLessThanMinNumOfDays(endDateTime - startDateTime)) {
            Validity.Invalid(R.string.benefit_recreation_calendar_errors_short_duration)
        } else {
            Validity.Valid
        }
    }

    private fun isDurationLessThanMinNumOfDays(duration: Long): Boolean {
        // The limit is MIN_NUM_OF_DAYS − 1 = 6 days, so ends 6 days apart pass. That range covers
        // seven calendar days, counting both ends.
        return duration < TimeUnit.DAYS.toMillis(MIN_NUM_OF_DAYS - 1)
    }

    private fun threeMonthsAgo(): Long {
        with(utcDates.todayCalendar) {
            // Steps back three calendar months from today's calendar.
            add(Calendar.MONTH, -3)
            return timeInMillis
        }
    }

    companion object {
        private const val MIN_NUM_OF_DAYS = 7L
    }

}
