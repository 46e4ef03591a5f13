package com.quaveno.di

import javax.inject.Qualifier

/**
 * Marks the expense state string read from the launching intent's expense.
 */
@Qualifier annotation class ExpenseState
