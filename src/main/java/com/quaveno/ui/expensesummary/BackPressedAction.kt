/*
 * Callback that routes a back press through the activity's back-pressed dispatcher.
 */
package com.quaveno.ui.expensesummary

internal class BackPressedAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
