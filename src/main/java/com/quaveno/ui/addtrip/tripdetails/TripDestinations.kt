/*
 * Models a trip as start and end date-times around an ordered list of destinations. The first
 * destination is the main one, and the rest carry arrival dates. isValid requires every place to
 * have a name and place id, and every date to be set in non-decreasing order. The calendar helpers
 * give picker bounds one minute after the nearest earlier date and one minute before the nearest
 * later one.
 */
package com.quaveno.ui.addtrip.tripdetails

import java.util.Calendar
import java.util.Date

data class TripDestinations(
    val startDateTime: Date?,
    val endDateTime: Date?,
    val allDestinations: List<TripDestination>
) {
    /**
     * first() throws on an empty list, so at least one destination is required.
     */
    val firstDestination = allDestinations.first()
    val additionalDestinations = allDestinations - firstDestination
    private val arrivalDates = additionalDestinations.map { it.arrivalDate }

    val isValid: Boolean
        get() = arePlacesValid() && areDatesValid()

    private fun arePlacesValid(): Boolean {
        return allDestinations.all { it.place?.name != null && it.place?.googlePlaceId != null }
    }

    private fun areDatesValid(): Boolean {
        // Start 10:00, arrival 12:00 and end 11:00 fails because 11:00 is before 12:00. Equal
        // neighbouring dates pass, since before is strict.
        val allDates = listOf(startDateTime) + arrivalDates + endDateTime

        // every date must be set and must not come after the one following it
        for ((index, date) in allDates.withIndex()) {
            val nextDate = allDates.getOrNull(index + 1)
            if (date == null) {
                return false
            } else if (nextDate != null && nextDate.before(date)) {
                return false
            }
        }

        return true
    }

    fun getMinEndDateCalendar(): Calendar? {
        // Uses the last set date in list order, start then arrivals. Start 09:00 with arrivals
        // 12:00 and unset gives 12:01.
        val date = (listOf(startDateTime) + arrivalDates).filterNotNull().lastOrNull()
        return date?.let {
            Calendar.getInstance().apply {
                time = it
                add(Calendar.MINUTE, 1)
            }
        }
    }

    fun getMaxStartDateCalendar(): Calendar? {
        val date = (arrivalDates + endDateTime).filterNotNull().firstOrNull()
        return date?.let {
            Calendar.getInstance().apply {
                time = it
                add(Calendar.MINUTE, -1)
            }
        }
    }

    fun minCalendarForArrivalDate(destination: TripDestination): Calendar? {
        val index = additionalDestinations.indexOfFirst { it.id == destination.id }
        // Falls back to startDateTime when no earlier arrival is set or the destination isn't found.
        val date = arrivalDates.filterIndexed { i, arrival -> arrival != null && i < index }.lastOrNull() ?: startDateTime
        return date?.let {
            Calendar.getInstance().apply {
                time = it
                add(Calendar.MINUTE, 1)
            }
        }
    }

    fun maxCalendarForArrivalDate(destination: TripDestination): Calendar? {
        val index = additionalDestinations.indexOfFirst { it.id == destination.id }
        // An unknown destination gives index -1, so drop(0) searches every arrival.
        val date = arrivalDates.drop(index + 1).firstOrNull { it != null } ?: endDateTime
        return date?.let {
            Calendar.getInstance().apply {
                time = it
                add(Calendar.MINUTE, -1)
            }
        }
    }
}
