/*
 * Receipt-selection callback that ignores the given index and does nothing.
 */
package com.quaveno.ui.benefits.resubmission.summary

internal object ComposableSingletonsBenefitResubmissionSummaryActivityKt12 : (Int) -> Unit {
  override fun invoke(p1: Int) {
  }
}
