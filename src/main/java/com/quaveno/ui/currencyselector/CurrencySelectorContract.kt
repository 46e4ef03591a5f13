/*
 * Pairs the selector's view and presenter: the presenter loads currencies and handles a pick, and
 * the view lists them and returns the chosen code.
 */
package com.quaveno.ui.currencyselector

import com.quaveno.data.models.currencies.MyCurrency
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface CurrencySelectorContract {
    interface View : BaseView {
        fun showCurrencies(allCurrencies: List<MyCurrency>)
        fun showSelectedCurrency(currencyCode: String)
    }

    interface Presenter : BasePresenter {
        fun loadCurrencies()
        fun selectCurrency(myCurrency: MyCurrency)
    }
}
