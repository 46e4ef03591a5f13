/*
 * A Dagger qualifier annotation that separates injected bindings of the same type.
 */
package com.quaveno.ui.expensesummary

import javax.inject.Qualifier

@Qualifier
annotation class OpenedFromCreditCardNotificationFlag
