/*
 * Contract between the vehicle-type screen and its presenter. The presenter holds the expense and
 * the selected type, and tells the view to reflect a selection or move on with the expense.
 */
package com.quaveno.ui.addmileage.vehicle

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface MileageVehicleContract {
    interface View : BaseView {
        fun selectVehicleType(vehicleType: VehicleType)
        fun showPurpose(expense: Expense)
        fun backToExpenseSummary(expense: Expense)
    }

    interface Presenter : BasePresenter {
        /**
         * The implementation records the type and forwards it to View.selectVehicleType.
         */
        fun selectVehicleType(vehicleType: VehicleType)
        fun next()
        fun bindExpense(expense: Expense)
        fun getExpense(): Expense
    }
}
