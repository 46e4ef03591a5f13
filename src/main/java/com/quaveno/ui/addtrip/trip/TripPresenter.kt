/*
 * Runs the trip detail screen for one trip expense, sending its header, status, buttons, menu
 * items and child expenses to TripContract.View. start marks the trip as seen, then either binds
 * it and loads its children or shows the empty state. bindExpense replaces the held expense and
 * redraws the screen, and for non-approval trips it subscribes once to the live child-expense
 * stream. The childExpenses list, set in childExpensesUpdated, is shared state that controls
 * adding, syncing, submitting and approving. Work runs on the io scheduler and is observed on the
 * main thread, and unSubscribe clears the subscriptions collected in compositeDisposable.
 */
package com.quaveno.ui.addtrip.trip

import com.quaveno.data.ApprovalsDataSource
import com.quaveno.data.DraftsDataSource
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.ExpensesManager
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.data.SyncManager
import com.quaveno.data.UserManager
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.networking.CompletableCallback
import com.quaveno.networking.ObservableCallback
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addtrip.PerDiemConditions
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import com.quaveno.utils.ExpenseUtils
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.NetworkChecker
import com.quaveno.utils.getEndDate
import com.quaveno.utils.isShortTrip

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers.io

import java.lang.ref.WeakReference
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds the trip passed in at construction; bindExpense and updateTrip replace it.
 */
