/*
 * Models the item that scanned receipts are attached to, as one of four parcelable variants. Each
 * variant carries an Expense plus one field of its own, so the item can be passed through saved
 * state. copyItem swaps in a new expense while keeping the variant and its extra field.
 */
package com.quaveno.ui.addpayment.scan

import android.os.Parcelable
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import kotlinx.parcelize.Parcelize

sealed class ItemToCreate(open val expense: Expense) : Parcelable {
    @Parcelize
    data class ExpenseItem(
        override val expense: Expense,
        val hadReceiptsBeforeStartingScan: Boolean,
    ) : ItemToCreate(expense)

    @Parcelize
    data class BenefitItem(
        override val expense: Expense,
        val benefitType: BenefitType,
    ) : ItemToCreate(expense)

    @Parcelize
    data class StorageItem(
        override val expense: Expense,
        val fromExpenseFlow: Boolean,
    ) : ItemToCreate(expense)

    @Parcelize
    data class RecurringBenefitItem(
        override val expense: Expense,
        val benefitSubmission: BenefitSubmission,
    ) : ItemToCreate(expense)

    /**
     * Without an argument, the default reuses the current expense, giving a plain copy of the same
     * variant.
     */
    fun copyItem(newExpense: Expense = expense): ItemToCreate = when (this) {
        is ExpenseItem -> copy(expense = newExpense)
        is BenefitItem -> copy(expense = newExpense)
        is StorageItem -> copy(expense = newExpense)
        is RecurringBenefitItem -> copy(expense = newExpense)
    }
}
