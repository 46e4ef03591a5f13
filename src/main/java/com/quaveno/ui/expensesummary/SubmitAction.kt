/*
 * Callback that calls the activity presenter's submit when invoked.
 */
package com.quaveno.ui.expensesummary

internal class SubmitAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.submit()
  }
}
