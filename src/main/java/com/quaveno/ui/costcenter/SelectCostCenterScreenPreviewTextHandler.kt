/*
 * Takes a text value and ignores it, returning Unit every time.
 */
package com.quaveno.ui.costcenter

internal object SelectCostCenterScreenPreviewTextHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