class TripPresenter @Inject constructor(
    @ActivityIntentExpense expense: Expense,
    private val expensesDataSource: ExpensesDataSource,
    private val approvalsDataSource: ApprovalsDataSource,
    private val draftsDataSource: DraftsDataSource,
    private val expensesManager: ExpensesManager,
    private val expensesLocalDataSource: ExpensesLocalDataSource,
    private val syncManager: SyncManager,
    private val userManager: UserManager,
    private val expenseValidator: ExpenseValidator,
    private val tracking: Tracking,
    private val networkChecker: NetworkChecker,
    private val perDiemConditions: PerDiemConditions,
    private val view: TripContract.View
) : TripContract.Presenter {

    /**
     * Stops the live child-expense stream from being handed to the view more than once; it is
     * never reset, so later binds keep the first subscription.
     */
    private var alreadySubscribed = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until childExpensesUpdated runs; while it is null the has-checks return false and
     * openAddExpenseToTrip does nothing.
     */
    private var childExpenses: List<Expense>? = null
    private var expense: Expense = expense

    /**
     * checkNotNull throws IllegalStateException when the trip has no per diem; submit and
     * addThreeMonthRule always read it, while bindExpense reads it only for open, non-approval
     * trips with the three-month rule enabled.
     */
    private val perDiem: PerDiem
        get() = checkNotNull(expense.perDiem)

    /**
     * The toolbar menu entries, chosen in getSupportedMenuItems from the trip's flags.
     */
    enum class ToolbarActionItem {
        Delete, RevertSubmit
    }

    override fun start() {
        // The remote call needs an id, but the local flag is set either way, so this runs at most
        // once for the held instance.
        if (!expense.isSeen) {
            expense.id?.let { expensesDataSource.setExpenseAsSeen(it) }
            expense.isSeen = true
        }

        if (expense.isApproval) {
            bindExpense(expense)
            loadTripExpenses(false)
        } else {
            // Every non-approval trip gets the live trip stream, even one without an id, which
            // shows the empty state until it is bound.
            view.showLiveTrip(expensesManager.getLiveExpense(expense).subscribeOn(io()).observeOn(mainThread()))
            if (expense.id != null) {
                bindExpense(expense)
                loadTripExpenses(false)
            } else {
                view.showEmptyState(true)
            }
        }
    }

    override fun getExpense(): Expense = expense

    override fun bindExpense(expense: Expense) {
        this.expense = expense

        // The live child list is requested only for saved, non-approval trips; approvals get their
        // children from loadTripExpenses instead.
        if (expense.id != null && !alreadySubscribed && !expense.isApproval) {
            alreadySubscribed = true
            view.showLiveExpenses(expensesManager.getChildExpenses(expense).subscribeOn(io()).observeOn(mainThread()))
        }

        if (expense.isApproval) {
            val accountName = expense.account?.name

            accountName?.let { view.showTitle(it) }
        } else {
            // An open trip with an empty purpose asks for a name, and a null purpose shows no
            // title at all.
            if (expense.purpose?.isEmpty() == true && expense.isOpen) {
                view.showNameMissing()
            } else {
                expense.purpose?.let { view.showTitle(it) }
            }
        }

        if (expense.isApproval) {
            expense.purpose?.let { view.showSubtitle(it) }
        }

        if (!expense.isApproval) {
            view.showStatus(ExpenseStatuses.getStatusFor(expense))
        }

        expense.displayMoney?.let { view.showMoney(it) }

        if (shouldShowPerDiemInHeader()) {
            view.showPerDiemInHeader(perDiemConditions.getPerDiemItemData(expense))
        }

        if (expense.isRejected) {
            view.changeActionButtonToResubmitTrip()
        }

        view.showAddButton(expense.isOpen)
        view.showSubmitButton(expense.isOpen)
        // The trip-level validator only enables the button; the child expenses are checked later,
        // in submit.
        view.enableSubmitButton(expenseValidator.isValid(expense))

        if (expense.shouldShowRejectionComment) {
            // A missing account name is passed as an empty string.
            view.showRejectionReason(expense.lastOperationComment, expense.lastOperationAccountName?: "")
        } else {
            view.hideRejectionReason()
        }

        // The banner shows only when the trip is open, is not an approval, the user has the rule
        // enabled, and the rule is detected but not yet applied.
        if (expense.isOpen && !expense.isApproval && userManager.isThreeMonthRuleEnabled()
            && perDiem.isThreeMonthRuleDetected && !perDiem.isThreeMonthRuleApplied) {
            view.showThreeMonthRuleDetected()
        } else {
            view.hideThreeMonthRuleDetected()
        }

        if (expense.isApproval) {
            view.showApprovalsActionsBar()
        }

        view.showMenuItems(getSupportedMenuItems())
    }

    override fun openAddExpenseToTrip() {
        // Local trips, and trips whose children have not arrived yet, open nothing.
        var expenses = childExpenses

        if (expense.isLocal) {
            expenses = null
        }

        expenses?.let { childExpenses ->
            view.showAddExpenseToTrip(expense, childExpenses)
        }
    }

    override fun updateTrip(expense: Expense) {
        // The trip is marked unsynced before binding, so the status shown reflects the pending
        // change; it is then cached locally before the sync starts, and this subscription is not
        // added to compositeDisposable.
        expense.isSynced = false
        bindExpense(expense)

        expensesLocalDataSource.updateCachedExpense(expense)
        syncManager.syncSingleExpense(expense)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeBy(
                onError = { error ->
                    WeakReference<NetworkView>(view).handleError(error as? NetworkCallError ?: OtherError(error))
                },
                onNext = { _ ->
                    //do nothing
                }
            )
    }

    override fun syncExpense(expense: Expense) {
        syncManager.syncSingleExpense(expense)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeBy(
                onError = { error ->
                    if (error is NetworkCallError) {
                        // Only NetworkCallError failures reach this branch; any other error is
                        // shown below as an OtherError. Codes 1505 and 1506 are swallowed, 1501
                        // triggers a quiet reload, and a NetworkCallError that is not an ApiError
                        // falls through to the generic handler.
                        when ((error as? ApiError)?.errorCode) {
                            1506, 1505 -> {
                                //ignore
                            }
                            1501 -> {
                                // The reload is not forced, so it shows no loading indicator and
                                // drops its own errors.
                                loadTripExpenses(forceRefresh = false)
                            }
                            else -> {
                                WeakReference<NetworkView>(view).handleError(error)
                            }
                        }
                    } else {
                        WeakReference<NetworkView>(view).handleError(OtherError(error))
                    }
                },
                onNext = {
                    view.showExpenseSaved()
                }
            )
    }

    override fun loadTripExpenses(forceRefresh: Boolean) {

        // A local trip has nothing to fetch from the server, so a forced refresh only clears the
        // indicator.
        if (expense.isLocal) {
            if (forceRefresh) {
                view.showLoadingIndicator(false)
            }
            return
        }

        if (forceRefresh) {
            view.showLoadingIndicator(true)
        }

        val observable = if (expense.isApproval) {
            approvalsDataSource.loadChildExpenses(expense)
        } else {
            expensesDataSource.loadChildExpenses(expense)
        }

        // doFinally hides the indicator on completion, error or disposal, even when it was never
        // shown.
        compositeDisposable.add(
            observable.subscribeOn(io())
                .observeOn(mainThread())
                .doFinally { view.showLoadingIndicator(false) }
                .subscribeBy(
                    onError = { error ->
                        if (forceRefresh) {
                            // Errors from loads that were not forced are dropped without being
                            // shown.
                            WeakReference<NetworkView>(view).handleError(error)
                        }
                    },
                    onNext = {
                        if (hasUnSyncedExpenses()) {
                            syncLocalChanges()
                        }

                        if (expense.isApproval) {
                            childExpensesUpdated(it.expenses)
                        }
                    }
                )
        )
    }

    override fun addThreeMonthRule() {
        // The per diem is changed in place, and updateTrip then caches and syncs the whole trip.
        perDiem.isThreeMonthRuleApplied = true
        view.showThreeMonthRuleAdded()
        updateTrip(expense)
    }

    override fun childExpensesUpdated(expenses: List<Expense>) {
        Timber.d("Trip expenses: $expenses")
        this.childExpenses = expenses
        // For example, an open trip with zero children shows the empty state and allows
        // collapsing, while a closed trip with zero children shows neither.
        view.showEmptyState(expenses.isEmpty() && expense.isOpen)
        view.setToolbarCollapsingEnabled(expense.isOpen || expenses.isNotEmpty())
        // The per diem row goes into the list only when it is not in the header, which means only
        // for trips that are not open.
        view.showExpenses(expenses, if (shouldShowPerDiemInHeader()) null else perDiemConditions.getPerDiemItemData(expense))
    }

    override fun openExpense(expense: Expense) {
        view.showExpense(expense)
    }

    override fun submit() {
        // Checks run in order: unsynced state, then the trip's end date, then invalid children;
        // the first failure stops the submit.
        if (hasUnSyncedExpenses() || !expense.isSynced) {
            if (networkChecker.isNetworkAvailable()) {
                // When the network is up, the pending sync is reported as a general error; when it
                // is down, the connection error is shown.
                view.showTripSubmitGeneralError()
            } else {
                view.showNoConnectionError()
            }
            return
        }

        val perDiemEndDate = perDiem.getEndDate()
        // A missing end date counts as the future, so a trip ending tomorrow, or with no end date,
        // cannot be submitted yet.
        if (perDiemEndDate == null || perDiemEndDate.after(Date())) {
            view.showTripInTheFutureError()
            return
        }

        if (hasInvalidExpenses()) {
            view.showTripHasInvalidExpensesError()
            return
        }

        tracking.trackTripSubmissionStarted()

        // Short trips, or users with per diem disabled, skip the meal and accommodation step.
        if (perDiem.isShortTrip() || userManager.isPerDiemDisabled()) {
            view.showMain(ExpenseOperation.Submit(expense))
        } else {
            view.showMealAndAccommodationSelection(expense)
        }
    }

    private fun syncLocalChanges() {
        // Failures are only printed; the view is not told.
        syncManager.syncLocalChanges()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(
                {  },
                { error -> error.printStackTrace() }
            )
    }

    private fun hasUnSyncedExpenses(): Boolean {
        // A null list counts as having nothing unsynced.
        return childExpenses?.any { !it.isSynced } ?: false
    }

    private fun hasInvalidExpenses(): Boolean {
        return childExpenses?.any { !expenseValidator.isValid(it) } ?: false
    }

    private fun hasRejectedExpenses(): Boolean {
        // Compares each child's derived status with RejectedExpenseStatus.
        return childExpenses?.any { ExpenseStatuses.getStatusFor(it) == RejectedExpenseStatus } ?: false
    }

    override fun deleteExpense(expense: Expense) {
        // A local draft is deleted without the network; for a remote expense the draft is deleted
        // first, then the server call runs, and local images are removed only once the server
        // completes.
        if (expense.isLocal) {
            draftsDataSource.deleteDraft(expense.draftId) {
                ExpenseUtils.deleteLocalImagesIfAny(expense)
            }

        } else if (networkChecker.isNetworkAvailable()) {
            draftsDataSource.deleteDraft(expense.draftId) {
                compositeDisposable.add(
                    expensesDataSource.deleteExpense(expense)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribeWith(object : CompletableCallback(view) {
                            override fun onComplete() {
                                ExpenseUtils.deleteLocalImagesIfAny(expense)
                                view.showExpenseDeleted(expense)
                            }
                        })
                )
            }

        } else {
            view.showNoConnectionError()
        }
    }

    override fun createExpense(expense: Expense) {
        // The draft is saved first, and syncExpense starts in its callback.
        draftsDataSource.saveAsDraft(expense) {
            syncExpense(expense)
        }
    }

    override fun openStatusDetails() {
        tracking.trackStatusDetailsOpened(expense)
        view.showStatusDetails(expense)
    }

    override fun approve() {
        // Any rejected child blocks approval; while childExpenses is null, approval goes ahead.
        if (hasRejectedExpenses()) {
            view.showTripHasRejectedExpensesError()
        } else {
            view.showMain(ExpenseOperation.Approve(expense))
        }
    }

    override fun reject() {
        view.showRejectionReasonInputScreen()
    }

    override fun reject(rejectionReason: String) {
        view.showMain(ExpenseOperation.Reject(expense, rejectionReason))
    }

    override fun approveExpense(expense: Expense) {
        compositeDisposable.add(
            approvalsDataSource.approve(expense)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(object : ObservableCallback<BaseResponse>(view) {
                    override fun onSuccess(response: BaseResponse) {
                        view.showExpenseApproved(expense)
                        // A forced reload shows the indicator and reports its errors.
                        loadTripExpenses(true)
                    }
                })
        )
    }

    override fun rejectExpense(expense: Expense, comment: String) {
        compositeDisposable.add(
            approvalsDataSource.reject(expense, comment)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(object : ObservableCallback<BaseResponse>(view) {
                    override fun onSuccess(response: BaseResponse) {
                        view.showExpenseRejected(expense)
                        loadTripExpenses(true)
                    }
                })
        )
    }

    override fun delete() {
        view.showDeleteConfirmation()
    }

    override fun deleteConfirmed() {
        tracking.trackExpenseDeleted(expense)
        view.showMain(ExpenseOperation.Delete(expense))
    }

    override fun revertSubmit() {
        view.showMain(ExpenseOperation.RevertSubmit(expense))
    }

    override fun unSubscribe() {
        // clear disposes the collected subscriptions but leaves the container usable for later
        // loads.
        compositeDisposable.clear()
    }

    private fun getSupportedMenuItems(): List<ToolbarActionItem> {
        return mutableListOf<ToolbarActionItem>().apply {
            if (expense.isDeletable) {
                add(ToolbarActionItem.Delete)
            }

            // Revert is offered only on the originator's side, and only when the trip allows it.
            if (!expense.isApproval && expense.canOriginatorRevertSubmit) {
                add(ToolbarActionItem.RevertSubmit)
            }
        }
    }

    private fun shouldShowPerDiemInHeader(): Boolean {
        // The per diem is in the header exactly when the trip is open; childExpensesUpdated puts
        // it in the list otherwise.
        return expense.isOpen
    }
}
