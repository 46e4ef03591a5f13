/*
 * No-argument singleton callback whose invocation has no effect at all.
 */
package com.quaveno.ui.costcenter

internal object SelectCostCenterScreenPreviewNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
