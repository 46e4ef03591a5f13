/*
 * Adapts an optional callback into a plain function; invoking it does nothing when the callback is
 * null.
 */
package com.quaveno.ui.components

internal class CurrencyClickAction(
    private val onCurrencyClicked: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onCurrencyClicked?.let { it() }
    }
}
