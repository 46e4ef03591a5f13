/*
 * Holds one shared composable lambda that draws the summary screen through
 * ComposableSingletonsBenefitResubmissionSummaryActivityKt1.
 */
package com.quaveno.ui.benefits.resubmission.summary

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBenefitResubmissionSummaryActivityKt {
  internal val lambda_1: @Composable () -> Unit = {
    ComposableSingletonsBenefitResubmissionSummaryActivityKt1()
  }
}
