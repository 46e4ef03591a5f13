/*
 * Accepts any cost center item and ignores it, returning Unit immediately.
 */
package com.quaveno.ui.costcenter

internal object SelectCostCenterScreenPreviewItemHandler : (CostCenterListItem) -> Unit {
    override fun invoke(it: CostCenterListItem) = Unit
}
