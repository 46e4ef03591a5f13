/*
 * Callback that forwards a reject event to the activity's presenter when invoked.
 */
package com.quaveno.ui.expensesummary

/**
 * Reject handler lambda.
 */
internal class RejectAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.reject()
  }
}
