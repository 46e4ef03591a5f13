/*
 * Defines the view-presenter pair for the rejected-expense details dialog: the presenter only
 * starts, and the view shows the reason, a no-reason fallback, and who rejected it.
 */
package com.quaveno.ui.expensestatusdetails.rejected

import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface RejectedExpenseStatusDetailsContract {
    
    interface Presenter: BasePresenter
    
    interface View: BaseView {
        fun showRejectionReason(reason: String)
        fun showNoRejectionReason()
        fun showRejectedBy(rejector: String)
    }
}
