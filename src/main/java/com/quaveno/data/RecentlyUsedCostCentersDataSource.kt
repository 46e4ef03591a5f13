/*
 * Recently-used cost center store, with a size constant of three.
 */
package com.quaveno.data

interface RecentlyUsedCostCentersDataSource: BaseRecentlyUsedItemsDataSource {
    companion object {
        const val MAX_COST_CENTERS_SIZE = 3
    }
}
