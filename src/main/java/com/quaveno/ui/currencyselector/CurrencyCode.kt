/*
 * Qualifier marking the injected String that holds the currency code passed in to the selector.
 */
package com.quaveno.ui.currencyselector

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CurrencyCode
