/*
 * Picks the default currency: the last-used code saved in settings, or the user's default payment
 * currency when nothing is saved.
 */
package com.quaveno.data

import android.content.SharedPreferences
import com.quaveno.di.SettingsSharedPref
import javax.inject.Inject
import org.joda.money.CurrencyUnit

class CurrencyDefaultValueProvider @Inject constructor(
        private val userManager: UserManager,
        @SettingsSharedPref private val settingsSharedPref: SharedPreferences) {

    fun getValue(): CurrencyUnit {
        return CurrencyUnit.of(settingsSharedPref.getString(
                "last_used_currency", userManager.getPaymentCurrencyDefaultValue().code)!!)
    }
}
