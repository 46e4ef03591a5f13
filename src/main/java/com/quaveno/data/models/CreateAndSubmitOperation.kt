/*
 * Parcelable ExpenseOperation case holding one Expense, set apart from the similar cases only by
 * its type.
 */
package com.quaveno.data.models

import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAndSubmitOperation(
    val expense: Expense
) : ExpenseOperation(), Parcelable
