/*
 * Helpers on Expense: deep copy by Parcel round trip, a success illustration per type, and the
 * receipt list chosen from its sources.
 */
package com.quaveno.utils.extensions

import android.os.Parcel
import androidx.annotation.DrawableRes
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory

fun Expense.copy(): Expense {
    Parcel.obtain().run {
        this@copy.writeToParcel(this, 0)
        // Rewinding to position 0 is needed, or createFromParcel would read from the end of the
        // written data.
        setDataPosition(0)
        return Expense.CREATOR.createFromParcel(this).apply {
            recycle()
        }
    }
}

@get:DrawableRes
val Expense.successMessageIcon: Int
    get() {
        // Unknown types give 0, meaning no drawable.
        return when (type) {
            "PAYMENT" -> R.drawable.illustration_payment
            "MILEAGE" -> R.drawable.illustration_mileage
            "TRIP" -> R.drawable.illustration_luggage_blue
            "FOLDER" -> R.drawable.illustration_folder
            else -> 0
        }
    }

fun Expense.calculatePaymentReceipts(): List<MyReceipt>? {
    // Sources are tried in order: local receipts already on the payment, then the payment's remote
    // receipts, then the expense's receipt candidates. The first non-empty source wins, and null
    // is returned when all are empty.
    return when {
        !payment?.myReceipts.isNullOrEmpty() -> payment?.myReceipts
        !payment?.receipts.isNullOrEmpty() -> payment?.receipts?.map { ReceiptsFactory.createReceiptFromRemoteReceipt(it) }
        !receiptCandidates.isNullOrEmpty() -> receiptCandidates?.map { ReceiptsFactory.createReceiptFromRemoteReceipt(it) }
        else -> null
    }
}
