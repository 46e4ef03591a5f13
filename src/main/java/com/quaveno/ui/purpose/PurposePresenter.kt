/*
 * Keeps the current purpose text and checks it with ExpenseValidator. Every change refreshes the
 * validity state, the character counters and the suggestion list. Suggestions come from
 * RecentlyUsedPurposesDataSource on an IO thread, and a new query drops any pending one.
 * Confirming writes the purpose into the shared expense. In Edit mode the expense is returned to
 * the caller; in InFLow mode the next step is chosen from the expense's category, booking type and
 * user settings.
 */
package com.quaveno.ui.purpose

import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.RecentlyUsedPurposesDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import com.quaveno.utils.ExpenseValidator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PurposePresenter @Inject constructor(
    private val recentlyUsedPurposesDataSource: RecentlyUsedPurposesDataSource,
    private val customAttributesDataSource: CustomAttributesDataSource,
    private val expenseValidator: ExpenseValidator,
    private val tracking: Tracking,
    private val userManager: UserManager,
    @ActivityIntentExpense private var expense: Expense,
    private val mode: Mode,
    private val view: PurposeContract.View
) : PurposeContract.Presenter {

    /**
     * Starts empty, and bindExpense seeds it from the expense; getExpense copies it back into
     * expense.purpose.
     */
    private var purpose: String = ""
    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        bindExpense(expense)
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        // Running this first makes the validity, counters and suggestions match the stored purpose
        // before the text field is filled.
        onPurposeChanged(this.expense.purpose)
        view.showPurpose(this.expense.purpose)
        view.showHint(expenseValidator.run { expense.isPurposeMandatory })
        // The receipt button appears only for payments in the flow, and only when the payment has
        // a displayable receipt.
        if (mode == Mode.InFLow) {
            if (this.expense.type == "PAYMENT") {
                this.expense.payment?.getDisplayableReceipt()?.let {
                    view.showReceiptButton(it)
                }
            }
        }

        if (mode == Mode.Edit) {
            view.enterSaveMode()
        }
    }

    override fun onPurposeChanged(purpose: String) {
        this.purpose = purpose
        val isPurposeValid = isValid(purpose)
        view.showPurposeValid(isPurposeValid)
        handleNewPurpose(purpose)
        updateCharacterCount(purpose, isPurposeValid)
    }

    private fun updateCharacterCount(purpose: String, isPurposeValid: Boolean) {
        // With a threshold of 500, a 499-character purpose shows no warning, while a 500-character
        // one does.
        val shouldShowCharacterWarning = purpose.length >= PURPOSE_WARNING_CHAR_COUNT_THRESHOLD
        view.updateCharacterCountSection(
            shouldShowCharacterWarning,
            purpose.length,
            !isPurposeValid,
            1000
        )
    }

    private fun handleNewPurpose(purpose: String) {
        // Disposing the pending lookup keeps stale results for older text from overwriting newer
        // ones.
        compositeDisposable.clear()
        // Text longer than 100 characters is not searched, so the list and its header are cleared
        // instead.
        if (purpose.length > MAX_SEARCHABLE_PURPOSE_LENGTH) {
            showEmptyPurposes()
        } else {
            getPurposes(purpose)
        }
    }

    private fun showEmptyPurposes() {
        view.showPurposes(emptyList(), false)
        view.showRecentlyUsedHeader(false)
    }

    private fun getPurposes(purpose: String) {
        // Each change replaces the previous subscription in compositeDisposable. Results are
        // delivered on the main thread.
        compositeDisposable.add(recentlyUsedPurposesDataSource.getPurposes(purpose)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The recently-used header shows only for non-empty history lists, never for
                // search results.
                view.showRecentlyUsedHeader(it.list.isNotEmpty() && !it.isSearchResults)
                view.showPurposes(it.list, it.isSearchResults)
            },
                {
                    // Lookup errors are only printed, so the list keeps whatever it showed before.
                    it.printStackTrace()
                })
        )
    }

    override fun next(fromSuggestions: Boolean) {
        // An invalid purpose makes confirming do nothing, with no message from here.
        if (isValid(purpose)) {
            // This copies purpose into the expense, so every branch below receives the updated
            // expense.
            expense = getExpense()
            if (mode == Mode.Edit)
                view.backWithResult(expense, fromSuggestions)
            else if (mode == Mode.InFLow) {
                trackPurposeConfirmed(purpose, fromSuggestions)
                // The first matching rule wins. For example, a multi-booking expense whose
                // category has attendees enabled goes to attendees, not to reimbursable.
                if (expense.total.category?.isAttendeesEnabled == true) view.showAttendees(expense)
                else if (expense.isMultiBooking) view.showReimbursable(expense)
                else if (userManager.isCostUnitEnabled()) view.showCostUnitSelection(expense)
                else if (userManager.isCostCenterEnabled()) view.showCostCenterSelection(expense)
                else if (expense.type == "MILEAGE") {
                    // For mileage, the first custom attribute opens next; with none, the flow
                    // jumps to the summary.
                    val customAttributes = customAttributesDataSource.getCustomAttributes(expense)
                    if (customAttributes.isEmpty())
                        view.showSummary(expense)
                    else
                        view.showCustomAttribute(expense, customAttributes.first())
                } else {
                    view.showReimbursable(expense)
                }
            }
        }
    }

    override fun onPurposeSelected(purpose: String) {
        // A selected suggestion replaces the typed text and is confirmed at once without
        // revalidating the view.
        this.purpose = purpose
        next(true)
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    private fun trackPurposeConfirmed(purpose: String, formSuggestions: Boolean) {
        val purposeExists = purpose.isNotEmpty()
        // Only mileage expenses are tracked; other types send no event.
        when (expense.type) {
            "MILEAGE" -> {
                tracking.trackMileagePurposeConfirmed(purposeExists, formSuggestions)
            }
        }
    }

    /**
     * This mutates and returns the same expense instance, so callers share later changes.
     */
    override fun getExpense(): Expense {
        expense.purpose = purpose
        return expense
    }

    private fun isValid(purpose: String): Boolean {
        return expenseValidator.run { expense.isPurposeValid(purpose) }
    }

    companion object {
        private const val MAX_SEARCHABLE_PURPOSE_LENGTH = 100
        private const val PURPOSE_WARNING_CHAR_COUNT_THRESHOLD = 500
    }

}
