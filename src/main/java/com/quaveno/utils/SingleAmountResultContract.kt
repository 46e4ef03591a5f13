/*
 * Launches the caller's Intent unchanged and returns the Money from the selected-amount extra. It
 * returns null when the result is not OK, no intent came back, or the extra is missing or is not
 * Money.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import org.joda.money.Money

class SingleAmountResultContract : ActivityResultContract<Intent, Money?>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): Money? {
        val amount =
            if (intent != null) {
                // The typed lookup exists only from API 34; older versions cast the untyped value
                // safely instead.
                if (Build.VERSION.SDK_INT >= 34)
                    intent.getSerializableExtra("extra_selected_amount", Money::class.java)
                else
                    intent.getSerializableExtra("extra_selected_amount") as? Money
            } else
                null
        return if (resultCode == Activity.RESULT_OK && amount != null) {
            amount
        } else {
            null
        }
    }
}
