package com.quaveno.ui.daterangeselector

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Abstract class for ViewModels handling a date range selection.
 *
 * It notifies the user of the selection's validity by calling [DateRangeValidator].
 *
 * [SavedStateHandle] is expected to contain the following:
 *  - "extra_selected_date_range": [Pair] of [Long] (nullable) representing the selected date range when the screen was initially launched.
 */
abstract class DateRangePickerViewModel(
    savedStateHandle: SavedStateHandle,
    private val dateRangeValidator: DateRangeValidator,
) : ViewModel() {

    /**
     * Events this class exposes.
     */
    sealed class Event {
        class ShowError(@StringRes val errorMessageResId: Int) : Event()

        class DateRangeInitialSelection(val dateRangePair: Pair<Long, Long>, val theme: Theme) : Event()

        /**
         * Emitted by [next] with the selected date range.
         */
        class DateRangeSelected(val dateRangePair: Pair<Long?, Long?>) : Event()
    }

    // Events
    private val _events = Channel<Event>()
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event,
     * and each event reaches only one collector.
     */
    val events = _events.receiveAsFlow()

    private val _theme = MutableStateFlow(Theme.Normal)
    val theme: StateFlow<Theme> = _theme

    private val _isInputValid = MutableStateFlow(false)
    private val isInputValid: StateFlow<Boolean> = _isInputValid

    /**
     * Enum describing the theme reflecting the validity of the current selection.
     */
    enum class Theme {
        Normal,
        Error,
    }

    init {
        // Without a saved range nothing is emitted, the theme stays Normal and the input stays
        // invalid.
        savedStateHandle.get<Pair<Long, Long>>(EXTRA_SELECTED_DATE_RANGE)?.let { selectedDateRange ->
            onSelectionChanged(selectedDateRange)
            viewModelScope.launch {
                // Carries theme.value as read at send time, after the validation launched above
                // has either finished or suspended.
                _events.send(Event.DateRangeInitialSelection(selectedDateRange, theme.value))
            }
        }
    }

    /**
     * Defines whether the selection is valid.
     */
    fun isInputValid(): StateFlow<Boolean> = isInputValid

    /**
     * @param selectedPair A [Pair] of two [Long] representing a range of date.
     */
    fun next(selectedPair: Pair<Long?, Long?>) {
        // Emits whatever pair is passed; validity is not checked here.
        viewModelScope.launch {
            _events.send(Event.DateRangeSelected(selectedPair))
        }
    }

    /**
     * @param selection A [Pair] of two [Long] representing a range of date.
     */
    fun onSelectionChanged(selection: Pair<Long?, Long?>) {
        viewModelScope.launch {
            val selectedDateRangeValidity = dateRangeValidator.isValid(selection.first, selection.second)
            _isInputValid.value = selectedDateRangeValidity is DateRangeValidator.Validity.Valid
            val theme = if (selectedDateRangeValidity == DateRangeValidator.Validity.Valid) {
                Theme.Normal
            } else if (selectedDateRangeValidity is DateRangeValidator.Validity.Invalid) {
                // An Invalid without a message id keeps the Normal theme and sends no ShowError,
                // yet the input still counts as invalid.
                selectedDateRangeValidity.errorMessageResId?.let { errorMessageResId ->
                    _theme.value = Theme.Error
                    _events.send(Event.ShowError(errorMessageResId))
                    Theme.Error
                } ?: Theme.Normal
            } else {
                // Validity has only Valid and Invalid, so this branch is not reached.
                throw NoWhenBranchMatchedException()
            }

            // For an error the theme is already set before the ShowError send, which suspends until
            // the event is collected.
            _theme.value = theme
        }
    }

    private companion object {
        private const val EXTRA_SELECTED_DATE_RANGE = "extra_selected_date_range"
    }

}
