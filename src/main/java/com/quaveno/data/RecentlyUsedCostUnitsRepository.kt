/*
 * Configures the shared recently-used repository with the settings SharedPreferences, Gson, a cost
 * unit size of three and the key recently_used_cost_units, which differs from the other
 * repositories' keys.
 */
package com.quaveno.data

import android.content.SharedPreferences
import com.quaveno.di.SettingsSharedPref
import com.google.gson.Gson
import javax.inject.Inject

class RecentlyUsedCostUnitsRepository @Inject constructor(
    @SettingsSharedPref private val sharedPref: SharedPreferences,
    gson: Gson
) : BaseRecentlyUsedItemsRepository(
    sharedPref = sharedPref,
    gson = gson,
    size = RecentlyUsedCostUnitsDataSource.MAX_COST_UNITS_SIZE,
    prefKey = "recently_used_cost_units",
), RecentlyUsedCostUnitsDataSource
