/*
 * Copies an old expense for reuse by moving every per-diem segment by one shared day offset, so
 * segment lengths and clock times stay the same. copyExpense passes the per diem to copyPerDiem,
 * which works out the offset from the old start date and today. It then rebuilds each segment
 * through copySegment and regenerates the per-diem days from the shifted segments, using settings
 * from UserManager. When a needed value is missing (the per diem, the start date or a segment
 * time), the old object is returned unchanged.
 */
package com.quaveno.ui.oldexpense

import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.perdiem.PerDiemSegment
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.PerDiemItemsConverter
import com.quaveno.utils.getStartDate
import com.quaveno.utils.extensions.calculateCalendarDaysBetween
import com.quaveno.utils.extensions.plusDays

import java.util.Date

import javax.inject.Inject

class TripCopier @Inject constructor(
    private val userManager: UserManager
) : ExpenseCopier {
    override fun copyExpense(oldExpense: Expense): Expense {
        val perDiem = oldExpense.perDiem
        if (perDiem == null) {
            return oldExpense
        }

        val newPerDiem = copyPerDiem(perDiem)

        // The copy keeps only purpose, type and the total's cost unit; every other Booking field
        // takes its default.
        return Expense(
            purpose = oldExpense.purpose,
            type = oldExpense.type,
            perDiem = newPerDiem,
            total = Booking(
                costUnit = oldExpense.total.costUnit
            )
        )
    }

    private fun copyPerDiem(oldPerDiem: PerDiem): PerDiem {
        val startDate = oldPerDiem.getStartDate()
        if (startDate == null) {
            return oldPerDiem
        }

        val today = Date()

        // All segments get the same offset, so their spacing is kept. For example, with 10 a
        // segment from the 1st 08:00 to the 3rd 18:00 becomes the 11th 08:00 to the 13th 18:00.
        val daysBetween: Int = startDate.calculateCalendarDaysBetween(today)

        val newPerDiem = PerDiem(
            segments = oldPerDiem.segments?.map { current ->
                copySegment(current, daysBetween)
            }
        )

        // Days are regenerated from the shifted segments, so the copied per diem's days match the
        // new dates rather than the old ones.
        val destinations = PerDiemItemsConverter.convertPerDiemSegmentsToTripDestinations(newPerDiem.segments)
        val enableEarlyReturn: Boolean = userManager.isEarlyReturnEnabled()
        // A missing cutoff time is passed on as an empty string.
        val cutoffTime: String = userManager.getEarlyReturnCutoffTimeString() ?: ""
        newPerDiem.reGeneratePerDiem(destinations, userManager.getPerDiemDayDefaultSelection(), enableEarlyReturn, cutoffTime)

        return newPerDiem
    }

    private fun copySegment(segment: PerDiemSegment, daysBetween: Int): PerDiemSegment {
        val start = segment.startTime()
        if (start == null) {
            return segment
        }

        val end = segment.endTime()
        if (end == null) {
            return segment
        }

        return PerDiemSegment(
            googlePlaceId = segment.googlePlaceId,
            locationName = segment.locationName,
            from = DateFormatUtils.ISO_LOCAL_DATE_TIME.format(start.plusDays(daysBetween)),
            to = DateFormatUtils.ISO_LOCAL_DATE_TIME.format(end.plusDays(daysBetween))
        )
    }
}
