/*
 * Loads all currencies, gives each its rank in the recently used list, and marks the one matching
 * the injected code as selected before passing the list to the view. When the user picks a
 * currency, it stores the code under last_used_currency in the settings preferences and tells the
 * view to return it. start only triggers loading, and every update to the view happens inside the
 * data source callback.
 */
package com.quaveno.ui.currencyselector

import android.content.SharedPreferences
import com.quaveno.data.CurrenciesDataSource
import com.quaveno.data.RecentlyUsedCurrenciesDataSource
import com.quaveno.data.models.currencies.MyCurrency
import com.quaveno.di.SettingsSharedPref
import javax.inject.Inject

class CurrencySelectorPresenter @Inject constructor(
    @CurrencyCode private val currencyCode: String,
    private val currenciesDataSource: CurrenciesDataSource,
    @SettingsSharedPref private val settingsSharedPref: SharedPreferences,
    private val recentCurrenciesDataSource: RecentlyUsedCurrenciesDataSource,
    private val view: CurrencySelectorContract.View
) : CurrencySelectorContract.Presenter {

    override fun start() {
        loadCurrencies()
    }

    override fun loadCurrencies() {
        currenciesDataSource.getAllCurrencies(object : CurrenciesDataSource.GetCurrenciesCallback {
            override fun getCurrencies(currencies: List<MyCurrency>) {
                // Recency has to be assigned before the view, because the view uses it to split
                // currencies into sections.
                assignRecency(currencies, recentCurrenciesDataSource.getRecentItems(emptyList()))
                assignSelection(currencies)
                view.showCurrencies(currencies)
            }

            override fun onFailure() {}
        })
    }

    private fun assignSelection(currencies: List<MyCurrency>) {
        for (currency: MyCurrency in currencies) {
            // Only the first currency with the injected code is marked, since the loop stops
            // there.
            if (currency.currencyCode == currencyCode) {
                currency.isSelected = true
                break
            }
        }
    }

    // Recency is the position in the recently used list, or null if not recently used
    private fun assignRecency(
        currencies: List<MyCurrency>,
        recentItems: List<String>
    ) {
        for (currency: MyCurrency in currencies) {
            val index = recentItems.indexOf(currency.currencyCode)
            // For example, with recent items ["GBP","EUR"], EUR gets 1, while USD is absent and
            // gets null.
            currency.recency = if (index < 0) null else index
        }
    }

    override fun selectCurrency(myCurrency: MyCurrency) {
        val editor = settingsSharedPref.edit()
        editor.putString("last_used_currency", myCurrency.currencyCode)
        // apply writes asynchronously, so the view is told at once without waiting for the disk
        // write.
        editor.apply()
        view.showSelectedCurrency(myCurrency.currencyCode)
    }
}
