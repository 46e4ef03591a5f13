/*
 * Specialises the base preference data for a string set: getStringSet returns defValue for an
 * unset key, and the !! asserts a non-null result.
 */
package com.quaveno.utils

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Set<String>
) : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> =
        sharedPrefs.getStringSet(key, defValue)!!

}
