/*
 * Callback that calls the activity presenter's revertSubmit when invoked.
 */
package com.quaveno.ui.expensesummary

internal class RevertSubmitAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.revertSubmit()
  }
}
