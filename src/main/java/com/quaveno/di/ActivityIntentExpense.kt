/*
 * Qualifier marking the required Expense binding read from the intent.
 */
package com.quaveno.di

import javax.inject.Qualifier

@Qualifier annotation class ActivityIntentExpense
