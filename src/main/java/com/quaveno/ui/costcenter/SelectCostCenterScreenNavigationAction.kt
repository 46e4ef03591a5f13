/*
 * Picks the navigation press result from a flag fixed at construction: run navigationAction, or
 * send CLOSED to onUpdateSearchState.
 */
package com.quaveno.ui.costcenter

import com.quaveno.ui.components.SearchAppBarState

internal class SelectCostCenterScreenNavigationAction(
    private val isSearchBarAlwaysExpanded: Boolean,
    private val navigationAction: () -> Unit,
    private val onUpdateSearchState: (SearchAppBarState) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Only one of the two callbacks runs on each press, never both.
        if (isSearchBarAlwaysExpanded) {
            navigationAction()
        } else {
            onUpdateSearchState(SearchAppBarState.CLOSED)
        }
    }
}
