/*
 * Drives the meals-and-accommodation screen for one expense, which is held in a mutable field.
 * start binds the expense, and in Mode.InFLow it shows the trip per diem calculation popup until
 * that popup has been dismissed. next writes the edited days back into the expense. In flow it
 * then tracks whether any meal was chosen and moves to submission for TRIP expenses or to purpose
 * for others. Outside flow it returns to the expense summary.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.SubmitOperation
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiemDay
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import com.quaveno.utils.canHaveAccommodation
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate
import javax.inject.Inject

class MealsAndAccommodationPresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense private var expense: Expense,
    private val infoPopUpsDataSource: InfoPopUpsDataSource,
    private val userManager: UserManager,
    private val tracking: Tracking,
    private val view: MealsAndAccommodationContract.View
) : MealsAndAccommodationContract.Presenter {

    /**
     * Read from the current expense on every access, so it follows rebinding. It throws
     * IllegalStateException when the expense has no per diem.
     */
    private val perDiem get() = checkNotNull(expense.perDiem)

    override fun start() {
        bindExpense(expense)
        if (!infoPopUpsDataSource.isTripPerDiemCalculationPopupDismissed() && mode == Mode.InFLow) {
            view.showTripPerDiemCalculationPopup()
        }
    }

    override fun next(days: List<PerDiemDay>) {
        expense = getExpense(days)
        if (mode == Mode.InFLow) {
            // True when at least one meal is counted, with the early return rule switched off.
            tracking.trackPerDiemMealsConfirmed(perDiem.numberOfMeals(earlyReturnRuleApplicable = false) != 0)
            if (expense.type == "TRIP") {
                view.showMain(SubmitOperation(expense))
            } else {
                view.showPurpose(expense)
            }
        } else {
            view.backToExpenseSummary(expense)
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        // Accommodation is hidden when the user setting disables it or when this per diem cannot
        // have accommodation.
        val accommodationDisabled = userManager.isPerDiemAccommodationDisabled() || !perDiem.canHaveAccommodation()
        // When days is null no days are shown, but the submit text and the accommodation
        // visibility are still applied below.
        perDiem.days?.let {
            view.showPerDiemDays(
                ArrayList(it.toMutableList()),
                perDiem.getStartDate(),
                perDiem.getEndDate(),
                accommodationDisabled
            )
        }
        if(expense.type == "TRIP") {
            view.setActionButtonTextToSubmit()
        }
        view.showAccommodation(!accommodationDisabled)
    }

    override fun getExpense(days: List<PerDiemDay>): Expense {
        // The per diem is changed in place, so the returned expense is the same object this
        // presenter holds.
        perDiem.days = days
        return expense
    }
}
