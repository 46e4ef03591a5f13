/*
 * Specialises the base preference data for a String: the read hook calls getString and asserts
 * non-null, because an unset key returns the non-null defValue.
 */
package com.quaveno.utils

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String
) : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: String): String =
        sharedPrefs.getString(key, defValue)!!

}
