/*
 * Empty no-argument callback passed as the summary screen's toolbar argument.
 */
package com.quaveno.ui.benefits.resubmission.summary

internal object ComposableSingletonsBenefitResubmissionSummaryActivityKt11 : () -> Unit {
  override fun invoke() {
  }
}
