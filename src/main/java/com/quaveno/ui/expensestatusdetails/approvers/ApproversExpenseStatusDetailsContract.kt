/*
 * Contract for the approvers status dialog. The presenter fills the view with the expense status
 * and the accountant and supervisor lists, and it can toggle a progress indicator for each list or
 * close the dialog.
 */
package com.quaveno.ui.expensestatusdetails.approvers

import com.quaveno.data.ExpenseStatus
import com.quaveno.data.models.login.Account
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface ApproversExpenseStatusDetailsContract {

    interface View : BaseView {

        fun bindExpenseStatus(expenseStatus: ExpenseStatus)
        fun showAccountants(accountants: List<Account>, controlled: Boolean)
        fun showSupervisors(supervisors: List<Account>, approved: Boolean)
        fun showAccountantsProgressIndicator(show: Boolean)
        fun showSupervisorsProgressIndicator(show: Boolean)
        fun dismissDialog()
    }

    interface Presenter : BasePresenter {

        /**
         * Paired with start; the dialog calls it from onStop.
         */
        fun unSubscribe()
    }
}
