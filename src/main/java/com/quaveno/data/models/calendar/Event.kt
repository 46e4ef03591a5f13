/*
 * Holds a calendar event; defaults plus @JvmOverloads give Java shorter constructors.
 */
package com.quaveno.data.models.calendar

data class Event @JvmOverloads constructor(
    var id: Long = 0,
    var title: String? = null,
    var location: String? = null,
    var startTime: Long = 0L,
    var attendees: List<EventAttendee> = emptyList()
)
