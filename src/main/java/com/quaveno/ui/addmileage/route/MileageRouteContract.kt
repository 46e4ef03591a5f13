/*
 * Defines the two halves of the route screen. The presenter takes user actions and selection
 * results, then calls the view's show and change methods to update widgets or to navigate.
 */
package com.quaveno.ui.addmileage.route

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface MileageRouteContract {
    interface View: BaseView {
        fun showStartAddressSelector(address: String?)

        fun showDestinationAddressSelector(address: String?)

        fun showStartAddress(address: Place)

        fun showDestinationAddress(address: Place)

        fun showInputsAreOkay(okay: Boolean)

        fun showDatesSelection(expense: Expense)

        fun changeRoundTripSwitch(checked: Boolean)

        fun changeReimbursableSwitch(checked: Boolean)

        fun backToExpenseSummary(expense: Expense)

        /**
         * Reached through the presenter's openSelectOldMileagePage, which records tracking before
         * it calls this.
         */
        fun openSelectOldMileagePage()
    }

    interface Presenter: BasePresenter {
        fun bindExpense(expense: Expense)

        fun openStartAddressSelector()

        fun openDestinationAddressSelector()

        /**
         * addressType defaults to null for addresses loaded from an existing expense. Only a
         * non-null type is recorded for tracking.
         */
        fun onStartAddressSelectionChanged(startAddress: Place, addressType: AddressType? = null)

        fun onDestinationAddressSelectionChanged(destinationAddress: Place, addressType: AddressType? = null)

        fun next(roundTrip: Boolean, isReimbursable: Boolean)

        /**
         * Writes the current addresses and switch values into the held expense and returns that
         * same expense.
         */
        fun getExpense(roundTrip: Boolean, isReimbursable: Boolean): Expense

        fun openSelectOldMileagePage()
    }
}
