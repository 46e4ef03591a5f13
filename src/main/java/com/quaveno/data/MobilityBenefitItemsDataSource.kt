/*
 * Supplies the mobility benefit items that may be offered to the user.
 */
package com.quaveno.data

import com.quaveno.ui.benefits.mobility.MobilityItem

interface MobilityBenefitItemsDataSource {
    fun getSupportedItems(): List<MobilityItem>
}
