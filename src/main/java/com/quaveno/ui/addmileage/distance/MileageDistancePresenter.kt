/*
 * Keeps the distance being typed apart from the expense's mileage and writes it into the mileage
 * only in getExpense. next, in-flow back navigation and goBackToAddresses all go through
 * getExpense. Comparing the two values shows whether the user changed the distance.
 */
package com.quaveno.ui.addmileage.distance

import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import javax.inject.Inject

class MileageDistancePresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense private var expense: Expense,
    private val infoPopUpsDataSource: InfoPopUpsDataSource,
    private val userManager: UserManager,
    private val tracking: Tracking,
    private val view: MileageDistanceContract.View,
) : MileageDistanceContract.Presenter {

    /**
     * Read from the injected expense when the presenter is built. It throws IllegalStateException
     * if the mileage is null.
     */
    private var distance: Int = getMileage().distance

    private fun getMileage(): Mileage = expense.mileage ?: error("Required value was null.")

    override fun start() {
        bindExpense(expense)
        // Outside edit mode, a distance over 9999 shows the unrealistic-distance warning.
        // Otherwise a nonzero distance shows the info popup unless it was dismissed. For example,
        // 12000 gives the warning and 45 gives the info popup.
        if (distance > 9999 && mode != Mode.Edit) {
            view.showUnrealisticMileageDistancePopUp(distance, getMileage().distanceUnit)
        } else if (distance != 0 && !infoPopUpsDataSource.isMileagePopupDismissed() && mode != Mode.Edit) {
            view.showMileagePopUp(distance, getMileage().distanceUnit)
        }
    }

    override fun onDistanceChanged(distanceText: String) {
        try {
            // Strip a leading zero and redisplay the remaining number
            if (distanceText.length > 1 && distanceText.startsWith("0")) {
                view.showDistance(distanceText.substring(1).toInt())
                return
            }
            this.distance = distanceText.toInt()
            if (this.distance > 0)
                view.showInputValidity(true)
            else
                view.showInputValidity(false)
        } catch (e: NumberFormatException) {
            view.showInputValidity(false)
            view.showDistance(0)
        }
    }

    override fun next() {
        trackDistanceConfirmed()
        // Must come after trackDistanceConfirmed, because getExpense copies distance into the
        // mileage and the edit check would then always be false.
        expense = getExpense()

        if (mode == Mode.InFLow) {
            if (userManager.isMileageVehicleTypeSelectionEnabled())
                view.openVehicleTypeSelection(expense)
            else
                view.openPurpose(expense)
        } else if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        }
    }

    private fun trackDistanceConfirmed() {
        if (mode == Mode.InFLow) {
            val distanceEdited = distance != getMileage().distance
            tracking.trackMileageDistanceConfirmed(distanceEdited)
        }}

    /**
     * Replaces the expense, for example with one returned by a later screen, and redraws the
     * field. Through the activity's listener, the redraw also resets distance.
     */
    override fun bindExpense(expense: Expense) {
        this.expense = expense
        view.showDistance(getMileage().distance)
        view.showDistanceUnit(getMileage().distanceUnit)
    }

    override fun getExpense(): Expense {
        // The flag is only ever set here, never cleared, so once the distance is edited it stays
        // true.
        if (getMileage().distance != distance) {
            getMileage().isDistanceOrVehicleEdited = true
        }
        getMileage().distance = distance
        return expense
    }

    override fun goBackToAddresses() {
        view.showAddresses(getExpense())
    }
}
