/*
 * Runs the vehicle-type step of adding mileage. The selected type is kept in Compose state, while
 * the mode and expense are read from SavedStateHandle on every access, so both keys must be
 * present before construction or the view-state initializer throws. The screen calls
 * selectVehicleType as the user picks, then onNext or onBackPressed, which apply the selection to
 * the expense's mileage and emit one navigation event. bindExpense replaces the stored expense and
 * resyncs the selection.
 */
package com.quaveno.ui.addmileage.vehicle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MileageVehicleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** ====== Saved State Block ====== */

    // The mode is stored by name in the saved state
    private val mode: Mode
        get() = Mode.valueOf(
            savedStateHandle.get<String>("extra_mode")
                ?: throw IllegalStateException("Required value was null.")
        )

    /**
     * Every read and write goes through the saved state, and the getter throws when the key is
     * absent.
     */
    private var expense: Expense
        get() = savedStateHandle.get<Expense>("extra_expense")
            ?: throw IllegalStateException("Required value was null.")
        set(value) {
            savedStateHandle["extra_expense"] = value
        }

    /**
     * Applies the current selection to the expense's mileage and returns that same expense,
     * unchanged if mileage is null. Example: if CAR is stored and MOTORCYCLE is selected, the
     * edited flag is set and the type becomes MOTORCYCLE; nothing here ever clears the flag.
     */
    private fun getUpdatedExpense(): Expense {
        val e = expense

        e.mileage?.apply {
            // Mark the mileage as edited when the user picked a different vehicle type
            if (vehicleType != viewState.value.selectedVehicleType) {
                isDistanceOrVehicleEdited = true
            }
            vehicleType = viewState.value.selectedVehicleType
        }

        return e
    }

    fun bindExpense(expense: Expense) {
        this.expense = expense
        // An expense without mileage or a type defaults the selection to CAR.
        val existingVehicleType = expense.mileage?.vehicleType ?: VehicleType.CAR
        // Make sure UI reflects any previously saved vehicle type
        updateSelectedVehicleType(existingVehicleType)
    }

    /** ====== ViewState Block ====== */

    data class ViewState(
        val selectedVehicleType: VehicleType,
        val mode: Mode,
    )

    private val _viewState: MutableState<ViewState> = mutableStateOf(
        ViewState(
            selectedVehicleType = expense.mileage?.vehicleType ?: VehicleType.CAR,
            mode = mode
        )
    )
    val viewState: State<ViewState> = _viewState

    fun selectVehicleType(vehicleType: VehicleType) {
        updateSelectedVehicleType(vehicleType)
    }

    private fun updateSelectedVehicleType(vehicleType: VehicleType) {
        // Replacing the whole ViewState through copy notifies readers of viewState.
        _viewState.value = viewState.value.copy(selectedVehicleType = vehicleType)
    }

    /** ====== Event Block ====== */

    sealed class Event {
        data class ShowPurpose(val expense: Expense) : Event()
        data class BackWithUpdatedExpense(val expense: Expense) : Event()
        data object Close : Event()
    }

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and events are not
     * replayed.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    /** ====== User Interaction Block ====== */

    fun onNext() {
        viewModelScope.launch {
            // Save latest vehicle type into expense before navigating
            expense = getUpdatedExpense()

            // Only InFLow and Edit emit here; in any other mode the expense is still saved but no
            // event is sent.
            if (mode == Mode.InFLow) {
                _events.send(Event.ShowPurpose(expense))
            } else if (mode == Mode.Edit) {
                _events.send(Event.BackWithUpdatedExpense(expense))
            }
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // Unlike onNext, the updated expense is only sent and not written back to saved state.
            if (mode == Mode.InFLow) {
                // In the flow, pass back the expense with the selected vehicle type applied
                _events.send(Event.BackWithUpdatedExpense(getUpdatedExpense()))
            } else {
                _events.send(Event.Close)
            }
        }
    }
}
