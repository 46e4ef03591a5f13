/*
 * Provides the mobility benefit choices the user may pick from, each with its title, description
 * and icon resources. The full list is fixed, and getSupportedItems filters it by the user's
 * tax-free-only setting.
 */
package com.quaveno.data

import com.quaveno.R
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.ui.benefits.mobility.MobilityItem
import javax.inject.Inject

class MobilityBenefitItemsRepository @Inject constructor(
    private val userManager: UserManager
) : MobilityBenefitItemsDataSource {
    /**
     * Built once per instance; the filter below keeps this order.
     */
    val allItems = listOf(
        MobilityItem(
            MobilityType.LOCAL,
            R.string.benefit_mobility_type_regional_title,
            R.string.benefit_mobility_type_regional_description,
            R.drawable.ic_bus_large
        ),
        MobilityItem(
            MobilityType.LONG_WORK,
            R.string.benefit_mobility_type_long_distance_title,
            R.string.benefit_mobility_type_long_distance_description,
            R.drawable.ic_fast_train_large
        ),
        MobilityItem(
            MobilityType.INDIVIDUAL,
            R.string.benefit_mobility_type_individual_title,
            R.string.benefit_mobility_type_individual_description,
            R.drawable.ic_car_large
        )
    )

    override fun getSupportedItems(): List<MobilityItem> {
        return allItems.filter {
            // With areMobilityBenefitsOnlyTaxFree true the INDIVIDUAL item is removed and two
            // items remain, otherwise all three are returned; the flag is read again on every
            // call.
            !(userManager.areMobilityBenefitsOnlyTaxFree && it.mobilityType == MobilityType.INDIVIDUAL)
        }
    }
}
