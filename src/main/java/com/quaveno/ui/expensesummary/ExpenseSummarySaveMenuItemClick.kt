/*
 * Sets showMenuItems to false to close the menu, then runs the save callback.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.runtime.MutableState

internal class ExpenseSummarySaveMenuItemClick(
    private val onSaveMenuItemClick: () -> Unit,
    private val showMenuItems: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenuItems.value = false
        onSaveMenuItemClick()
    }
}
