/*
 * Carries a parent expense id and optional start and end offsets as a Parcelable value.
 */
package com.quaveno.ui.oldexpense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReuseExpenseTrackingParameters(
    val parentExpenseId: String,
    val startDateOffset: Int?,
    val endDateOffset: Int?
) : Parcelable
