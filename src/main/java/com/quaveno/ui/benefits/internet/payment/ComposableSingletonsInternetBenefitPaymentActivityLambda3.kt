package com.quaveno.ui.benefits.internet.payment

import androidx.compose.runtime.Composable

import org.joda.money.CurrencyUnit
import org.joda.money.Money

// Sample payment screen with a zero amount and no-op callbacks
internal val ComposableSingletonsInternetBenefitPaymentActivityLambda3: @Composable () -> Unit = {
    InternetBenefitPaymentScreen(
        ComposableSingletonsInternetBenefitPaymentActivityLambda3_1,
        Money.zero(CurrencyUnit.EUR),
        Money.zero(CurrencyUnit.EUR),
        false,
        ComposableSingletonsInternetBenefitPaymentActivityLambda3_2,
        ComposableSingletonsInternetBenefitPaymentActivityLambda3_3,
    )
}
