/*
 * Pairs the dates screen with its presenter. The view navigates forward or back and seeds a start
 * date, while the presenter holds the expense, supplies the picker's lower bound and turns
 * selected epoch-millis pairs into an updated expense.
 */
package com.quaveno.ui.addmileage.dates

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView
import java.util.Calendar

interface MileageDatesContract {

    interface View : BaseView {

        fun showDistance(expense: Expense)

        fun backToExpenseSummary(expense: Expense)

        fun selectInitialDate(dateTime: Long)

    }

    interface Presenter : BasePresenter {

        fun bindExpense(expense: Expense)

        fun getMinDate(): Calendar

        fun isRoundTrip(): Boolean

        /**
         * The pair is (start, end) in epoch millis, and either side may be null.
         */
        fun next(selectedDates: Pair<Long?, Long?>)

        fun getExpense(selectedDates: Pair<Long?, Long?>): Expense

        fun unsubscribe()

    }

}
