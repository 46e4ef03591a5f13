/*
 * Callback that forwards an approve event to the activity's presenter when invoked.
 */
package com.quaveno.ui.expensesummary

/**
 * Approve handler lambda.
 */
internal class ApproveAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.approve()
  }
}
