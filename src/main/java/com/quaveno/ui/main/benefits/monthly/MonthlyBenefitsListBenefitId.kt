/*
 * Maps a benefit to its id, returned as Any, so it fits where an Any key is expected.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

internal object MonthlyBenefitsListBenefitId : (Benefit) -> Any {
            override fun invoke(benefit: Benefit) = benefit.id
        }
