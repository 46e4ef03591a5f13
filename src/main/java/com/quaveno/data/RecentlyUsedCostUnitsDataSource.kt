/*
 * Recently-used cost unit store, with a size constant of three.
 */
package com.quaveno.data

interface RecentlyUsedCostUnitsDataSource: BaseRecentlyUsedItemsDataSource {
    companion object {
        const val MAX_COST_UNITS_SIZE = 3
    }
}
