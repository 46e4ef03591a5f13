/*
 * Configures the shared recently-used repository with the settings SharedPreferences, Gson, a
 * category size of three and the key recently_used_categories, which differs from the other
 * repositories' keys.
 */
package com.quaveno.data

import android.content.SharedPreferences
import com.quaveno.di.SettingsSharedPref
import com.google.gson.Gson
import javax.inject.Inject

class RecentlyUsedCategoriesRepository @Inject constructor(
    @SettingsSharedPref private val sharedPref: SharedPreferences,
    gson: Gson
) : BaseRecentlyUsedItemsRepository(
    sharedPref = sharedPref,
    gson = gson,
    size = RecentlyUsedCategoriesDataSource.MAX_CATEGORIES_SIZE,
    prefKey = "recently_used_categories",
), RecentlyUsedCategoriesDataSource
