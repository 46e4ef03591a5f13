/*
 * Empty no-argument callback passed as the screen's add-benefit action.
 */
package com.quaveno.ui.benefits.resubmission.summary

internal object ComposableSingletonsBenefitResubmissionSummaryActivityKt14 : () -> Unit {
  override fun invoke() {
  }
}
