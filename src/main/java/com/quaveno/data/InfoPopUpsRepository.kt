/*
 * Backs InfoPopUpsDataSource with the SharedPreferences instance chosen by the
 * InfoPopUpsSharedPref qualifier, using one boolean key per popup. Every read defaults to false,
 * so a popup counts as not dismissed until its key has been stored as true.
 */
package com.quaveno.data

import android.content.SharedPreferences

import androidx.core.content.edit

import com.quaveno.di.InfoPopUpsSharedPref

import javax.inject.Inject

class InfoPopUpsRepository @Inject constructor(
    @InfoPopUpsSharedPref private val sharedPreferences: SharedPreferences
) : InfoPopUpsDataSource {

    override fun isCalendarConnectionPopupDismissed(): Boolean =
        sharedPreferences.getBoolean(SHARED_PREFS_CALENDAR_CONNECTION_POPUP_DISMISSED, false)

    override fun isMileagePopupDismissed(): Boolean =
        sharedPreferences.getBoolean(SHARED_PREFS_MILEAGE_POP_UP_DISMISSED, false)

    override val isStoragePopupDismissed: Boolean get() =
        sharedPreferences.getBoolean(SHARED_PREFS_STORAGE_POP_UP_DISMISSED, false)

    override fun isTripPerDiemCalculationPopupDismissed(): Boolean =
        sharedPreferences.getBoolean(
            SHARED_PREFS_TRIP_PER_DIEM_CALCULATION_POPUP_DISMISSED,
            false
        )

    override fun isUpdateAppAvailablePopupDismissed(): Boolean =
        sharedPreferences.getBoolean(SHARED_PREFS_UPDATE_AVAILABLE, false)

    override fun setUpdateAppAvailablePopupDismissed(dismissed: Boolean) {
        // The androidx edit extension applies asynchronously by default. The new value is visible
        // to later getBoolean calls on the same instance at once, and it is written to disk in the
        // background.
        sharedPreferences.edit { putBoolean(SHARED_PREFS_UPDATE_AVAILABLE, dismissed) }
    }

    override fun isAddToGooglePayPopupDismissed(): Boolean =
        sharedPreferences.getBoolean(SHARED_PREFS_ADD_TO_GOOGLE_PAY_POPUP_DISMISSED, false)

    /**
     * These strings are the keys persisted on the device. Changing a value makes existing installs
     * read false again and show that popup as not dismissed.
     */
    companion object {
        const val SHARED_PREFS_MILEAGE_POP_UP_DISMISSED = "mileage_pop_up_dismissed"
        const val SHARED_PREFS_STORAGE_POP_UP_DISMISSED = "storage_pop_up_dismissed"
        const val SHARED_PREFS_CALENDAR_CONNECTION_POPUP_DISMISSED = "calendar_connection_dismissed"
        const val SHARED_PREFS_TRIP_PER_DIEM_CALCULATION_POPUP_DISMISSED =
            "trip_per_diem_calculation_dismissed"
        const val SHARED_PREFS_UPDATE_AVAILABLE = "update_app_available"
        // The stored key is add_cards_to_google_pay, not the constant's name, and it must stay so
        // to keep flags already saved.
        const val SHARED_PREFS_ADD_TO_GOOGLE_PAY_POPUP_DISMISSED = "add_cards_to_google_pay"
    }
}
