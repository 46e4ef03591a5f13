package com.quaveno.utils

import android.text.format.DateUtils

import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.perdiem.PerDiemDay
import com.quaveno.data.models.perdiem.PerDiemSegment
import com.quaveno.utils.extensions.isSameDay

import java.text.ParseException
import java.util.Date

/**
 * Returns the date when the Per Diem trip must start.
 */
fun PerDiem.getStartDate(): Date? = this.segments?.getStartDate()

/**
 * Returns the date when the Per Diem trip must start.
 */
fun List<PerDiemSegment>.getStartDate(): Date? = firstOrNull()?.from?.let {
        // An unparseable start returns null instead of throwing, so callers treat it like a
        // missing date.
        try {
            DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(it)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

/**
 * Returns the date when the Per Diem trip must end.
 */
fun PerDiem.getEndDate(): Date? = this.segments?.getEndDate()

/**
 * Returns the date when the Per Diem trip must end.
 */
fun List<PerDiemSegment>.getEndDate(): Date? = lastOrNull()?.to?.let {
        try {
            DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(it)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

/**
 * Every day except the last allows accommodation. With 3 days, that is indexes 0 and 1.
 */
fun List<PerDiemDay>.isAccommodationEnabledForItem(index: Int): Boolean =
        index != size-1
/**
 * Returns true or false - accommodation in this day is enabled or not.
 */
fun PerDiem.isAccommodationEnabledForItem(day: PerDiemDay, earlyReturnApplicable: Boolean): Boolean {
    val index = days?.indexOf(day) ?: 0

    // With no days list, accommodation is off.
    val isAccommodationEnabled = days?.isAccommodationEnabledForItem(index) ?: false

    // With early return on a trip of two or more days, the second-to-last day also loses
    // accommodation. With 4 days, only indexes 0 and 1 keep it.
    return if (isEarlyReturnApplied && earlyReturnApplicable && is2orMoreDaysTrip()) {
        isAccommodationEnabled && index != days?.size?.minus(2)
    } else {
        isAccommodationEnabled
    }
}

/**
 * Early return removes meals only on the last day of a two-day trip. Meals stay enabled in every
 * other case.
 */
fun PerDiem.areMealsEnabledForTheItem(day: PerDiemDay, earlyReturnApplicable: Boolean): Boolean =
        if (isEarlyReturnApplied && earlyReturnApplicable && is2DayTrip()) {
            !day.isLastDayIn(days)
        } else {
            true
        }

/**
 * Returns true or false - is the Per Diem trip short or not.
 */
fun PerDiem.isShortTrip(): Boolean {
    val startDate = getStartDate()
    val endDate = getEndDate()

    // A trip is short when it starts and ends on the same day and lasts under eight hours.
    // 09:00 to 16:59 qualifies, but 09:00 to 17:00 does not.
    return startDate != null &&
            endDate != null &&
            startDate.isSameDay(endDate) &&
            endDate.time - startDate.time < 8 * DateUtils.HOUR_IN_MILLIS
}

/**
 * Returns true or false - accommodation costs are allowed or not for the Per Diem trip.
 */
fun PerDiem.canHaveAccommodation(): Boolean {
    val startDate = getStartDate()
    val endDate = getEndDate()

    // Accommodation needs both dates and a trip spanning more than one day.
    return startDate != null &&
            endDate != null &&
            !startDate.isSameDay(endDate)
}

/**
 * Returns true or false - are the segments with the dates present for the Per Diem trip or not.
 */
val PerDiem.areDatesAvailable: Boolean
    get() {
        val segments = this.segments
        return !(segments == null || segments.isEmpty())
    }

fun PerDiem.is2DayTrip(): Boolean =
        days?.size == 2

fun PerDiem.is2orMoreDaysTrip(): Boolean =
        (days?.size ?: 0) >= 2

/**
 * Returns false for a null or empty list and for a day not in the list.
 */
fun PerDiemDay.isLastDayIn(days: List<PerDiemDay>?): Boolean {
    return days != null && days.isNotEmpty() && days.indexOf(this) == days.lastIndex
}
