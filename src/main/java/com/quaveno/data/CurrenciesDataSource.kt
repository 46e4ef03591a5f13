/*
 * Loads currencies asynchronously, handing a callback either the full list or a failure without
 * details.
 */
package com.quaveno.data

import com.quaveno.data.models.currencies.MyCurrency

interface CurrenciesDataSource {

    fun getAllCurrencies(getCurrenciesCallback: GetCurrenciesCallback)

    interface GetCurrenciesCallback {

        fun getCurrencies(currencies: List<MyCurrency>)

        fun onFailure()
    }
}
