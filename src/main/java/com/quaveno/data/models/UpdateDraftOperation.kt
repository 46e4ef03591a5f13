/*
 * Wraps an Expense so it can travel in a Parcel as an expense operation. Parceling delegates
 * entirely to Expense, which writes only its own fields, and reading rebuilds it through
 * Expense.CREATOR.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

data class UpdateDraftOperation(val expense: Expense) : ExpenseOperation(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        expense.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateDraftOperation> {
            override fun createFromParcel(parcel: Parcel): UpdateDraftOperation {
                // Reads exactly what writeToParcel wrote, so the two must stay in step.
                return UpdateDraftOperation(Expense.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<UpdateDraftOperation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
