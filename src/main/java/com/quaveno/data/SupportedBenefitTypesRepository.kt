/*
 * Builds the list of benefit types the user has enabled, in a fixed order. When mustHaveReceipts
 * is true, only MEAL and MOBILITY are considered.
 */
package com.quaveno.data

import com.quaveno.data.models.benefits.BenefitType

import javax.inject.Inject

class SupportedBenefitTypesRepository @Inject constructor(
    private val userManager: UserManager
) : SupportedBenefitTypesDataSource {

    /**
     * With every type enabled, false yields [VOUCHER, MEAL, MOBILITY, INTERNET, RECREATION] and
     * true yields [MEAL, MOBILITY]. Disabled types are skipped, so the list can be empty.
     */
    override fun getSupportedBenefitTypes(mustHaveReceipts: Boolean): List<BenefitType> =
        mutableListOf<BenefitType>().apply {
            if (userManager.isBenefitEnabled(BenefitType.MEAL)) {
                add(BenefitType.MEAL)
            }
            if (userManager.isBenefitEnabled(BenefitType.MOBILITY)) {
                add(BenefitType.MOBILITY)
            }
            if (!mustHaveReceipts) {
                if (userManager.isBenefitEnabled(BenefitType.INTERNET)) {
                    add(BenefitType.INTERNET)
                }
                if (userManager.isBenefitEnabled(BenefitType.RECREATION)) {
                    add(BenefitType.RECREATION)
                }
                if (userManager.isBenefitEnabled(BenefitType.VOUCHER)) {
                    // VOUCHER is inserted at index 0, so it comes first even though it is checked
                    // last.
                    add(0, BenefitType.VOUCHER)
                }
            }
        }
}
