/*
 * Parcelable ExpenseOperation case holding one Expense, with its Parcelable code generated by
 * @Parcelize.
 */
package com.quaveno.data.models

import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateDraftOperation(val expense: Expense) : ExpenseOperation(), Parcelable
