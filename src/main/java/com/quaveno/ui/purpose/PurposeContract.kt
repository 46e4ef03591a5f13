/*
 * Declares the two halves of the purpose screen. The presenter renders state through View: purpose
 * text, validity, suggestion lists, character counters and the next screen. The screen reports
 * user input back through Presenter. Typing goes to onPurposeChanged, and a tapped suggestion goes
 * to onPurposeSelected. Confirming goes to next, whose target depends on the mode and on the
 * expense.
 */
package com.quaveno.ui.purpose

import com.quaveno.data.db.models.Purpose
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface PurposeContract {

    interface View : BaseView {
        fun showHint(visible: Boolean)

        fun showPurpose(value: String)

        fun showPurposeValid(valid: Boolean)

        /**
         * searchResults is true when the list matches the typed text rather than recent history;
         * the adapter then hides its arrow icon.
         */
        fun showPurposes(list: List<Purpose>, searchResults: Boolean)

        fun showAttendees(expense: Expense)

        fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute)

        fun showReimbursable(expense: Expense)

        fun showSummary(expense: Expense)

        fun showReceiptButton(receipt: MyReceipt)

        /**
         * Used only in edit mode, to return the updated expense instead of continuing to another
         * step.
         */
        fun backWithResult(expense: Expense, purposeFromSuggestions: Boolean)

        fun enterSaveMode()

        fun showCostUnitSelection(expense: Expense)

        fun showCostCenterSelection(expense: Expense)

        fun showRecentlyUsedHeader(isVisible: Boolean)

        fun showReceiptPreview(expense: Expense)

        fun showRecentlyUsedPurposes(isVisible: Boolean)

        /**
         * isPurposeInvalidDueToLength is passed as the negation of the overall validity check, not
         * of a length check alone.
         */
        fun updateCharacterCountSection(shouldShowCharWarning: Boolean,
                                        charCount: Int,
                                        isPurposeInvalidDueToLength: Boolean,
                                        maxPurposeLength: Int)
    }

    interface Presenter : BasePresenter {
        fun bindExpense(expense: Expense)

        fun getExpense(): Expense

        fun onPurposeChanged(purpose: String)

        /**
         * fromSuggestions tells whether the purpose came from a tapped suggestion or was typed.
         */
        fun next(fromSuggestions: Boolean)

        fun onPurposeSelected(purpose: String)

        fun openReceiptPreview()
    }

}
