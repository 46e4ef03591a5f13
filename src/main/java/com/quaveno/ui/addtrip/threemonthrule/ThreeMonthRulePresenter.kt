/*
 * Keeps the three month rule choice apart from the expense and writes it into the expense's per
 * diem only when the expense is read through getExpense or save.
 */
package com.quaveno.ui.addtrip.threemonthrule

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.di.ActivityIntentExpense
import javax.inject.Inject

class ThreeMonthRulePresenter @Inject constructor(
    @ActivityIntentExpense private var expense: Expense,
    private val view: ThreeMonthRuleContract.View
) : ThreeMonthRuleContract.Presenter {

    /**
     * The starting true lasts only until start calls bindExpense, which replaces it with the per
     * diem's value.
     */
    private var threeMonthRuleApplied = true
    /**
     * Throws IllegalStateException whenever the current expense has no per diem.
     */
    private val perDiem: PerDiem get() = checkNotNull(expense.perDiem)

    override fun valueChanged(applied: Boolean) {
        threeMonthRuleApplied = applied
        view.selectThreeMonthRule(applied)
    }

    override fun save() {
        view.backToTripSummary(expense = getExpense())
    }

    override fun start() {
        bindExpense(expense)
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        threeMonthRuleApplied = perDiem.isThreeMonthRuleApplied
        view.selectThreeMonthRule(threeMonthRuleApplied)
    }

    override fun getExpense(): Expense {
        // Changes the per diem in place and returns the same expense object, so choices made
        // before this call leave the expense untouched.
        perDiem.isThreeMonthRuleApplied = threeMonthRuleApplied
        return expense
    }
}
