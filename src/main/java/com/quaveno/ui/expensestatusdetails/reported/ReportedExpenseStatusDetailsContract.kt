/*
 * Defines the reported-expense dialog pair: the presenter starts and unsubscribes around its load,
 * and the view toggles a loading indicator, shows the accountant, or closes itself.
 */
package com.quaveno.ui.expensestatusdetails.reported

import com.quaveno.data.models.login.Account
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface ReportedExpenseStatusDetailsContract {

    interface Presenter : BasePresenter {

        fun unSubscribe()
    }

    interface View : BaseView {

        fun showAccountantProgressIndicator(show: Boolean)

        fun showAccountant(exporter: Account)

        fun dismissDialog()
    }
}
