/*
 * Sets the view-presenter contract for choosing per diem meals and accommodation. The presenter
 * pushes the days, the per diem date range and an accommodation-disabled flag to the view. After
 * editing, it sends the view on to purpose, to main submission or back to the expense summary.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiemDay
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView
import java.util.Date

interface MealsAndAccommodationContract {
    interface View : BaseView {
        fun showPerDiemDays(
            perDiemDays: List<PerDiemDay>,
            perDiemStartDate: Date?,
            perDiemEndDate: Date?,
            accommodationDisabled: Boolean
        )

        fun showPurpose(expense: Expense)
        fun showMain(expenseOperation: ExpenseOperation)
        fun backToExpenseSummary(expense: Expense)
        fun showTripPerDiemCalculationPopup()
        fun showAccommodation(show: Boolean)
        fun setActionButtonTextToSubmit()
    }

    interface Presenter : BasePresenter {
        fun bindExpense(expense: Expense)
        /**
         * Writes the days into the bound expense's per diem and returns that same expense.
         */
        fun getExpense(days: List<PerDiemDay>): Expense
        fun next(days: List<PerDiemDay>)
    }
}
