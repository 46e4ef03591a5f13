/*
 * Callback through which a list section reports the tapped currency to its host.
 */
package com.quaveno.ui.currencyselector

import com.quaveno.data.models.currencies.MyCurrency

internal interface OnCurrencySelectedListener {
    fun onCurrencySelected(currency: MyCurrency)
}
