/*
 * Holds three composable lambdas that each render SingleAmountScreen with fixed arguments and
 * no-op callbacks, so the screen can be shown without live data; they share no state and need no
 * call order.
 */
package com.quaveno.ui.addpayment.singleamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$SingleAmountActivityKt` {
    /**
     * Uses the VAT amount title with 1 and 3 as the numbers; Money.ofMinor with 10000 minor units
     * of EUR yields 100.00 EUR.
     */
    internal var lambda_1: @Composable () -> Unit = {
        SingleAmountScreen(
            navigationAction = {},
            title = stringResource(R.string.vat_amount),
            1,
            3,
            Money.ofMinor(CurrencyUnit.EUR, 10000L),
            false,
            false,
            {},
            {},
            {},
        )
    }

    /**
     * Differs from lambda_1 only in passing 0 and 1 as the numbers.
     */
    internal var lambda_2: @Composable () -> Unit = {
        SingleAmountScreen(
            navigationAction = {},
            title = stringResource(R.string.vat_amount),
            0,
            1,
            Money.ofMinor(CurrencyUnit.EUR, 10000L),
            false,
            false,
            {},
            {},
            {},
        )
    }

    /**
     * Only variant with the paid amount title, 0 for both numbers and both flags true.
     */
    internal var lambda_3: @Composable () -> Unit = {
        SingleAmountScreen(
            navigationAction = {},
            title = stringResource(R.string.paid_amount),
            0,
            0,
            Money.ofMinor(CurrencyUnit.EUR, 10000L),
            true,
            true,
            {},
            {},
            {},
        )
    }
}
