/*
 * Recently-used category store, with a size constant of three.
 */
package com.quaveno.data

interface RecentlyUsedCategoriesDataSource : BaseRecentlyUsedItemsDataSource {

    companion object {
        const val MAX_CATEGORIES_SIZE = 3
    }
}
