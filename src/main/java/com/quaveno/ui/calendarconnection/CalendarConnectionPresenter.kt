/*
 * Drives the calendar connection screen: start either loads calendar accounts or shows the empty
 * state, depending on whether the view reports a connected calendar. Loaded accounts are cached in
 * calendarAccounts, which trackCalendarConnected later reads to count enabled calendars, so
 * tracking reflects only what the last load returned.
 */
package com.quaveno.ui.calendarconnection

import com.quaveno.data.CalendarDataSource
import com.quaveno.data.models.calendar.CalendarAccount
import com.quaveno.data.models.calendar.MyCalendar
import com.quaveno.tracking.Tracking

import javax.inject.Inject

import timber.log.Timber

class CalendarConnectionPresenter @Inject constructor(
    private val calendarDataSource: CalendarDataSource,
    private val tracking: Tracking,
    @CalendarOpenedFromFlow private val openedFromFlow: Boolean,
    private val view: CalendarConnectionContract.View
) : CalendarConnectionContract.Presenter {

    /**
     * Empty until a load callback fills it, so trackCalendarConnected reports zero calendars if it
     * is called before then.
     */
    private var calendarAccounts = listOf<CalendarAccount>()

    override fun updateCalendar(calendar: MyCalendar, enabled: Boolean) {
        calendarDataSource.insertOrUpdateCalendarStatus(calendar, enabled) {
            Timber.i("Successfully updated calendar %d to %b", calendar.id, enabled)
        }
    }

    override fun start() {
        if (view.isCalendarConnected) {
            loadCalendars()
        } else {
            view.showEmptyState()
        }
    }

    override fun loadCalendars() {
        calendarDataSource.getAllCalendarAccounts {
            this.calendarAccounts = it
            view.showCalenders(calendarAccounts)
        }
    }

    override fun trackCalendarConnected() {
        if (view.isCalendarConnected) {
            val allCalendars = mutableListOf<MyCalendar>()
            calendarAccounts.forEach {
                allCalendars.addAll(it.calendars)
            }

            // Counts are taken across all accounts: for example, two accounts with 2 and 3
            // calendars, 4 of them activated, report 4.
            val enabledCalendars = allCalendars.filter { it.isUserActivated }
            tracking.trackCalendarConnected(enabledCalendars.count(), openedFromFlow)
        }
    }
}
