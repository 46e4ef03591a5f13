/*
 * Connects the calendar connection screen's view and presenter. The presenter loads calendars and
 * records toggles; the view draws either accounts or an empty state.
 */
package com.quaveno.ui.calendarconnection

import com.quaveno.data.models.calendar.CalendarAccount
import com.quaveno.data.models.calendar.MyCalendar
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface CalendarConnectionContract {
    interface View: BaseView {
        /**
         * The activity makes this true only while READ_CALENDAR is granted.
         */
        val isCalendarConnected: Boolean
        fun showEmptyState()
        fun showCalenders(calendarAccounts: List<CalendarAccount>)
    }

    interface Presenter: BasePresenter {
        fun updateCalendar(calendar: MyCalendar, enabled: Boolean)
        fun trackCalendarConnected()
        fun loadCalendars()
    }
}
