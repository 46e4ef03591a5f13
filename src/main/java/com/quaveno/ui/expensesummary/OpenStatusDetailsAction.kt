/*
 * Callback that calls the activity presenter's openStatusDetails when invoked.
 */
package com.quaveno.ui.expensesummary

internal class OpenStatusDetailsAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.openStatusDetails()
  }
}
