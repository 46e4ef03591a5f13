/*
 * Backs the trip details step for adding or editing a per diem trip. The expense and mode come
 * from the SavedStateHandle. The expense's per diem segments are converted into a TripDestinations
 * snapshot that is held in Compose state. Picker and selector methods send Event values through a
 * channel for the UI to act on, and the select methods write each choice back by replacing the
 * snapshot with an edited copy. next() checks the trip length, regenerates the per diem only when
 * the destinations differ from the stored segments, and then either moves forward in the in-flow
 * mode or navigates back.
 */
package com.quaveno.ui.addtrip.tripdetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.DatesController
import com.quaveno.data.DefaultDatesDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.tracking.Tracking
import com.quaveno.utils.PerDiemItemsConverter

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val MAX_TRIP_DAYS = 90

@HiltViewModel
class TripDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val datesController: DatesController,
    private val defaultDatesDataSource: DefaultDatesDataSource,
    private val customAttributesDataSource: CustomAttributesDataSource,
    private val userManager: UserManager,
    private val tracking: Tracking
) : ViewModel() {

    /**
     * Read from the saved state on every access. checkNotNull throws IllegalStateException when
     * the entry is missing, and because tripDestinations reads it during construction, the
     * ViewModel cannot be created without it.
     */
    private val expense: Expense
        get() = checkNotNull(savedStateHandle.get<Expense>("extra_expense"))

    /**
     * Mode.valueOf throws IllegalArgumentException if the stored string names no Mode constant.
     */
    private val mode: Mode
        get() = Mode.valueOf(checkNotNull(savedStateHandle.get<String>("extra_mode")))

    private val perDiem: PerDiem
        get() = checkNotNull(expense.perDiem)

    /**
     * Compose state holding an immutable snapshot; every change replaces it with a copy so
     * observers recompose. It is built once from the segments at construction, and after that the
     * segments are only compared against it in hasPerDiemChanged.
     */
    private var tripDestinations by mutableStateOf(
        PerDiemItemsConverter.convertPerDiemSegmentsToTripDestinations(perDiem.segments)
    )
        private set

    val destinations: List<TripDestination>
        get() = tripDestinations.allDestinations

    private val additionalDestinations: List<TripDestination>
        get() = tripDestinations.additionalDestinations

    /**
     * A default rendezvous channel: send suspends until the UI collects, which is why every send
     * runs inside viewModelScope.launch. receiveAsFlow hands each event to one collector only.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    var showMaxTripDurationError by mutableStateOf(false)
        private set

    /**
     * True when any extra destination already has a place or an arrival date; blank extras do not
     * count.
     */
    private val additionalDestinationPopulated: Boolean
        get() = additionalDestinations.any { it.place != null || it.arrivalDate != null }

    /**
     * Chosen once at construction, so a stored trip with a filled extra destination opens on the
     * multi city tab.
     */
    var selectedTab by mutableStateOf(
        if (additionalDestinationPopulated) {
            TripDetailsTab.MultiCity
        } else {
            TripDetailsTab.SingleCity
        }
    )
        private set

    val tripStartDateTime: Date?
        get() = tripDestinations.startDateTime

    val tripEndDateTime: Date?
        get() = tripDestinations.endDateTime

    val isNextActionEnabled: Boolean
        get() = tripDestinations.isValid

    val isEditMode: Boolean
        get() = mode == Mode.Edit

    fun openPlaceSelector(destination: TripDestination) {
        viewModelScope.launch { _events.send(Event.OpenPlaceSelection(destination)) }
    }

    fun selectPlaceForLocation(place: Place, destinationId: UUID) {
        updateTripDestination(destinationId) { it.copy(place = place) }
    }

    /**
     * The picker opens on the current start, or else on the last date picked on this screen. It is
     * bounded below by the global trip minimum and above by a limit the destinations derive.
     */
    fun openStartDateTimeSelection() {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = (tripStartDateTime ?: defaultDatesDataSource.getDefaultDate())

        viewModelScope.launch {
            _events.send(
                Event.OpenStartDateSelection(
                    selectedCalendar = selectedCalendar,
                    minCalendar = datesController.tripMinDate,
                    maxCalendar = tripDestinations.getMaxStartDateCalendar()
                )
            )
        }
    }

    /**
     * The lower bound comes from the destinations and falls back to the global trip minimum when
     * they give none.
     */
    fun openTripEndDateTimeSelection() {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = (tripEndDateTime ?: defaultDatesDataSource.getDefaultDate())

        viewModelScope.launch {
            _events.send(
                Event.OpenEndDateTimeSelection(
                    selectedCalendar,
                    tripDestinations.getMinEndDateCalendar() ?: datesController.tripMinDate
                )
            )
        }
    }

    /**
     * Each arrival picker is bounded by limits that TripDestinations computes for that
     * destination, with the global trip minimum as the fallback lower bound.
     */
    fun openArrivalDateTimeSelection(tripDestination: TripDestination) {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = (tripDestination.arrivalDate ?: defaultDatesDataSource.getDefaultDate())

        viewModelScope.launch {
            _events.send(
                Event.OpenArrivalDateTimeSelection(
                    tripDestination = tripDestination,
                    selectedCalendar = selectedCalendar,
                    minCalendar = tripDestinations.minCalendarForArrivalDate(tripDestination)
                        ?: datesController.tripMinDate,
                    maxCalendar = tripDestinations.maxCalendarForArrivalDate(tripDestination)
                )
            )
        }
    }

    /**
     * Storing the pick as the default date makes the next picker with no value open on it.
     */
    fun selectTripStartDateTime(selectedDateTime: Calendar) {
        defaultDatesDataSource.setDefaultDate(selectedDateTime.time)
        tripDestinations = tripDestinations.copy(startDateTime = selectedDateTime.time)
    }

    fun selectTripEndDateTime(selectedDateTime: Calendar) {
        defaultDatesDataSource.setDefaultDate(selectedDateTime.time)
        tripDestinations = tripDestinations.copy(endDateTime = selectedDateTime.time)
    }

    fun selectArrivalDateTime(tripDestination: TripDestination, selectedDateTime: Calendar) {
        defaultDatesDataSource.setDefaultDate(selectedDateTime.time)
        updateTripDestination(tripDestination.id) {
            it.copy(arrivalDate = selectedDateTime.time)
        }
    }

    /**
     * Replaces the destination with the given id at the same position: removeAt takes it out,
     * transform builds the new value and add puts it back at that index. The id must be in the
     * list; otherwise indexOfFirst yields -1 and removeAt throws IndexOutOfBoundsException.
     */
    private fun updateTripDestination(
        destinationId: UUID,
        transform: (TripDestination) -> TripDestination,
    ) {
        val newDestinations = destinations.toMutableList()
        val index = newDestinations.indexOfFirst { it.id == destinationId }
        newDestinations.add(index, transform(newDestinations.removeAt(index)))
        tripDestinations = tripDestinations.copy(allDestinations = newDestinations)
    }

    /**
     * Order matters: a trip that is incomplete or too long stops here with the error flag set, and
     * the per diem is left untouched.
     */
    fun next() {
        // Fails when either date is missing or the span exceeds 90 × 86,400,000 = 7,776,000,000
        // ms. That number is past the Int range, so it is computed in Long. A trip of exactly 90
        // days passes.
        if (!isTripDurationValid) {
            showMaxTripDurationError = true
            return
        }

        // Regenerating only on change keeps the existing per diem days when the user confirms
        // without edits.
        if (hasPerDiemChanged) {
            perDiem.reGeneratePerDiem(
                tripDestinations,
                userManager.getPerDiemDayDefaultSelection(),
                userManager.isEarlyReturnEnabled(),
                userManager.getEarlyReturnCutoffTimeString() ?: "",
            )
        }

        // Only the in-flow mode tracks the confirmation and moves forward; every other mode
        // returns to the previous screen with the expense.
        if (mode == Mode.InFLow) {
            tracking.trackTripDetailsConfirmed(expense, selectedTab)
            navigateToNextStep()
        } else {
            navigateBack()
        }
    }

    private fun navigateBack() {
        viewModelScope.launch { _events.send(Event.NavigateBack(expense)) }
    }

    fun hideMaxTripDurationError() {
        showMaxTripDurationError = false
    }

    /**
     * Appends a blank TripDestination at the end of the list.
     */
    fun addAdditionalDestination() {
        val newDestinations = destinations + TripDestination()
        tripDestinations = tripDestinations.copy(allDestinations = newDestinations)
    }

    /**
     * Removes the first destination equal to the argument; nothing changes if none matches.
     */
    fun removeAdditionalDestination(destination: TripDestination) {
        val newDestinations = destinations - destination
        tripDestinations = tripDestinations.copy(allDestinations = newDestinations)
    }

    /**
     * Keeps only the first destination. The list must not be empty, or first() throws
     * NoSuchElementException.
     */
    private fun clearAllAdditionalDestinations() {
        val newDestinations = listOf(destinations.first())
        tripDestinations = tripDestinations.copy(allDestinations = newDestinations)
    }

    /**
     * True when the per diem has no segments yet, or when the segments, converted the same way as
     * at construction, no longer equal the current snapshot.
     */
    private val hasPerDiemChanged: Boolean
        get() = perDiem.segments.isNullOrEmpty() ||
                PerDiemItemsConverter.convertPerDiemSegmentsToTripDestinations(perDiem.segments) !=
                tripDestinations

    // A trip may last at most 90 days.
    private val isTripDurationValid: Boolean
        get() = tripStartDateTime != null && tripEndDateTime != null
                && tripEndDateTime!!.time - tripStartDateTime!!.time <= 90L * 24 * 60 * 60 * 1000

    /**
     * Picks the next screen by priority: cost unit, then cost center, then the first custom
     * attribute, and the trip name screen when there are no custom attributes.
     */
    private fun navigateToNextStep() {
        viewModelScope.launch {
            val event = when {
                userManager.isCostUnitEnabled() -> Event.NavigateToCostUnitScreen(expense)

                userManager.isCostCenterEnabled() -> Event.NavigateToCostCenterScreen(expense)

                else -> {
                    val customAttributes = customAttributesDataSource.getCustomAttributes(expense)
                    if (customAttributes.isNotEmpty()) {
                        Event.NavigateToCustomAttributeScreen(
                            expense = expense,
                            customAttribute = customAttributes.first()
                        )
                    } else {
                        Event.NavigateToTripNameScreen(expense)
                    }
                }
            }

            _events.send(event)
        }
    }

    /**
     * Switching to single city drops every extra destination. Switching to multi city adds a blank
     * one only when none exist, so earlier extras are kept.
     */
    fun selectTab(tab: TripDetailsTab) {
        selectedTab = tab

        if (tab == TripDetailsTab.SingleCity) {
            clearAllAdditionalDestinations()
        } else if (tab == TripDetailsTab.MultiCity && additionalDestinations.isEmpty()) {
            addAdditionalDestination()
        }
    }

    /**
     * Tracking runs before the event is sent, inside the same coroutine.
     */
    fun reuseOldTrip() {
        viewModelScope.launch {
            tracking.trackReuseOldTrip()
            _events.send(Event.NavigateToReuseOldTrip)
        }
    }

    /**
     * One-shot UI commands sent through the events channel. Navigation events carry the expense,
     * and picker events carry the initial selection and its bounds.
     */
    sealed class Event {
        data class NavigateBack(val expense: Expense) : Event()
        data class NavigateToCostUnitScreen(val expense: Expense) : Event()
        data class NavigateToCostCenterScreen(val expense: Expense) : Event()
        data class NavigateToCustomAttributeScreen(
            val expense: Expense,
            val customAttribute: CustomAttribute,
        ) : Event()

        data class NavigateToTripNameScreen(val expense: Expense) : Event()
        data object NavigateToReuseOldTrip : Event()
        data class OpenArrivalDateTimeSelection(
            val tripDestination: TripDestination,
            val selectedCalendar: Calendar,
            val minCalendar: Calendar,
            val maxCalendar: Calendar?,
        ) : Event()
        data class OpenEndDateTimeSelection(val selectedCalendar: Calendar, val minCalendar: Calendar) : Event()
        data class OpenPlaceSelection(val destination: TripDestination) : Event()

        data class OpenStartDateSelection(
            val selectedCalendar: Calendar,
            val minCalendar: Calendar,
            val maxCalendar: Calendar?,
        ) : Event()
    }
}
