/*
 * Opens the search bar by sending OPENED to the supplied onUpdateSearchState callback on every
 * invocation.
 */
package com.quaveno.ui.costcenter

import com.quaveno.ui.components.SearchAppBarState

internal class SelectCostCenterScreenSearchOpenAction(
    private val onUpdateSearchState: (SearchAppBarState) -> Unit
) : () -> Unit {
    override fun invoke() = onUpdateSearchState(SearchAppBarState.OPENED)
}
