/*
 * Callback that asks the activity's view model for a new split when invoked.
 */
package com.quaveno.ui.expensesummary

internal class AddNewSplitAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.viewModel.addNewSplit(true)
  }
}
