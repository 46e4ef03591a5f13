/*
 * Exposes the app's settings, held in the SharedPreferences injected under the SettingsSharedPref
 * qualifier, as typed properties, one key per property, from a single shared instance. Each getter
 * reads straight from preferences with a default, so nothing is cached here. Each setter opens an
 * editor, writes one key and calls apply, so later reads in the process see the new value at once
 * while the write to disk happens in the background.
 */
package com.quaveno.data

import android.content.SharedPreferences

import com.quaveno.di.SettingsSharedPref

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsManager @Inject constructor(
    @SettingsSharedPref private val sharedPreferences: SharedPreferences
) {

    /**
     * Returns an empty string, not null, both when the key is absent and when getString yields
     * null.
     */
    var lastSavedVersionName: String
        get() = sharedPreferences.getString(KEY_LAST_SAVED_VERSION_NAME, "")
            ?: ""
        set(versionName) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_LAST_SAVED_VERSION_NAME, versionName)
            editor.apply()
        }

    /**
     * Defaults to "CURRENT" when unset. The setter accepts null, and putString with null removes
     * the key, so the next read returns "CURRENT" again.
     */
    var updateAppStatus: String?
        get() = sharedPreferences.getString(KEY_UPDATE_APP_STATUS, "CURRENT")
        set(updateAppStatus) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_UPDATE_APP_STATUS, updateAppStatus)
            editor.apply()
        }

    /**
     * Returns 0L until a timestamp is first written.
     */
    var updateLoginTimestamp: Long
        get() = sharedPreferences.getLong(KEY_UPDATE_LOGIN_TIMESTAMP, 0L)
        set(updateLoginTimestamp) {
            val editor = sharedPreferences.edit()
            editor.putLong(KEY_UPDATE_LOGIN_TIMESTAMP, updateLoginTimestamp)
            editor.apply()
        }

    /**
     * Automatic scanning is off by default, while the three notification flags below default to
     * on.
     */
    var autoScanningEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTOMATIC_SCANNING, false)
        set(enabled) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_AUTOMATIC_SCANNING, enabled)
            editor.apply()
        }

    var benefitReminderNotificationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_BENEFIT_NOTIFICATION, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_BENEFIT_NOTIFICATION, value)
            editor.apply()
        }

    var creditCardNotificationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_CREDIT_CARD_NOTIFICATION, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_CREDIT_CARD_NOTIFICATION, value)
            editor.apply()
        }

    var creditCardExpenseNotificationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_CREDIT_CARD_EXPENSE_NOTIFICATION, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_CREDIT_CARD_EXPENSE_NOTIFICATION, value)
            editor.apply()
        }

    /**
     * Removes every key in this preferences file, not only the ones declared here. All properties
     * then fall back to their defaults: empty version name, "CURRENT", 0L, scanning off and
     * notifications on.
     */
    fun clearData() {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * These keys identify stored values, so renaming one makes earlier saved values unreachable
     * and reads fall back to the defaults.
     */
    companion object {
        private const val KEY_UPDATE_APP_STATUS = "update_app_status"
        private const val KEY_UPDATE_LOGIN_TIMESTAMP = "update_login_timestamp"
        private const val KEY_LAST_SAVED_VERSION_NAME = "last_saved_version_name"
        private const val KEY_AUTOMATIC_SCANNING = "automatic_scanning"
        private const val KEY_BENEFIT_NOTIFICATION = "benefit_notification"
        private const val KEY_CREDIT_CARD_NOTIFICATION = "credit_card_notification"
        private const val KEY_CREDIT_CARD_EXPENSE_NOTIFICATION =
            "credit_card_expense_notification"
    }
}
