/*
 * Parcelable carrier for the optional rejection reason and the rejector's name.
 */
package com.quaveno.ui.expensestatusdetails.rejected

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectionDetails (val reason: String?, val rejectedBy: String): Parcelable
