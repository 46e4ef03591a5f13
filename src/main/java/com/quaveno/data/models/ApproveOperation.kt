/*
 * ExpenseOperation case carrying one Expense; the Parcelable code is generated by @Parcelize.
 */
package com.quaveno.data.models

import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApproveOperation(
    val expense: Expense
) :
    ExpenseOperation(),
    Parcelable
