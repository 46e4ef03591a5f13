/*
 * A benefit callback that accepts any benefit, discards it and has no effect.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private object EmptyStateCurrentMonthPreviewBenefitSelect : (Benefit) -> Unit {
        override fun invoke(benefit: Benefit) {
            // no-op
        }
    }
