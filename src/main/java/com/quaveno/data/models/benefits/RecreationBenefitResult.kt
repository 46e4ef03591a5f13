/*
 * Result of a recreation benefit lookup: the benefit itself, or Empty.
 */
package com.quaveno.data.models.benefits

sealed class RecreationBenefitResult {
    data class Benefit(
        val benefit: RecreationBenefit,
    ): RecreationBenefitResult()

    data object Empty : RecreationBenefitResult()
}
