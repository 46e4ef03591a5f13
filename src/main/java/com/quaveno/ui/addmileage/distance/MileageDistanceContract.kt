/*
 * Splits the distance screen into two sides. The presenter makes every decision. The View only
 * renders values, toggles the action button and opens screens, and each of its navigation methods
 * receives the expense to pass along.
 */
package com.quaveno.ui.addmileage.distance

import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface MileageDistanceContract {
    interface View : BaseView {

        fun showDistance(distance: Int)

        fun showInputValidity(allValid: Boolean)

        fun backToExpenseSummary(expense: Expense)

        fun showAddresses(expense: Expense)

        fun openVehicleTypeSelection(expense: Expense)

        fun openPurpose(expense: Expense)

        fun showUnrealisticMileageDistancePopUp(distance: Int, distanceUnit: DistanceUnit)

        fun showMileagePopUp(distance: Int, distanceUnit: DistanceUnit)

        fun showDistanceUnit(distanceUnit: DistanceUnit)
    }

    interface Presenter : BasePresenter {

        fun next()

        fun onDistanceChanged(distanceText: String)

        fun bindExpense(expense: Expense)

        /**
         * This also writes the current distance into the expense's mileage, so it is not a pure
         * getter.
         */
        fun getExpense(): Expense

        fun goBackToAddresses()
    }
}
