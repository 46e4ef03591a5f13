/*
 * Specialises the base preference data for a Long: its read hook returns sharedPrefs.getLong,
 * which gives defValue when the key is unset.
 */
package com.quaveno.utils

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Long
) : SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Long): Long =
        sharedPrefs.getLong(key, defValue)

}
