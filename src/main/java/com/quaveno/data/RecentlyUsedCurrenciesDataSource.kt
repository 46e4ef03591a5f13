/*
 * Recently-used currency store, with a size constant of three.
 */
package com.quaveno.data

interface RecentlyUsedCurrenciesDataSource : BaseRecentlyUsedItemsDataSource {
    companion object {
        const val MAX_CURRENCIES_SIZE = 3
    }
}
