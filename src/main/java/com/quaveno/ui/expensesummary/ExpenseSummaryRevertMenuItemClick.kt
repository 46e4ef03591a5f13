/*
 * Hides the menu by setting showMenuItems to false, then runs the revert-submit callback.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.runtime.MutableState

internal class ExpenseSummaryRevertMenuItemClick(
    private val onRevertSubmitMenuItemClick: () -> Unit,
    private val showMenuItems: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenuItems.value = false
        onRevertSubmitMenuItemClick()
    }
}
