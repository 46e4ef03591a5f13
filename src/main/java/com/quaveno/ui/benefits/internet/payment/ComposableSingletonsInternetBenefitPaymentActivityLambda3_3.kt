/*
 * Second no-op, no-argument callback for the sample payment screen.
 */
package com.quaveno.ui.benefits.internet.payment

internal object ComposableSingletonsInternetBenefitPaymentActivityLambda3_3 : Function0<Unit> {
    override fun invoke() = Unit
}
