/*
 * Passes the caller's Intent through unchanged and turns the returned currency code into a
 * Joda-Money CurrencyUnit.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.ui.currencyselector.CurrencySelectorActivity
import org.joda.money.CurrencyUnit

/**
 * Gives the currency picked in CurrencySelectorActivity, or null when the selector was left
 * without a choice.
 */
class CurrencyCodeResultContract : ActivityResultContract<Intent, CurrencyUnit?>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): CurrencyUnit? {
        val currencyCode = intent?.getStringExtra(CurrencySelectorActivity.EXTRA_CURRENCY_CODE)
        // A missing code counts as no choice, even when the result code is RESULT_OK.
        return if (resultCode == Activity.RESULT_OK && currencyCode != null)
            // A code that Joda-Money does not know makes CurrencyUnit.of throw rather than return
            // null.
            CurrencyUnit.of(currencyCode)
        else
            null
    }
}
