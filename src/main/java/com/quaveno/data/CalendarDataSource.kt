/*
 * Declares calendar operations that pass their results to callbacks: listing accounts with their
 * calendars, saving a calendar's enabled flag, checking whether all are disabled, and loading one
 * day's events.
 */
package com.quaveno.data

import com.quaveno.data.models.calendar.CalendarAccount
import com.quaveno.data.models.calendar.Event
import com.quaveno.data.models.calendar.MyCalendar

interface CalendarDataSource {
    fun getAllCalendarAccounts(callback: (calendarAccounts: List<CalendarAccount>) -> Unit)
    fun insertOrUpdateCalendarStatus(calendar: MyCalendar, enabled: Boolean, callback: (id: Long) -> Unit)
    fun isAllCalendarsDisabled(calendarsStatusCallback: (calendarsStatus: Boolean) -> Unit)
    fun getEventsByDay(day: String, loadEventsCallback: (events: List<Event>) -> Unit)
}
