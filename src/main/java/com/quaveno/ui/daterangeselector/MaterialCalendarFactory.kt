/*
 * Builds a Material date picker calendar from local Calendar bounds. UtcDates turns the minimum,
 * maximum and initial selection into UTC-midnight millis. Those values feed both a
 * forward/backward validator and the constraint start and end, and each selection change is
 * forwarded to the caller's lambda.
 */
package com.quaveno.ui.daterangeselector

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.OnSelectionChangedListener
import java.util.Calendar

object MaterialCalendarFactory {

    fun <T> newCalendarFragment(
        utcDates: UtcDates,
        dateSelector: DateSelector<T>,
        themeResId: Int,
        selectedDate: Calendar?,
        minDate: Calendar,
        maxDate: Calendar?,
        onSelectionChanged: (T) -> Unit = {}
    ): MaterialCalendar<T> {
        val min = utcDates.dateTimeToUtcTime(minDate.timeInMillis)
        val max = maxDate?.let { utcDates.dateTimeToUtcTime(it.timeInMillis) }
        // Comparisons are strict, so a selected date equal to minDate or maxDate is dropped and
        // the calendar opens at today instead.
        val selected = selectedDate?.takeIf { it.after(minDate) && (maxDate == null || it.before(maxDate)) }
            ?.let { utcDates.dateTimeToUtcTime(it.timeInMillis) }
        val dateValidator = CompositeDateValidator.allOf(
            listOf(
                DateValidatorPointForward.from(min),
                DateValidatorPointBackward.before(max ?: Long.MAX_VALUE)
            )
        )
        val constraints: CalendarConstraints = CalendarConstraints.Builder()
            .setOpenAt(selected ?: utcDates.todayCalendar.timeInMillis)
            .setValidator(dateValidator).apply {
                setStart(min)
                // Without a maximum, the builder's own end bound is kept.
                if (max != null) {
                    setEnd(max)
                }
            }.build()
        val materialCalendar = MaterialCalendar.newInstance(dateSelector, themeResId, constraints)

        // The anonymous subclass only relays the non-null selection to the lambda, which does
        // nothing by default.
        materialCalendar.addOnSelectionChangedListener(object : OnSelectionChangedListener<T>() {
            override fun onSelectionChanged(selection: T & Any) {
                onSelectionChanged.invoke(selection)
            }
        })

        return materialCalendar
    }
}
