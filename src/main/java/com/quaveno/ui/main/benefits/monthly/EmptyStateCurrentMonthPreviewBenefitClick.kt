/*
 * A benefit callback that ignores the benefit passed in and does nothing.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private object EmptyStateCurrentMonthPreviewBenefitClick : (Benefit) -> Unit {
    override fun invoke(benefit: Benefit) {
        // no-op
    }
}
