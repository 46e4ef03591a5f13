/*
 * Singleton no-argument callback that returns Unit without any side effect.
 */
package com.quaveno.ui.main.benefits.monthly

private object MonthlyBenefitsListPreviewMyVouchersAction : () -> Unit { override fun invoke() = Unit }
