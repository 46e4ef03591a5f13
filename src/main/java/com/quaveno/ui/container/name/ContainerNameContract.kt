/*
 * Defines both sides of the name screen. The view shows the name, title and button state and
 * handles both exits. The presenter receives text changes, binds an expense and builds the result
 * on save or back.
 */
package com.quaveno.ui.container.name

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface ContainerNameContract {
    interface View : BaseView {
        fun setTitleToTrip()
        fun setTitleToFolder()
        fun showTrip(expense: Expense)
        fun showName(name: String)
        fun enableActionButton(enabled: Boolean)
        fun backToContainer(expense: Expense)
    }
    interface Presenter : BasePresenter {
        fun next()
        fun getExpense(): Expense
        fun bindExpense(expense: Expense)
        fun onNameChanged(name: String)
    }
}
