/*
 * Contract for storing recent string items and merging them with suggestions.
 */
package com.quaveno.data

interface BaseRecentlyUsedItemsDataSource {
    val recentItems: List<String>
    fun getRecentItems(suggestedItems: List<String>): List<String>
    fun putItem(item: String)
}
