/*
 * Keeps a bounded list of recently used strings in SharedPreferences as one JSON array under one
 * key. Every read parses the stored JSON again through get. putItem changes the list and rewrites
 * all of it through save, while recentItems and getRecentItems only read.
 */
package com.quaveno.data

import android.content.SharedPreferences
import com.quaveno.utils.LimitedSizeQueue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class BaseRecentlyUsedItemsRepository protected constructor(
    private val sharedPref: SharedPreferences,
    private val gson: Gson,
    size: Int,
    prefKey: String
) : BaseRecentlyUsedItemsDataSource {

    private val maxNumberOfItems = size
    private val sharedPrefKey = prefKey

    private val items: List<String>
        get() = get(sharedPrefKey)

    override val recentItems: List<String>
        // Most recently used items are stored last, so return them newest first
        get() = items.takeLast(maxNumberOfItems).reversed()

    override fun putItem(item: String) {
        // The queue is rebuilt from the stored list on every call, so nothing is cached between
        // calls.
        val itemsQueue = LimitedSizeQueue(items, maxNumberOfItems)
        // Removing an existing copy before add keeps each item once and puts it last, where
        // recentItems treats it as newest.
        if (itemsQueue.contains(item)) {
            itemsQueue.remove(item)
        }
        itemsQueue.add(item)
        save(sharedPrefKey, itemsQueue)
    }

    /**
     * Suggestions come first, in their given order, then recent items that are not among them, cut
     * to maxNumberOfItems. With a max of 3, suggestions [a, b] and recent [c, a, d] give [a, b,
     * c].
     */
    override fun getRecentItems(suggestedItems: List<String>): List<String> {
        return ArrayList<String>(suggestedItems).apply {
            addAll(recentItems.filterNot { it in suggestedItems })
        }.take(maxNumberOfItems)
    }

    private fun save(key: String, items: List<String>) {
        val editor = sharedPref.edit()
        editor.putString(key, gson.toJson(items))
        editor.apply()
    }

    private operator fun get(key: String): List<String> {
        val savedList = sharedPref.getString(key, null)
        val stringListType = object : TypeToken<List<String?>?>() {}.type
        var list: List<String>?
        list = gson.fromJson<List<String>>(savedList, stringListType)
        // A missing key makes getString return null, Gson turns a null string into null, and this
        // branch yields an empty list.
        if (list == null) {
            list = ArrayList()
        }
        return list
    }
}
