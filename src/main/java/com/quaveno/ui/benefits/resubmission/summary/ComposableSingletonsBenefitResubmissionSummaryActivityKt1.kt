/*
 * Draws BenefitResubmissionSummaryScreen with an empty receipt list. Its toolbar, receipt
 * selection, add-receipts and add-benefit arguments are singleton objects whose invoke bodies are
 * empty, so no interaction on this screen changes anything.
 */
package com.quaveno.ui.benefits.resubmission.summary

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBenefitResubmissionSummaryActivityKt1 {
  @Composable
  operator fun invoke() {
    BenefitResubmissionSummaryScreen(
      toolbar = ComposableSingletonsBenefitResubmissionSummaryActivityKt11,
      receipts = emptyList(),
      onReceiptSelected = ComposableSingletonsBenefitResubmissionSummaryActivityKt12,
      onAddReceipts = ComposableSingletonsBenefitResubmissionSummaryActivityKt13,
      onAddBenefit = ComposableSingletonsBenefitResubmissionSummaryActivityKt14,
    )
  }
}
