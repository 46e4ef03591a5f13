/*
 * Callback contract for one calendar being switched on or off.
 */
package com.quaveno.ui.calendarconnection

import com.quaveno.data.models.calendar.MyCalendar

interface OnCalendarPreferenceChanged {
    fun onCalendarPreferenceChanged(calendar: MyCalendar, enabled: Boolean)
}
