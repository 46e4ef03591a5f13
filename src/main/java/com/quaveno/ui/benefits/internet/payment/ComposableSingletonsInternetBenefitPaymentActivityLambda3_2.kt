/*
 * No-op callback taking a Long, for the sample payment screen.
 */
package com.quaveno.ui.benefits.internet.payment

internal object ComposableSingletonsInternetBenefitPaymentActivityLambda3_2 : Function1<Long, Unit> {
    override fun invoke(p1: Long) = Unit
}
