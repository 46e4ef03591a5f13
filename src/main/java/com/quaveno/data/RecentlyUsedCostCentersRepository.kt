/*
 * Configures the shared recently-used repository with the settings SharedPreferences, Gson, a cost
 * center size of three and the key recently_used_cost_centers, which differs from the other
 * repositories' keys.
 */
package com.quaveno.data

import android.content.SharedPreferences
import com.quaveno.di.SettingsSharedPref
import com.google.gson.Gson
import javax.inject.Inject

class RecentlyUsedCostCentersRepository @Inject constructor(
    @SettingsSharedPref private val sharedPref: SharedPreferences,
    gson: Gson
) : BaseRecentlyUsedItemsRepository(
    sharedPref = sharedPref,
    gson = gson,
    size = RecentlyUsedCostCentersDataSource.MAX_COST_CENTERS_SIZE,
    prefKey = "recently_used_cost_centers",
), RecentlyUsedCostCentersDataSource
