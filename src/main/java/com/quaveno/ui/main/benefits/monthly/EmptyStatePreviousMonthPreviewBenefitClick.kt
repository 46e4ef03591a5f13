/*
 * A benefit callback that ignores whichever benefit it is given and does nothing.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private object EmptyStatePreviousMonthPreviewBenefitClick : (Benefit) -> Unit {
        override fun invoke(benefit: Benefit) {
            // no-op
        }
    }
