/*
 * Runs the screen for a single expense. It fills the view from an injected Expense, which is a
 * mileage or a payment. It decides which money, credit-card, status and action controls appear,
 * and turns user actions into ExpenseOperation values that it hands to the view for navigation.
 * start() is the entry point: it marks the expense seen and then binds it. Each later bindExpense
 * call replaces the held expense, so the action methods act on the expense bound most recently.
 * Saves, deletes and approvals go through showOperationDone, which picks the trip, folder or main
 * screen. Remote updates are only written to the local cache and marked unsynced.
 */
package com.quaveno.ui.expensesummary

import com.quaveno.data.ApprovedExpenseStatus
import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.DraftsDataSource
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.MileageCalculator
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.data.SyncManager
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.data.UserManager
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.ExpenseTrackingParameters
import com.quaveno.tracking.Tracking
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import com.quaveno.ui.oldexpense.CopiedExpenseInfo
import com.quaveno.ui.oldexpense.ReuseExpenseTrackingParameters
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.ExpenseUtils
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.extensions.calculateCalendarDaysBetween

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject

import org.joda.money.Money

/**
 * expense is a var because bindExpense replaces it. When copiedExpenseInfo is present, the mileage
 * copied-info card is shown and the reuse tracking parameters are filled.
 */
class ExpenseSummaryPresenter @Inject constructor(
        private val draftsDataSource: DraftsDataSource,
        private val expensesDataSource: ExpensesDataSource,
        private val expensesLocalDataSource: ExpensesLocalDataSource,
        private val receiptsDataSource: ReceiptsDataSource,
        private val expenseValidator: ExpenseValidator,
        private val mileageCalculator: MileageCalculator,
        private val userManager: UserManager,
        private val syncManager: SyncManager,
        private val customAttributesDataSource: CustomAttributesDataSource,
        private val tracking: Tracking,
        @ActivityIntentExpense private var expense: Expense,
        @OpenedFromCreditCardNotificationFlag private val openedFromCreditCardNotification: Boolean,
        private val copiedExpenseInfo: CopiedExpenseInfo?,
        private val view: ExpenseSummaryContract.View
) : ExpenseSummaryContract.Presenter {

    // Decides where to navigate after an operation: back to the container or to the main screen
    private var expenseWasAlreadyPartOfAContainer = expense.isInsideContainer

    /**
     * The seen flag is changed on the held expense before binding, so the view is drawn from the
     * already updated object.
     */
    override fun start() {
        deleteDotNotification()
        bindExpense(expense)
    }

    /**
     * Only open, unseen expenses are marked. The remote call needs an id, so an expense without
     * one is only flagged in memory, which still stops a repeat call on a later start.
     */
    private fun deleteDotNotification() {
        if (expense.isSeen.not() && expense.isOpen) {
            expense.id?.let { expensesDataSource.setExpenseAsSeen(it) }
            expense.isSeen = true
        }
    }

    /**
     * Types other than MILEAGE and PAYMENT skip the money and type-specific binding but still get
     * custom attributes, the credit-card label and the state handling below.
     */
    override fun bindExpense(expense: Expense) {
        this.expense = expense
        when (expense.type) {
            "MILEAGE" -> {
                // The cost is recomputed locally when the server has no current figure: the
                // expense is local, has no id, or its distance or vehicle was edited. Otherwise
                // the server's displayMoney is shown.
                if (expense.isLocal || expense.id == null || expense.mileage?.isDistanceOrVehicleEdited == true) {
                    expense.mileage?.let { mileage -> showMoney(mileageCalculator.calculateCost(mileage)) }
                } else {
                    expense.displayMoney?.let(this::showMoney)
                }
                view.bindMileage(expense, userManager.isCostUnitEnabled(), userManager.isCostCenterEnabled(), userManager.isMileageVehicleTypeSelectionEnabled())
                if (copiedExpenseInfo != null) {
                    view.showMileageCopiedInfoCard()
                } else {
                    view.hideMileageCopiedInfoCard()
                }
            }
            "PAYMENT" -> {
                when {
                    // Same rule as for mileage: payments that are unsaved or have edited money
                    // show their own gross total instead of the server display amount.
                    expense.isLocal || expense.id == null || expense.payment?.isMoneyEdited == true -> {
                        expense.total.gross?.let(this::showMoney)
                    }
                    else -> {
                        showPaymentMoney(expense)
                    }
                }
                view.showReceiptIsCandidateCard(expense.shouldShowReceiptCandidate())
                view.bindPayment(expense, userManager.isCostUnitEnabled(), userManager.isCostCenterEnabled())
            }
        }

        view.showCustomAttributes(customAttributesDataSource.getCustomAttributesWithValues(expense))

        val statusFor = ExpenseStatuses.getStatusFor(expense)
        // Approvers never see the card's last four digits, while originators see them when they
        // exist. The label is flagged as queued when the status is TransactionQueuedExpenseStatus.
        if (expense.payment?.instrument is Payment.Instrument.CreditCard) {
            if (!expense.isApproval) {
                val instrumentCard = expense.payment?.instrument as Payment.Instrument.CreditCard
                if (instrumentCard.last4Digits != null) {
                    view.showCreditCardLabel(statusFor is TransactionQueuedExpenseStatus, instrumentCard.last4Digits)
                } else {
                    view.showCreditCardLabelWithoutNumber(statusFor is TransactionQueuedExpenseStatus)
                }
            } else {
                view.showCreditCardLabelWithoutNumber(statusFor is TransactionQueuedExpenseStatus)
            }
        }

        if (expense.isApproval) {
            expense.account?.name?.let { view.showTitle(it) }
            // The approve/reject bar appears only while the expense is neither approved nor
            // rejected.
            if (statusFor != RejectedExpenseStatus && statusFor != ApprovedExpenseStatus) {
                view.showApprovalsActionsBar()
            }
        } else {
            // States other than these three leave the view's state-specific preparation untouched.
            when (expense.displayableExpenseState) {
                "OPEN" -> {
                    view.prepareForTodoExpense(expense.canBePartOfContainer)
                    if (expense.type == "PAYMENT" && expense.isCreditCardPayment.not()) {
                        view.showMoneyEdit()
                    }
                }
                "SUBMITTED" -> view.prepareForSubmittedExpense()
                "ACCEPTED" -> view.prepareForAcceptedExpense()
            }
            // Submit is enabled only when the validator accepts the current expense. Inside a
            // container the same button saves instead, which matches the first branch of submit().
            view.showSubmitEnabled(expenseValidator.isValid(expense))
            when {
                expense.isInsideContainer -> view.changeActionButtonToSave()
                else -> view.changeActionButtonToSubmit()
            }
            // Deletable expenses that are open or can be reverted get delete in the menu. Other
            // deletable expenses get a delete control outside the menu.
            if (expense.isDeletable) {
                if (expense.displayableExpenseState == "OPEN" || expense.canOriginatorRevertSubmit) {
                    view.showDeleteMenuItem(true)
                } else {
                    view.showNonMenuItemDelete(true)
                }
            }
            view.showRevertSubmit(expense.canOriginatorRevertSubmit)
            if (expense.shouldShowRejectionComment) {
                view.showRejectionReason(expense.lastOperationComment, expense.lastOperationAccountName ?: "")
            }
            view.showStatus(statusFor)
        }
    }

    override fun showCustomAttribute(customAttribute: CustomAttribute) {
        view.showCustomAttribute(expense, customAttribute)
    }

    /**
     * Marks the moved expense unsynced and redraws it. For expenses the server knows, it also
     * updates the cache and starts a single-expense sync on the io scheduler, with errors reported
     * on the main thread through handleError. Local expenses are not synced here.
     */
    override fun moveToContainer(expense: Expense) {
        expense.isSynced = false
        bindExpense(expense)
        if (expense.isLocal.not()) {
            expensesLocalDataSource.updateCachedExpense(expense)
            syncManager.syncSingleExpense(expense)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onNext = {},
                            onError = { WeakReference<NetworkView>(view).handleError(it) }
                    )
        }
    }

    /**
     * The presenter does not revert anything itself; it hands a RevertSubmit operation to the main
     * screen.
     */
    override fun revertSubmit() {
        view.showMain(ExpenseOperation.RevertSubmit(expense))
    }

    override fun openStatusDetails() {
        tracking.trackStatusDetailsOpened(expense)
        view.showStatusDetails(expense)
    }

    private fun showPaymentMoney(expense: Expense) {
        expense.displayMoney?.let(this::showMoney)
        // A second amount is shown only when both values exist and differ. For example, a
        // settlement of 100 EUR against a total of 110 USD also shows the 110 USD, because Money
        // equality compares both currency and amount.
        if (expense.settlementGross != null && expense.totalGrossIncludingChildren != null && expense.settlementGross != expense.totalGrossIncludingChildren) {
            expense.totalGrossIncludingChildren?.let { view.showMoneyInOtherCurrency(it) }
        }
    }

    private fun showMoney(money: Money) {
        view.showMoney(money)
    }

    override fun getExpense(): Expense {
        return expense
    }

    /**
     * Inside a container, submitting only saves. A brand-new expense (draftId 0 and no id) is
     * created and submitted directly. Otherwise the stored draft is deleted first, and in its
     * callback an expense without an id is created and submitted while a server expense is only
     * submitted. Only the plain Submit carries the credit-card notification flag.
     */
    override fun submit() {
        when {
            expense.isInsideContainer -> saveAsDraft()
            expense.draftId == 0L && expense.id == null -> view.showMain(ExpenseOperation.CreateAndSubmit(expense, trackingParameters))
            else -> draftsDataSource.deleteDraft(expense.draftId) {
                when (expense.id) {
                    null -> view.showMain(ExpenseOperation.CreateAndSubmit(expense, trackingParameters))
                    else -> view.showMain(ExpenseOperation.Submit(expense, ExpenseTrackingParameters(openedFromCreditCardNotification)))
                }
            }
        }
    }

    /**
     * Rebuilt on every read from the current expense. Each reuse value is
     * calculateCalendarDaysBetween applied to the copied start or end date and the mileage
     * outbound or inbound date parsed as an ISO local date. Any missing date yields null for that
     * value.
     */
    private val trackingParameters: ExpenseTrackingParameters
        get() = ExpenseTrackingParameters(
                reuseExpenseTrackingParameters = copiedExpenseInfo?.let { copiedExpenseInfo ->
                    ReuseExpenseTrackingParameters(
                            copiedExpenseInfo.oldExpenseId,
                            expense.mileage?.outboundDate
                                    ?.let { DateFormatUtils.ISO_LOCAL_DATE.parse(it) }
                                    ?.let { outboundDate -> copiedExpenseInfo.startDate?.let { it.calculateCalendarDaysBetween(outboundDate) } },
                            expense.mileage?.inboundDate
                                    ?.let { DateFormatUtils.ISO_LOCAL_DATE.parse(it) }
                                    ?.let { inboundDate -> copiedExpenseInfo.endDate?.let { it.calculateCalendarDaysBetween(inboundDate) } }
                    )
                }
        )

    /**
     * A brand-new expense becomes a CreateDraft operation, a local draft is updated in storage
     * before navigating, and a server expense goes through updateExpenseById. An expense with a
     * nonzero draftId that is neither local nor has an id matches no branch, so nothing happens.
     */
    override fun saveAsDraft() {
        when {
            expense.draftId == 0L && expense.id == null -> {
                tracking.trackExpenseSaved(expense)
                showOperationDone(ExpenseOperation.CreateDraft(expense))
            }
            expense.isLocal -> draftsDataSource.updateDraft(expense) {
                showOperationDone(ExpenseOperation.UpdateDraft(expense))
            }
            expense.id != null -> updateExpenseById()
        }
    }

    private fun updateExpenseById() {
        // Only payments that hold receipts of their own upload them before the update. All other
        // expenses update at once.
        if (expense.type == "PAYMENT" && expense.payment?.myReceipts.isNullOrEmpty()
                        .not()
        ) {
            view.showUploadingReceiptsLoadingIndicator(true)
            // The elvis return leaves the method if the receipt list is null when read here.
            receiptsDataSource.uploadReceipts(expense.payment?.myReceipts ?: return, object : ReceiptsDataSource.UploadReceiptsCompletedCallback {
                // On success the uploaded server receipts replace the payment's receipts before
                // the cache update.
                override fun onUploadCompleted(remoteReceipts: List<RemoteReceipt>) {
                    view.showUploadingReceiptsLoadingIndicator(false)
                    expense.payment?.receipts = remoteReceipts
                    doUpdateExpenseById()
                }

                // With no connection or a server error, the update still goes ahead with the
                // existing receipts, but only while the view is active. The success callback does
                // not check this.
                override fun onNoConnection() {
                    if (view.isActive().not()) return
                    view.showUploadingReceiptsLoadingIndicator(false)
                    doUpdateExpenseById()
                }

                override fun onResponseError(error: NetworkCallError) {
                    if (view.isActive().not()) return
                    view.showUploadingReceiptsLoadingIndicator(false)
                    doUpdateExpenseById()
                }
            })
        } else {
            doUpdateExpenseById()
        }
    }

    /**
     * No network call is made here: the expense is cached as unsynced and an Update operation is
     * passed on.
     */
    private fun doUpdateExpenseById() {
        expense.isSynced = false
        expensesLocalDataSource.updateCachedExpense(expense)
        showOperationDone(ExpenseOperation.Update(expense))
    }

    override fun delete() {
        // Throws if the expense type is null.
        view.showDeleteConfirmation(expense.type!!)
    }

    /**
     * Local drafts are removed from storage, with their local images deleted, before navigating.
     * Server expenses get a Delete operation. An unsaved new expense is tracked as cancelled, its
     * images are deleted, and navigation receives null.
     */
    override fun deleteConfirmed() {
        tracking.trackExpenseDeleted(expense)
        when {
            expense.isLocal -> draftsDataSource.deleteDraft(expense.draftId) {
                ExpenseUtils.deleteLocalImagesIfAny(expense)
                showOperationDone(ExpenseOperation.DeleteDraft(expense))
            }
            expense.id != null -> showOperationDone(ExpenseOperation.Delete(expense))
            else -> {
                tracking.trackExpenseCancelled(expense)
                ExpenseUtils.deleteLocalImagesIfAny(expense)
                showOperationDone(null)
            }
        }
    }

    /**
     * Routing uses whether the expense was in a container when the presenter was created, not its
     * current state. So an expense moved into a container still returns to the main screen. A
     * container expense whose parent type is neither TRIP nor FOLDER navigates nowhere.
     */
    private fun showOperationDone(operation: ExpenseOperation?) {
        if (expenseWasAlreadyPartOfAContainer) {
            if (expense.parentExpenseType == "TRIP") {
                view.showTrip(operation)
            } else if (expense.parentExpenseType == "FOLDER") {
                view.showFolder(operation)
            }
        } else {
            view.showMain(operation)
        }
    }

    /**
     * Open payments with no receipts and no receipt candidates (a null list counts as none) go
     * straight to scanning. Any other payment shows its attachments, and non-payment expenses
     * throw.
     */
    override fun openAttachment() {
        expense.payment?.let { payment ->
            if (expense.isOpen && payment.hasReceipts().not() && expense.receiptCandidates?.isEmpty() != false) {
                view.showScanReceipt(expense)
            } else {
                view.showAttachments(expense)
            }
        } ?: throw IllegalStateException("This method is only supported for type payment")
    }

    override fun openAttendees() {
        // Attendees can be edited only while the state is OPEN; in every other state they are
        // read-only.
        view.showAttendees(expense, if (expense.displayableExpenseState == "OPEN") Mode.Edit else Mode.ReadOnly)
    }

    override fun openMoveToContainer() {
        view.showMoveToContainer(expense)
    }

    /**
     * Approval uses the same container-aware routing as saves and deletes.
     */
    override fun approve() {
        showOperationDone(ExpenseOperation.Approve(expense))
    }

    override fun reject() {
        view.showRejectionReasonInputScreen()
    }

    /**
     * Second step of rejecting: reject() asks the view for a reason, and the reason comes back
     * through this overload.
     */
    override fun reject(rejectionReason: String) {
        showOperationDone(ExpenseOperation.Reject(expense, rejectionReason))
    }
}
