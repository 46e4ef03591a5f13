/*
 * Binds the presenter and view for the currency selector and supplies the current code from the
 * launching intent. The view binding casts the injected Activity, so that activity must implement
 * the View contract.
 */
package com.quaveno.ui.currencyselector

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class CurrencySelectorActivityModule {

    @Provides
    internal fun presenter(presenter: CurrencySelectorPresenter): CurrencySelectorContract.Presenter = presenter

    @Provides
    internal fun view(activity: Activity) = activity as CurrencySelectorContract.View

    @CurrencyCode
    @Provides
    internal fun provideCurrencyCode(activity: Activity): String {
        // The key matches EXTRA_CURRENCY_CODE, and a missing extra makes injection fail with
        // IllegalStateException.
        return activity.intent.getStringExtra("extra_currency_code")
            ?: error("Currency code shouldn't be null!")
    }
}
