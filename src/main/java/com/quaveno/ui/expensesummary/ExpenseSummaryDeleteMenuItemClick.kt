package com.quaveno.ui.expensesummary

import androidx.compose.runtime.MutableState

/**
 * Callable click handler that first sets the shared menu-visibility state to false, then runs the
 * delete callback.
 */
internal class ExpenseSummaryDeleteMenuItemClick(
  val onDeleteMenuItemClick: () -> Unit,
  private val showMenuItemsDelegate: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    showMenuItemsDelegate.value = false
    onDeleteMenuItemClick()
  }
}
