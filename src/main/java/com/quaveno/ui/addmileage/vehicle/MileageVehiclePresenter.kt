/*
 * Keeps the chosen vehicle type for an expense's mileage. start binds the injected expense, which
 * preselects its stored type. next writes the selection into the mileage and passes the expense on
 * according to mode.
 */
package com.quaveno.ui.addmileage.vehicle

import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.di.ActivityIntentExpense
import javax.inject.Inject

class MileageVehiclePresenter @Inject internal constructor(
    private val mode: Mode,
    @ActivityIntentExpense
    private var expense: Expense,
    private val view: MileageVehicleContract.View
) : MileageVehicleContract.Presenter {

    /**
     * Stays CAR when no type is stored, and the view is then not notified.
     */
    private var vehicleType = VehicleType.CAR
    /**
     * Throws IllegalStateException when expense.mileage is null.
     */
    private val mileage: Mileage
        get() = checkNotNull(expense.mileage)

    override fun start() {
        bindExpense(expense)
    }

    override fun selectVehicleType(vehicleType: VehicleType) {
        this.vehicleType = vehicleType
        view.selectVehicleType(vehicleType)
    }

    override fun next() {
        expense = getExpense()
        // Modes other than InFLow and Edit do nothing.
        if (mode === Mode.InFLow) {
            view.showPurpose(expense)
        } else if (mode === Mode.Edit) {
            view.backToExpenseSummary(expense)
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        mileage.vehicleType?.let { vehicleType ->
            selectVehicleType(vehicleType)
        }
    }

    override fun getExpense(): Expense {
        if (mileage.vehicleType != vehicleType) {
            // For example, stored type null and selection CAR differ, so the flag is set; it is
            // never cleared here.
            mileage.isDistanceOrVehicleEdited = true
        }
        mileage.vehicleType = vehicleType
        return expense
    }

}
