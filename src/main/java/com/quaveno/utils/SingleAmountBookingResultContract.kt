/*
 * Passes the caller's Intent through unchanged as the launch intent. It then turns the returned
 * result into a BookingValuesResult: Result holds the Money from the selected-amount extra and the
 * booking index, and NoResult covers any other outcome.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import org.joda.money.Money

class SingleAmountBookingResultContract :
    ActivityResultContract<Intent, BookingValuesResult<Money>>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): BookingValuesResult<Money> {
        val amount: Money? =
            if (intent != null) {
                // API 34 and later use the typed lookup; earlier versions use the untyped one with
                // a safe cast, so an extra that is not Money becomes null.
                if (Build.VERSION.SDK_INT >= 34)
                    intent.getSerializableExtra("extra_selected_amount", Money::class.java)
                else
                    intent.getSerializableExtra("extra_selected_amount") as? Money
            } else
                null
        return if (resultCode == Activity.RESULT_OK && amount != null) {
            // intent is non-null here because amount can only be non-null when intent exists; a
            // missing index extra falls back to 0.
            BookingValuesResult.Result(amount, intent!!.getIntExtra("extra_booking_index", 0))
        } else {
            BookingValuesResult.NoResult<Money>()
        }
    }
}
