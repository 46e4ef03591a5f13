package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

/**
 * Operation to revert the submission of an expense.
 *
 * @property expense expense that should have its submission reverted
 */
data class RevertSubmitOperation(val expense: Expense): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<RevertSubmitOperation> {
        /**
         * The expense is the whole payload with no leading marker, so this read and writeToParcel
         * below must change together.
         */
        override fun createFromParcel(parcel: Parcel) = RevertSubmitOperation(Expense.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<RevertSubmitOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        expense.writeToParcel(out, flags)
    }

    override fun describeContents() = 0
}
