/*
 * Keeps the route state for a mileage expense: the chosen start and destination places and the
 * address types picked since the last next. Loading an expense sends its stored origin and
 * destination through the same handlers as user picks, so the view and the button state update one
 * way. On next, the state is written back into the expense. The expense then goes to the dates
 * screen or back for editing, depending on mode.
 */
package com.quaveno.ui.addmileage.route

import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import javax.inject.Inject

class MileageRoutePresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense private var expense: Expense,
    private val tracking: Tracking,
    private val view: MileageRouteContract.View
) : MileageRouteContract.Presenter {
    /**
     * Read fresh from the current expense on every access; it throws IllegalStateException if the
     * expense has no mileage.
     */
    private val mileage: Mileage
        get() = checkNotNull(expense.mileage)

    private var startAddress: Place? = null
    private var destinationAddress: Place? = null

    /**
     * A set, so picking home twice is counted once; it is emptied after each next.
     */
    private val selectedAddressTypes = mutableSetOf<AddressType>()

    override fun start() {
        bindExpense(expense)
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense

        // A null origin or destination keeps the place held before rather than clearing it. No
        // address type is passed, so loaded addresses are not tracked.
        mileage.origin?.let {address ->
            onStartAddressSelectionChanged(address)
        }

        mileage.destination?.let {address ->
            onDestinationAddressSelectionChanged(address)
        }

        view.changeRoundTripSwitch(mileage.isRoundTrip)
        view.changeReimbursableSwitch(expense.isReimbursable)
    }

    override fun openStartAddressSelector() {
        view.showStartAddressSelector(startAddress?.name)
    }

    override fun openDestinationAddressSelector() {
        view.showDestinationAddressSelector(destinationAddress?.name)
    }

    override fun onStartAddressSelectionChanged(startAddress: Place, addressType: AddressType?) {
        this.startAddress = startAddress
        view.showStartAddress(startAddress)
        view.showInputsAreOkay(isAllInputsOk())
        // The type is recorded only when the selector supplied one.
        addressType?.let { selectedAddressTypes.add(it) }
    }

    override fun onDestinationAddressSelectionChanged(destinationAddress: Place, addressType: AddressType?) {
        this.destinationAddress = destinationAddress
        view.showDestinationAddress(destinationAddress)
        view.showInputsAreOkay(isAllInputsOk())
        addressType?.let { selectedAddressTypes.add(it) }
    }

    override fun next(roundTrip: Boolean, isReimbursable: Boolean) {
        // Changes the held expense in place, so the same object is what gets passed on below.
        getExpense(roundTrip, isReimbursable)
        if (mode == Mode.InFLow) {
            tracking.trackMileageAddressConfirmed(roundTrip, selectedAddressTypes)
            view.showDatesSelection(expense)
        } else if (mode == Mode.Edit) {
            // bring user back to the summary page with the updated expense
            // and finish this activity
            view.backToExpenseSummary(expense)
        }
        // Cleared in every mode, so tracking reports only the types picked since the last next.
        selectedAddressTypes.clear()
    }

    override fun getExpense(roundTrip: Boolean, isReimbursable: Boolean): Expense {
        mileage.apply {
            this.origin = startAddress
            this.destination = destinationAddress
            this.roundTrip = roundTrip
        }
        expense.isReimbursable = isReimbursable

        // For a round trip with no inbound date, the outbound date is copied: an outbound date set
        // with inbound null gives an inbound date equal to the outbound one. An existing inbound
        // date is kept, and a one-way trip clears it.
        if (roundTrip) {
            if (mileage.inboundDate == null) {
                mileage.inboundDate = mileage.outboundDate
            }
        } else {
            mileage.inboundDate = null
        }
        return expense
    }

    override fun openSelectOldMileagePage() {
        tracking.trackReuseOldMileage()
        view.openSelectOldMileagePage()
    }

    private fun isAllInputsOk(): Boolean {
        return startAddress != null && destinationAddress != null
    }
}
