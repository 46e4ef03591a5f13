/*
 * No-op callback with no arguments for the sample payment screen.
 */
package com.quaveno.ui.benefits.internet.payment

internal object ComposableSingletonsInternetBenefitPaymentActivityLambda3_1 : Function0<Unit> {
    override fun invoke() = Unit
}
