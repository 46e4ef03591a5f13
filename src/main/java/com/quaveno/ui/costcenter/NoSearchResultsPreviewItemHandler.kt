/*
 * Ignores every cost center item passed to it, returning Unit immediately.
 */
package com.quaveno.ui.costcenter

internal object NoSearchResultsPreviewItemHandler : (CostCenterListItem) -> Unit {
    override fun invoke(it: CostCenterListItem) = Unit
}
