/*
 * Draws the internet benefit summary screen with fixed sample data: three no-op callbacks, an
 * approved recurring status, 100 EUR, a date string and a true flag.
 */
package com.quaveno.ui.benefits.internet.summary

import androidx.compose.runtime.Composable

import com.quaveno.data.models.benefits.BenefitStatus

import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Composable
fun PreviewContent() {
    InternetBenefitSummaryScreen(
        PreviewCallback1,
        PreviewCallback2,
        PreviewCallback3,
        BenefitStatus.ApprovedRecurring,
        Money.of(CurrencyUnit.EUR, 100.0),
        "03.03.2022",
        true
    )
}
