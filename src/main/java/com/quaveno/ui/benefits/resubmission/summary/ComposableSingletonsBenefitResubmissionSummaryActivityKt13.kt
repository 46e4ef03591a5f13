/*
 * Empty no-argument callback passed as the screen's add-receipts action.
 */
package com.quaveno.ui.benefits.resubmission.summary

internal object ComposableSingletonsBenefitResubmissionSummaryActivityKt13 : () -> Unit {
  override fun invoke() {
  }
}
