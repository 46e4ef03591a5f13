/*
 * Reads the device calendars, event instances and attendees through the CalendarContract content
 * provider, and merges in per-calendar enabled flags stored through CalendarStatusDao. Each public
 * method starts a new thread for the provider and DAO work and posts its result to the callback on
 * the main looper. Event loading takes the enabled calendar ids, queries instances from the start
 * to the end of the requested day, and keeps only events that have attendees.
 */
package com.quaveno.data

import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract.Attendees
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Instances
import android.text.TextUtils
import com.quaveno.data.db.daos.CalendarStatusDao
import com.quaveno.data.db.models.CalendarStatus
import com.quaveno.data.models.calendar.CalendarAccount
import com.quaveno.data.models.calendar.Event
import com.quaveno.data.models.calendar.EventAttendee
import com.quaveno.data.models.calendar.MyCalendar
import com.quaveno.utils.DateFormatUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.concurrent.thread
import timber.log.Timber

class CalendarRepository @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val calendarStatusDao: CalendarStatusDao
) : CalendarDataSource {

    override fun getAllCalendarAccounts(callback: (calendarAccounts: List<CalendarAccount>) -> Unit) {
        // The getter below queries the provider and the DAO, so it runs off the main thread.
        thread {
            val calendarAccounts = accountCalendars
            // Posting to the main looper lets callers touch views from the callback.
            Handler(Looper.getMainLooper()).post({ callback(calendarAccounts) })
        }
    }

    override fun insertOrUpdateCalendarStatus(calendar: MyCalendar,
                                              enabled: Boolean,
                                              callback: (id: Long) -> Unit) {
        thread {
            // The id returned by the DAO insert is passed on to the callback as it is.
            val id = calendarStatusDao.insert(CalendarStatus(calendar.id, enabled))
            Handler(Looper.getMainLooper()).post({ callback(id) })
        }
    }

    /**
     * Groups the visible calendars by account name, and each calendar carries the enabled flag
     * saved for its id, if there is one.
     */
    private val accountCalendars: List<CalendarAccount>
        get() {
            val accountCalendar = ArrayList<CalendarAccount>()
            // All saved statuses are loaded once, before the cursor loop, and then matched per
            // row.
            val userCalendarStatus = this.calendarStatusDao.getAll()

            val contentResolver = context.contentResolver
            val projection = CALENDAR_PROJECTION
            val selection = "(" + Calendars.VISIBLE + " = ?)"
            // Only rows whose VISIBLE column equals 1 are returned.
            val selectionArgs = arrayOf<String>("1")

            val query = contentResolver.query(Calendars.CONTENT_URI, projection, selection, selectionArgs, null)
            if (query != null) {
                query.use {
                    while (query.moveToNext()) {
                        val id = query.getLong(PROJECTION_CALENDAR_ID_INDEX)
                        val calendarDisplayName = query.getString(PROJECTION_CALENDAR_DISPLAY_NAME_INDEX)
                        val accountName = query.getString(PROJECTION_CALENDAR_ACCOUNT_NAME_INDEX)
                        val ownerName = query.getString(PROJECTION_CALENDAR_OWNER_ACCOUNT_INDEX)
                        val color = query.getInt(PROJECTION_CALENDAR_COLOR_INDEX)

                        Timber.d("MyCalendar ID: %d\nDisplay Name: %s\nAccount Name: %s\nOwner Name: %s,\ncolor: %d",
                            id, calendarDisplayName, accountName, ownerName, color)
                        Timber.d("--------------------------------------")

                        val calendar = MyCalendar(id, calendarDisplayName, color)

                        val calendarAccount = CalendarAccount(accountName)
                        // indexOf looks for an account already in the list that equals the new
                        // one, which was built from the same account name. If one is found, the
                        // calendar joins it; otherwise the new account is appended.
                        val accountCalendarIndex = accountCalendar.indexOf(calendarAccount)

                        val correctCalendarAccount: CalendarAccount
                        if (accountCalendarIndex != -1) {
                            correctCalendarAccount = accountCalendar[accountCalendarIndex]
                        } else {
                            correctCalendarAccount = calendarAccount
                            accountCalendar.add(correctCalendarAccount)
                        }

                        // set user personal disable status (if exists)
                        for (calendarStatus in userCalendarStatus) {
                            if (calendar.id == calendarStatus.calId) {
                                calendar.isUserActivated = calendarStatus.isEnabled
                                break
                            }
                        }

                        correctCalendarAccount.calendars.add(calendar)
                    }
                }
            }

            return accountCalendar
        }

    override fun isAllCalendarsDisabled(
        calendarsStatusCallback: (calendarsStatus: Boolean) -> Unit
    ) {
        thread {
            val allCalendarStatus = calendarStatusDao.getAll()
            // none is true for an empty list, so with no saved statuses the callback gets true.
            // With saved flags [false, true] it gets false.
            val result = allCalendarStatus.none { it.isEnabled }
            Handler(Looper.getMainLooper()).post {
                calendarsStatusCallback(result)
            }
        }
    }

    override fun getEventsByDay(day: String, loadEventsCallback: (events: List<Event>) -> Unit) {
        thread {
            // Only the ids of enabled calendars are used, so calendars with no saved status are
            // never queried for events.
            val selectedCalendars = calendarStatusDao.getEnabledCalendars()

            var date: Date? = null
            try {
                date = DateFormatUtils.ISO_LOCAL_DATE.parse(day)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // A day string that does not parse falls back to the current moment, so today's events
            // are loaded instead.
            if (date == null) {
                date = Date()
            }

            val events = getEvents(date, selectedCalendars)
            Handler(Looper.getMainLooper()).post { loadEventsCallback(events) }
        }
    }

    /**
     * Builds one day's range in the device's default time zone, then reads that range's instances
     * from the chosen calendars with one attendee query per instance.
     */
    private fun getEvents(day: Date, selectedCalendars: List<Long>): List<Event> {
        val events = ArrayList<Event>()

        val calendar = Calendar.getInstance()
        calendar.time = day

        // start of day
        setCalendar(calendar, 0, 0, 0)
        val beginTimeInMillis = calendar.timeInMillis

        // end of day
        setCalendar(calendar, 23, 59, 59)
        val endTimeInMillis = calendar.timeInMillis

        // The ids are written into the SQL itself, so selectionArgs stays empty. Ids [3, 7] give
        // "(calendar_id IN (3,7))".
        val selection2 = Instances.CALENDAR_ID + " IN (" + TextUtils.join(",", selectedCalendars) + ")"
        val selection = "(" + selection2 + ")"
        val selectionArgs2 = emptyArray<String>()

        // Construct the query with the desired date range.
        val builder = Instances.CONTENT_URI.buildUpon()
        // The Instances URI takes the begin and end of the range as two path segments, in this
        // order. Recurring events come back once for each occurrence in the range.
        ContentUris.appendId(builder, beginTimeInMillis)
        ContentUris.appendId(builder, endTimeInMillis)

        // Submit the query
        val cursor = context.contentResolver
            .query(builder.build(), INSTANCE_PROJECTION,
                selection, selectionArgs2,
                null)

        if (cursor != null) {
            cursor.use {
                while (cursor.moveToNext()) {
                    // EVENT_ID is the event's id, not the instance's, so occurrences of one event
                    // share it and its attendee lookup.
                    val id = cursor.getLong(PROJECTION_EVENT_ID_INDEX)
                    val title = cursor.getString(PROJECTION_EVENT_TITLE_INDEX)
                    val eventLocation = cursor.getString(PROJECTION_EVENT_LOCATION_INDEX)
                    val startTime = cursor.getLong(PROJECTION_EVENT_START_TIME_INDEX)

                    val event = Event(id, title, eventLocation, startTime)
                    event.attendees = getAttendees(event)

                    // Events with no attendee rows are dropped from the result.
                    if (event.attendees.isNotEmpty()) {
                        events.add(event)
                    }

                    Timber.d("Event : %s", event.toString())
                    Timber.d("--------------------------------------")
                }
            }
        }

        return events
    }

    private fun getAttendees(event: Event): List<EventAttendee> {
        val eventAttendees = ArrayList<EventAttendee>()

        val attendeesUri = Attendees.CONTENT_URI

        val selection = "(" + Attendees.EVENT_ID + " = ?)"
        // The attendees are matched by event id, passed as a bound argument.
        val selectionArgs = arrayOf(event.id.toString())

        val cursor = context.contentResolver.query(attendeesUri, ATTENDEE_PROJECTION,
            selection, selectionArgs,
            null)
        if (cursor != null) {
            cursor.use {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(PROJECTION_ATTENDEE_ID_INDEX)
                    val name = cursor.getString(PROJECTION_ATTENDEE_NAME_INDEX)
                    val email = cursor.getString(PROJECTION_ATTENDEE_EMAIL_INDEX)

                    eventAttendees.add(EventAttendee(id, name, email))
                }
            }
        }

        return eventAttendees
    }

    /**
     * The date and the millisecond field are left as they are.
     */
    private fun setCalendar(cal: Calendar, hourOfDay: Int, min: Int, sec: Int) {
        cal[Calendar.HOUR_OF_DAY] = hourOfDay
        cal[Calendar.MINUTE] = min
        cal[Calendar.SECOND] = sec
    }

    companion object {
        /**
         * The column order here fixes the PROJECTION_CALENDAR_* indices below, so reordering one
         * means changing the other.
         */
        private val CALENDAR_PROJECTION = arrayOf(
            Calendars._ID, // 0
            Calendars.ACCOUNT_NAME, // 1
            Calendars.CALENDAR_DISPLAY_NAME, // 2
            Calendars.OWNER_ACCOUNT, // 3
            Calendars.CALENDAR_COLOR // 4
        )

        /**
         * The PROJECTION_EVENT_* indices below must follow this order.
         */
        private val INSTANCE_PROJECTION = arrayOf(
            Instances.EVENT_ID, // 0
            Instances.TITLE, // 1
            Instances.EVENT_LOCATION, // 2
            Instances.DTSTART // 3
        )

        /**
         * The indices for the projection array above.
         */
        private const val PROJECTION_EVENT_ID_INDEX = 0
        private const val PROJECTION_EVENT_TITLE_INDEX = 1
        private const val PROJECTION_EVENT_LOCATION_INDEX = 2
        private const val PROJECTION_EVENT_START_TIME_INDEX = 3

        /**
         * The PROJECTION_ATTENDEE_* indices below must follow this order.
         */
        private val ATTENDEE_PROJECTION = arrayOf(
            Attendees._ID, // 0
            Attendees.ATTENDEE_NAME, // 1
            Attendees.ATTENDEE_EMAIL // 2
        )

        /**
         * The indices for the projection array above.
         */
        private const val PROJECTION_ATTENDEE_ID_INDEX = 0
        private const val PROJECTION_ATTENDEE_NAME_INDEX = 1
        private const val PROJECTION_ATTENDEE_EMAIL_INDEX = 2

        /**
         * The indices for CALENDAR_PROJECTION.
         */
        private const val PROJECTION_CALENDAR_ID_INDEX = 0
        private const val PROJECTION_CALENDAR_ACCOUNT_NAME_INDEX = 1
        private const val PROJECTION_CALENDAR_DISPLAY_NAME_INDEX = 2
        private const val PROJECTION_CALENDAR_OWNER_ACCOUNT_INDEX = 3
        private const val PROJECTION_CALENDAR_COLOR_INDEX = 4
    }
}
