/*
 * Drives a folder screen that lists an expense folder's child expenses, either as the owner's
 * folder or as one awaiting approval. start marks the folder seen, picks the mode and calls
 * bindExpense and loadExpenses, which fill the view and fetch children from the approvals or the
 * expenses source. The child list cached by childExpensesUpdated is what submit and approve check
 * for unsynced, invalid or rejected items. Folder-level submit, delete, revert, approve and reject
 * are handed to the main screen through view.showMain. Subscriptions from loadExpenses,
 * deleteExpense, approveExpense and rejectExpense are collected in compositeDisposable and
 * released by unSubscribe.
 */
package com.quaveno.ui.folder

import com.quaveno.data.ApprovalsDataSource
import com.quaveno.data.DraftsDataSource
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.ExpensesManager
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.data.SyncManager
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.hasChildren
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.networking.CompletableCallback
import com.quaveno.networking.ObservableCallback
import com.quaveno.tracking.Tracking
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import com.quaveno.utils.ExpenseUtils
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.NetworkChecker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

/**
 * The injected folder is only the starting value: bindExpense replaces it, so every later action
 * works on the most recently bound folder.
 */
class FolderPresenter @Inject constructor(
    @ActivityIntentExpense private var expense: Expense,
    private val expensesDataSource: ExpensesDataSource,
    private val approvalsDataSource: ApprovalsDataSource,
    private val draftsDataSource: DraftsDataSource,
    private val expensesManager: ExpensesManager,
    private val expensesLocalDataSource: ExpensesLocalDataSource,
    private val syncManager: SyncManager,
    private val expenseValidator: ExpenseValidator,
    private val tracking: Tracking,
    private val networkChecker: NetworkChecker,
    private val view: FolderContract.View
) : FolderContract.Presenter {

    /**
     * Set once by bindExpense so the live child stream is handed to the view at most once per
     * presenter, even when updateFolder rebinds.
     */
    private var alreadySubscribed = false
    /**
     * Stays null until childExpensesUpdated runs; while null, the hasUnSynced, hasInvalid and
     * hasRejected checks all return false.
     */
    private var expenses: MutableList<Expense>? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * The seen flag is reported to the data source and set locally, so a repeated start sends no
     * second request.
     */
    override fun start() {
        if (!expense.isSeen) {
            expense.id?.let { expensesDataSource.setExpenseAsSeen(it) }
            expense.isSeen = true
        }

        // Approval folders get no live folder stream. An owner folder without an id is neither
        // bound nor loaded, and only the empty state is shown.
        if (expense.isApproval) {
            bindExpense(expense)
            loadExpenses(false)
        } else {
            view.showLiveFolder(
                expensesManager.getLiveExpense(expense)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            )
            if (expense.id != null) {
                bindExpense(expense)
                loadExpenses(false)
            } else {
                view.showEmptyState(true)
            }
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        // The live child stream is only for owner folders that have an id; approval folders get
        // their children from loadExpenses instead.
        if (expense.id != null && !alreadySubscribed && !expense.isApproval) {
            alreadySubscribed = true
            view.showLiveExpenses(
                expensesManager.getChildExpenses(expense)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            )
        }

        view.enableNameChange(expense.isOpen)
        expense.displayMoney?.let { view.showMoney(it) }

        if (expense.isRejected) view.changeActionButtonToResubmit()

        view.showAddButton(expense.isOpen)
        view.showSubmitButton(expense.isOpen)

        // Submit is enabled only when the folder itself validates and has at least one child.
        val isValid = expenseValidator.isValid(expense)
        val hasChildren = expense.folder.hasChildren()
        view.enableSubmitButton(isValid && hasChildren)

        // In approval mode the title is the account name rather than the purpose, and the status,
        // delete and rejection UI is skipped.
        if (expense.isApproval) {
            expense.account?.name?.let { view.showTitle(it) }
            view.showNumberOfItems(expense.purpose, expense.folder?.count ?: 0)
            view.showApprovalsActionsBar()
        } else {
            view.showTitle(expense.purpose)
            view.showStatus(ExpenseStatuses.getStatusFor(expense))
            view.showNumberOfItems(expense.folder?.count ?: 0)
            // A deletable folder that can also be reverted puts delete in the menu; otherwise a
            // standalone delete button is shown.
            if (expense.isDeletable) {
                if (expense.canOriginatorRevertSubmit) {
                    view.showDeleteMenuItem(true)
                } else {
                    view.showNonMenuItemDeleteButton(true)
                }
            }
            view.showRevertSubmit(expense.canOriginatorRevertSubmit)
            if (expense.shouldShowRejectionComment) {
                view.showRejectionReason(expense.lastOperationComment, expense.lastOperationAccountName ?: "")
            } else {
                view.hideRejectionReason()
            }
        }
    }

    override fun getExpense() = expense

    override fun openAddExpenseToFolder() {
        if (!expense.isLocal) view.showAddExpenseToFolder(expense)
    }

    /**
     * Marking the folder unsynced before binding makes submit refuse it until a sync succeeds. The
     * cache is written before the network sync so the edit survives a failed request.
     */
    override fun updateFolder(expense: Expense) {
        expense.isSynced = false
        bindExpense(expense)

        expensesLocalDataSource.updateCachedExpense(expense)

        syncManager.syncSingleExpense(expense)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError = { error -> WeakReference<NetworkView>(view).handleError(error) },
            onNext = { if (view.isActive()) view.showFolderUpdated() }
        )
    }

    /**
     * Only an ApiError carries a code; any other NetworkCallError yields a null code and falls
     * through to handleError. Non-network failures are wrapped in OtherError first.
     */
    override fun syncExpense(expense: Expense) {
        syncManager.syncSingleExpense(expense)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    if (error is NetworkCallError) {
                        // 1506 and 1505 are ignored, 1501 triggers a reload
                        when((error as? ApiError)?.errorCode) {
                            1506, 1505 -> {}
                            1501 -> loadExpenses(false)
                            else -> WeakReference<NetworkView>(view).handleError(error)
                        }
                    } else WeakReference<NetworkView>(view).handleError(OtherError(error))
                },
                onNext = { WeakReference(view).get()?.showExpenseSaved() }
            )
    }

    /**
     * @param forceRefresh force a network refresh (displays the progress bar)
     */
    override fun loadExpenses(forceRefresh: Boolean) {
        // A local folder has nothing on the server to fetch. On a forced refresh the loading
        // indicator is switched off so the caller's refresh still ends.
        if (expense.isLocal) {
            if (forceRefresh) {
                view.showLoadingIndicator(false)
            }
            return
        }

        // Request data
        if (forceRefresh) view.showLoadingIndicator(true)
        val dataSource = if (expense.isApproval)
            approvalsDataSource.loadChildExpenses(expense)
        else
            expensesDataSource.loadChildExpenses(expense)

        // doFinally hides the indicator after both success and error. Errors reach the user only
        // on a forced refresh, so background loads fail silently. The unsynced check uses the list
        // cached before this load. Only approval folders pass the fetched list to
        // childExpensesUpdated here.
        compositeDisposable.add(
            dataSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally{ WeakReference(view).get()?.showLoadingIndicator(false) }
                .subscribeBy(onError = { error -> if (forceRefresh) WeakReference<NetworkView>(view).handleError(error) },
                    onNext = {
                        if (hasUnSyncedExpenses()) syncLocalChanges()
                        if (expense.isApproval) childExpensesUpdated(it.expenses.toMutableList())
                    }
                ))


    }

    /**
     * The empty state appears only for an open folder with no items. Collapsing stays off only for
     * a closed, empty folder, e.g. a submitted folder with 0 items.
     */
    override fun childExpensesUpdated(expenses: List<Expense>) {
        Timber.d("Folder expenses: $expenses")
        this.expenses = expenses.toMutableList()
        view.showEmptyState(expenses.isEmpty() && expense.isOpen)
        view.setToolbarCollapsingEnabled(expense.isOpen || expenses.isNotEmpty())
        view.showExpenses(expenses)
    }

    override fun openExpense(expense: Expense) {
        view.showExpense(expense)
    }

    /**
     * The sync check comes first, so an unsynced folder is refused even if every item is valid.
     * Network availability only chooses which error message is shown.
     */
    override fun submit() {
        if (hasUnSyncedExpenses() || !expense.isSynced) {
            if (networkChecker.isNetworkAvailable()) view.showFolderSubmitGeneralError()
            else view.showNoConnectionError()
            return
        }
        // Verify that all expenses are valid
        if (hasInvalidExpenses()) {
            view.showFolderHasInvalidExpensesError()
            return
        }
        // Submit
        view.showMain(ExpenseOperation.Submit(expense))
    }

    /**
     * The type is force-unwrapped, so a folder with children must have a non-null type or this
     * throws.
     */
    override fun delete() {
        // Ask for confirmation only when the folder has children
        if (expense.folder.hasChildren()) {
            view.showDeleteConfirmation(expense.type!!)
        } else {
            deleteConfirmed()
        }
    }

    override fun deleteConfirmed() {
        tracking.trackExpenseDeleted(expense)
        view.showMain(ExpenseOperation.Delete(expense))
    }

    override fun revertSubmit() {
        view.showMain(ExpenseOperation.RevertSubmit(expense))
    }

    override fun openStatusDetails() {
        tracking.trackStatusDetailsOpened(expense)
        view.showStatusDetails(expense)
    }

    /**
     * Failures are only printed; the view is not told.
     */
    private fun syncLocalChanges() {
        syncManager.syncLocalChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { it.printStackTrace() })
    }

    private fun hasUnSyncedExpenses() = expenses?.any { !it.isSynced } ?: false
    private fun hasInvalidExpenses() = expenses?.any { !expenseValidator.isValid(it) } ?: false
    private fun hasRejectedExpenses() = expenses?.any { ExpenseStatuses.getStatusFor(it) == RejectedExpenseStatus } ?: false


    /**
     * Draft deletion always runs first. For a remote expense the server delete starts in its
     * callback, and local images are removed and the view updated only after the server completes.
     * With no network nothing is deleted.
     */
    override fun deleteExpense(expense: Expense) {
        tracking.trackExpenseDeleted(expense)
        // Local expense
        if (expense.isLocal) {
            draftsDataSource.deleteDraft(expense.draftId) { ExpenseUtils.deleteLocalImagesIfAny(expense) }
        }
        // Remote expense
        else {
            if (networkChecker.isNetworkAvailable()) {
                draftsDataSource.deleteDraft(expense.draftId) {
                    compositeDisposable.add(
                        expensesDataSource.deleteExpense(expense)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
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
    }

    /**
     * The draft is saved first, and syncing starts only from its callback, so a failed sync still
     * leaves a local draft.
     */
    override fun createExpense(expense: Expense) {
        draftsDataSource.saveAsDraft(expense) {
            syncExpense(expense)
        }
    }

    override fun openFolderName() {
        if (expense.isOpen) {
            tracking.trackFolderEditNameStarted()
            view.openName(expense)
        }
    }

    /**
     * Approval is refused while any cached child has the rejected status. With no cached list,
     * approval proceeds.
     */
    override fun approve() {
        if (hasRejectedExpenses()) {
            view.showFolderHasRejectedExpensesError()
        } else {
            view.showMain(ExpenseOperation.Approve(expense))
        }
    }

    /**
     * Opens the reason screen; the overload taking the entered reason then sends the rejection to
     * the main screen.
     */
    override fun reject() {
        view.showRejectionReasonInputScreen()
    }

    override fun reject(rejectionReason: String) {
        view.showMain(ExpenseOperation.Reject(expense, rejectionReason))
    }

    /**
     * On success the list is reloaded with forceRefresh true, so the indicator shows and reload
     * errors are reported.
     */
    override fun approveExpense(expense: Expense) {
        compositeDisposable.add(
            approvalsDataSource.approve(expense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObservableCallback<BaseResponse>(view) {
                    override fun onSuccess(response: BaseResponse) {
                        view.showExpenseApproved(expense)
                        loadExpenses(true)
                    }
                }))
    }

    override fun rejectExpense(expense: Expense, comment: String) {
        compositeDisposable.add(
            approvalsDataSource.reject(expense, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObservableCallback<BaseResponse>(view) {
                    override fun onSuccess(response: BaseResponse) {
                        view.showExpenseRejected(expense)
                        loadExpenses(true)
                    }
                }))
    }

    /**
     * clear disposes the tracked subscriptions but leaves the container usable, so a later
     * loadExpenses can still add to it.
     */
    override fun unSubscribe() {
        compositeDisposable.clear()
    }
}
