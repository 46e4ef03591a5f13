/*
 * Boolean reader for SharedPreferenceLiveData: getBoolean returns defValue while the key is unset.
 */
package com.quaveno.utils

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Boolean
) : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {
    public override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }

}
