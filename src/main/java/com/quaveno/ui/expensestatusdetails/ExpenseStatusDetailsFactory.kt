/*
 * Picks the detail dialog for an expense from the status that ExpenseStatuses derives for it.
 * Draft, canceled and queued expenses get the common dialog. Rejected ones get a dialog with the
 * last operation's comment and account name. Reported ones have their own dialog, and in-review or
 * authorized ones get the approvers dialog.
 */
package com.quaveno.ui.expensestatusdetails

import androidx.fragment.app.DialogFragment

import com.quaveno.data.AuthorizedExpenseStatus
import com.quaveno.data.DraftExpenseStatus
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.InReviewExpenseStatus
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.data.ReportedExpenseStatus
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsDialog
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsDialog
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsDialog
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsDialog

object ExpenseStatusDetailsFactory {

    fun getDialog(expense: Expense): DialogFragment {
        // This when is used as an expression with no else branch, so every status must be matched;
        // leaving a status out stops the code from compiling.
        return when (ExpenseStatuses.getStatusFor(expense)) {
            // TransactionQueued and InReview are matched by type with is, while the other statuses
            // are compared by equality to a single value.
            DraftExpenseStatus, TransactionCanceledExpenseStatus, is TransactionQueuedExpenseStatus -> {
                CommonExpenseStatusDetailsDialog.newInstance(expense)
            }
            RejectedExpenseStatus -> {
                with(expense) {
                    // Throws if the expense has no last operation account name.
                    RejectedExpenseStatusDetailsDialog.newInstance(
                        expense.lastOperationComment,
                        expense.lastOperationAccountName!!
                    )
                }
            }
            ReportedExpenseStatus -> {
                ReportedExpenseStatusDetailsDialog.newInstance(expense)
            }
            is InReviewExpenseStatus, AuthorizedExpenseStatus -> {
                ApproversExpenseStatusDetailsDialog.newInstance(expense)
            }
        }
    }
}
