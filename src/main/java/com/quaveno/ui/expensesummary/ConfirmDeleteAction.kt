/*
 * Callback for a confirmed delete; calls the presenter's delete, as DeleteAction does.
 */
package com.quaveno.ui.expensesummary

internal class ConfirmDeleteAction(
  private val activity: ExpenseSummaryActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.presenter.delete()
  }
}
