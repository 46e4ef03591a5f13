package com.quaveno.di

import javax.inject.Qualifier

/**
 * Marks the expense read from a fragment's arguments.
 */
@Qualifier annotation class FragmentArgumentExpense
