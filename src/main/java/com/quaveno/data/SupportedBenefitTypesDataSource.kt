/*
 * Contract for listing supported benefit types, with receipt filtering off by default.
 */
package com.quaveno.data

import com.quaveno.data.models.benefits.BenefitType

interface SupportedBenefitTypesDataSource {

    fun getSupportedBenefitTypes(mustHaveReceipts: Boolean = false): List<BenefitType>
}
