/*
 * Picks a date and then a time through two chained dialogs from the material date-time picker
 * library. showDateTimeSelector opens the date dialog bounded by the min and optional max
 * calendars. Its listener builds a fresh Calendar and calls showTimeSelector, whose listener
 * writes the hour and minute and hands that same Calendar to the caller's callback. The time
 * dialog gets hour and minute limits only when the picked day is the min or max day.
 */
package com.quaveno.ui.addtrip.tripdetails

import androidx.fragment.app.FragmentManager
import com.quaveno.utils.extensions.isSameDay
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

class DateTimeSelector {

    fun showDateTimeSelector(
        fragmentManager: FragmentManager,
        selectedCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar?,
        onDateTimeSelected: (Calendar) -> Unit
    ) {
        // An empty range, for example min 15:00 and max 14:00 on one day, returns without showing
        // any dialog or calling the callback.
        if (maxCalendar != null && minCalendar > maxCalendar) {
            return
        }

        // Builds a new Calendar instead of changing selectedCalendar. It keeps the earlier hour
        // and minute as the time dialog's start value and zeroes seconds and milliseconds, which
        // the time listener leaves untouched.
        val dateSelectionListener = { view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            val newCalendar = Calendar.getInstance()

            newCalendar.set(Calendar.YEAR, year)
            newCalendar.set(Calendar.MONTH, monthOfYear)
            newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            newCalendar.set(Calendar.HOUR_OF_DAY, selectedCalendar.get(Calendar.HOUR_OF_DAY))
            newCalendar.set(Calendar.MINUTE, selectedCalendar.get(Calendar.MINUTE))
            newCalendar.set(Calendar.SECOND, 0)
            newCalendar.set(Calendar.MILLISECOND, 0)

            val timeSelectionListener = { timeView: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int ->
                newCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                newCalendar.set(Calendar.MINUTE, minute)
                onDateTimeSelected(newCalendar)
            }

            showTimeSelector(
                fragmentManager,
                newCalendar,
                minCalendar,
                maxCalendar,
                timeSelectionListener
            )
        }

        val datePickerDialog =
            DatePickerDialog.newInstance(
                dateSelectionListener,
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH)
            )

        // Limits the date grid only by day; the time of day in min and max is applied later in the
        // time dialog.
        datePickerDialog.minDate = minCalendar
        if (maxCalendar != null) {
            datePickerDialog.maxDate = maxCalendar
        }
        datePickerDialog.vibrate(false)

        datePickerDialog.show(fragmentManager, null)
    }

    private fun showTimeSelector(
        fragmentManager: FragmentManager,
        selectedCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar?,
        onTimeSelected: TimePickerDialog.OnTimeSetListener
    ) {

        val timePickerDialog = TimePickerDialog.newInstance(
            onTimeSelected,
            selectedCalendar.get(Calendar.HOUR_OF_DAY),
            selectedCalendar.get(Calendar.MINUTE),
            true
        )

        timePickerDialog.vibrate(false)
        if (maxCalendar != null) {
            // If the picked day is the max day, say max 18:30, the dialog stops at 18:30; other
            // days allow any time.
            if (maxCalendar.isSameDay(selectedCalendar)) {
                timePickerDialog.setMaxTime(
                    maxCalendar.get(Calendar.HOUR_OF_DAY),
                    maxCalendar.get(Calendar.MINUTE),
                    0
                )
            }
        }
        if (minCalendar.isSameDay(selectedCalendar)) {
            timePickerDialog.setMinTime(
                minCalendar.get(Calendar.HOUR_OF_DAY),
                minCalendar.get(Calendar.MINUTE),
                0
            )
        }

        timePickerDialog.show(fragmentManager, null)
    }
}
