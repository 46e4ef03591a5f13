/*
 * Hosts a Material calendar fragment for picking either a single date or a date range, and leaves
 * the title, date bounds, mode, view model and confirm handling to subclasses. A tap on the action
 * button hands the current selection to the view model, and the activity then reacts to the view
 * model's event, theme and validity flows. The picked dates live in two selector objects that last
 * as long as the activity, so rebuilding the calendar fragment keeps them. Because `binding` is
 * set in `onCreate`, `onThemeChange`, `showError` and `switchActionButtonToSave` must not run
 * before that.
 */
package com.quaveno.ui.daterangeselector

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.databinding.ActivityDateRangePickerBinding
import com.quaveno.utils.SnackBarUtils
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class DateRangePickerActivity : Hilt_DateRangePickerActivity() {

    internal lateinit var binding: ActivityDateRangePickerBinding

    /**
     * Both selectors live as long as the activity and are handed to each new calendar fragment.
     * Only the one chosen by `isRangeSelection()` is read or written.
     */
    private val rangeDateSelector = RangeDateSelector()
    private val singleDateSelector = SingleDateSelector()

    @Inject
    lateinit var utcDates: UtcDates

    abstract val viewModel: DateRangePickerViewModel

    abstract fun titleResId(): Int
    abstract fun onActionButtonClicked(selectedDateRange: Pair<Long?, Long?>)
    abstract fun minDate(): Calendar
    abstract fun maxDate(): Calendar?
    abstract fun isRangeSelection(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDateRangePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.title = null

        binding.title.setText(titleResId())

        // The click does not call `onActionButtonClicked` itself. That call happens only when
        // `viewModel.events` sends a `DateRangeSelected` event.
        binding.btnAction.setOnClickListener {
            viewModel.next(selectedDateRange)
        }

        lifecycleScope.launch {
            // The three collectors run only while the activity is at least STARTED and start again
            // after each restart. Fragment transactions and snackbars therefore happen only while
            // the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is DateRangePickerViewModel.Event.DateRangeSelected -> {
                                onActionButtonClicked(event.dateRangePair)
                            }
                            is DateRangePickerViewModel.Event.ShowError -> {
                                showError(event.errorMessageResId)
                            }
                            is DateRangePickerViewModel.Event.DateRangeInitialSelection -> {
                                // The selection has to be set before the fragment is rebuilt,
                                // because the builders read the selectors' current values to
                                // choose the month the calendar opens at.
                                selectedDateRange = event.dateRangePair
                                onThemeChange(event.theme)
                            }
                        }
                    }
                }

                launch {
                    viewModel.theme.collect {
                        onThemeChange(it)
                    }
                }

                launch {
                    viewModel.isInputValid().collect {
                        binding.btnAction.isEnabled = it
                    }
                }
            }
        }
    }

    fun switchActionButtonToSave() = binding.btnAction.switchToSave()

    internal fun onThemeChange(newTheme: DateRangePickerViewModel.Theme) {
        val themeResId = when (newTheme) {
            DateRangePickerViewModel.Theme.Normal -> R.style.ThemeOverlay_MyTheme_DatePicker
            DateRangePickerViewModel.Theme.Error -> R.style.ThemeOverlay_MyTheme_DatePicker_Error
        }

        // A new fragment is built for each theme, because the theme overlay is passed in when the
        // fragment is created.
        val prodCalendarFragment = when {
            isRangeSelection() -> buildRangeCalendarFragment(themeResId)
            else -> buildSingleDateCalendarFragment(themeResId)
        }

        replaceCalendarFragment(prodCalendarFragment)
    }

    private fun replaceCalendarFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.fragment_container_view, fragment)
            commit()
        }
    }

    private fun buildRangeCalendarFragment(themeResId: Int): MaterialCalendar<androidx.core.util.Pair<Long, Long>> {
        return buildCalendarFragment(
            dateSelector = rangeDateSelector,
            themeResId = themeResId,
            onSelectionChanged = { viewModel.onSelectionChanged(it.first to it.second) },
            openAtTime = (rangeDateSelector.selection.second ?: rangeDateSelector.selection.first)
        )
    }

    private fun buildSingleDateCalendarFragment(themeResId: Int): MaterialCalendar<Long> {
        return buildCalendarFragment(
            dateSelector = singleDateSelector,
            themeResId = themeResId,
            onSelectionChanged = { viewModel.onSelectionChanged(it to null) },
            openAtTime = singleDateSelector.selection
        )
    }

    private fun <T> buildCalendarFragment(
        dateSelector: DateSelector<T>,
        themeResId: Int,
        onSelectionChanged: (T) -> Unit,
        openAtTime: Long?
    ): MaterialCalendar<T> {
        return MaterialCalendarFactory.newCalendarFragment(
            utcDates = utcDates,
            dateSelector = dateSelector,
            themeResId = themeResId,
            selectedDate = openAtTime?.let { Calendar.getInstance().also { it.timeInMillis = openAtTime } },
            minDate = minDate(),
            maxDate = maxDate(),
            onSelectionChanged = onSelectionChanged
        )
    }

    internal fun showError(@StringRes errorMessageStringResId: Int) {
        // A resource id of 0 means there is no message, so no snackbar is shown.
        if (errorMessageStringResId != 0) {
            SnackBarUtils.makeError(binding.root, errorMessageStringResId, Snackbar.LENGTH_SHORT).setAnchorView(binding.btnAction).show()
        }
    }

    /**
     * The getter returns the selectors' values as they are held, which are the UTC times stored by
     * the setter. In single-date mode the end is always null.
     */
    protected var selectedDateRange: Pair<Long?, Long?>
        get() {
            val start = if (isRangeSelection()) rangeDateSelector.selection.first else singleDateSelector.selection
            val end = if (isRangeSelection()) rangeDateSelector.selection.second else null
            return start to end
        }
        set(selectedDateRange) {
            // Incoming values are local date-times; the selectors work in UTC
            val start = selectedDateRange.first?.let { utcDates.dateTimeToUtcTime(it) }
            // In single-date mode the converted end is computed but dropped, and only `start`
            // reaches the selector.
            val end = selectedDateRange.second?.let { utcDates.dateTimeToUtcTime(it) }
            if (isRangeSelection()) {
                rangeDateSelector.setSelection(androidx.core.util.Pair(start, end))
            } else {
                singleDateSelector.setSelection(start)
            }
        }

    companion object {

        const val EXTRA_SELECTED_DATE_RANGE = "extra_selected_date_range"
    }
}
