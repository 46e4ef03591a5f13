/*
 * A benefit callback that accepts any benefit, discards it and performs no action at all.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private object EmptyStatePreviousMonthPreviewBenefitSelect : (Benefit) -> Unit {
            override fun invoke(benefit: Benefit) {
                // no-op
            }
        }
