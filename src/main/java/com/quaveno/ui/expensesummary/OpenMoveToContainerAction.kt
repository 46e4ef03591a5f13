/*
 * Callback that calls the activity presenter's openMoveToContainer when invoked.
 */
package com.quaveno.ui.expensesummary

internal class OpenMoveToContainerAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.openMoveToContainer()
  }
}
