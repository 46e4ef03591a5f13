/*
 * Pairs a presenter that takes the user's choice and save requests with a view that shows the
 * choice and returns the edited expense.
 */
package com.quaveno.ui.addtrip.threemonthrule

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface ThreeMonthRuleContract {
    interface Presenter : BasePresenter {
        fun valueChanged(applied: Boolean)
        fun save()
        fun bindExpense(expense: Expense)
        fun getExpense(): Expense
    }

    interface View : BaseView {
        fun selectThreeMonthRule(applied: Boolean)
        fun backToTripSummary(expense: Expense)
    }
}
