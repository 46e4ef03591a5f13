/*
 * ExpenseOperation case wrapping a single Expense, parcelable through the @Parcelize generated
 * implementation.
 */
package com.quaveno.data.models

import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAndSubmitDraftOperation(
    val expense: Expense
) : ExpenseOperation(), Parcelable
