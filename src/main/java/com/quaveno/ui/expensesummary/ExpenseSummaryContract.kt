/*
 * Defines the two-way contract for the expense summary screen. The View renders an expense's
 * amount, status, attachments, attendees, mileage or payment details and action buttons. The
 * Presenter receives user actions and the bound expense. The module binds the Activity as View and
 * ExpenseSummaryPresenter as Presenter, so the two sides meet only through these interfaces.
 */
package com.quaveno.ui.expensesummary

import com.quaveno.data.ExpenseStatus
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import org.joda.money.Money

interface ExpenseSummaryContract {
  /**
   * Extends BaseNetworkView, so implementers also carry its members.
   */
  interface View : BaseNetworkView {
    fun showMain(expenseOperation: ExpenseOperation?)
    fun showLoadingIndicator(enabled: Boolean)
    fun showUploadingReceiptsLoadingIndicator(enabled: Boolean)
    fun showStatus(expenseStatus: ExpenseStatus)
    fun showRejectionReasonInputScreen()
    fun showRejectionReason(comment: String?, lastOperationAccount: String)
    fun hideRejectionReason()
    fun prepareForTodoExpense(moveToContainerAllowed: Boolean)
    fun prepareForSubmittedExpense()
    fun prepareForAcceptedExpense()
    fun showSubmitEnabled(enabled: Boolean)
    fun changeActionButtonToSave()
    fun changeActionButtonToSubmit()
    fun showMoneyEdit()
    fun showMoney(money: Money)
    fun showTitle(accountName: String)
    fun showAttendees(expense: Expense, mode: Mode)
    fun showAttachments(expense: Expense)
    fun showMoveToContainer(expense: Expense)

    fun showCustomAttributes(custom: Map<CustomAttribute, CustomAttributeValue?>)

    fun showStatusDetails(expense: Expense)
    fun showMoneyInOtherCurrency(money: Money)
    fun showRevertSubmit(show: Boolean)
    fun showNonMenuItemDelete(show: Boolean)
    fun showDeleteConfirmation(expenseType: String)
    fun showMileageCopiedInfoCard()
    fun hideMileageCopiedInfoCard()
    fun showTrip(operation: ExpenseOperation?)
    fun showFolder(operation: ExpenseOperation?)
    /**
     * The three flags decide which optional mileage fields appear, and bindPayment takes the same
     * cost flags without vehicle type.
     */
    fun bindMileage(
      expense: Expense,
      showCostUnit: Boolean,
      showCostCenter: Boolean,
      showVehicleType: Boolean
    )

    fun bindPayment(expense: Expense, showCostUnit: Boolean, showCostCenter: Boolean)
    fun isActive(): Boolean

    fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute)

    fun showReceiptIsCandidateCard(show: Boolean)
    /**
     * These are two credit card label variants: one shows the passed last four digits and the
     * other omits the number, and both take a pending flag.
     */
    fun showCreditCardLabel(pending: Boolean, last4Digits: String)
    fun showCreditCardLabelWithoutNumber(pending: Boolean)
    fun showApprovalsActionsBar()

    fun showScanReceipt(expense: Expense)
    fun showDeleteMenuItem(show: Boolean)
  }

  interface Presenter : BasePresenter {
    fun bindExpense(expense: Expense)
    fun getExpense(): Expense
    fun openAttachment()
    fun openMoveToContainer()
    fun moveToContainer(expense: Expense)
    fun submit()
    fun revertSubmit()
    fun saveAsDraft()
    fun delete()
    /**
     * Deletion is split into delete and deleteConfirmed, alongside the view's
     * showDeleteConfirmation that takes the expense type.
     */
    fun deleteConfirmed()
    fun reject()
    /**
     * This overload carries the reason text, next to the parameterless reject().
     */
    fun reject(rejectionReason: String)
    fun approve()
    fun openAttendees()
    fun openStatusDetails()

    /**
     * Mirrors View.showCustomAttribute but takes no Expense argument.
     */
    fun showCustomAttribute(customAttribute: CustomAttribute)
  }
}
