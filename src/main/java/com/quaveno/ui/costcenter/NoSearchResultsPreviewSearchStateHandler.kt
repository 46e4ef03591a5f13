/*
 * Receives a SearchAppBarState and drops it, so nothing is updated.
 */
package com.quaveno.ui.costcenter

import com.quaveno.ui.components.SearchAppBarState

internal object NoSearchResultsPreviewSearchStateHandler : (SearchAppBarState) -> Unit {
    override fun invoke(it: SearchAppBarState) = Unit
}
