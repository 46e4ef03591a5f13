/*
 * Hilt entry point into the singleton component, letting ExpenseViewHolder fetch ExpenseValidator
 * and MileageCalculator from the application context.
 */
package com.quaveno.ui.main

import com.quaveno.data.MileageCalculator
import com.quaveno.utils.ExpenseValidator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ExpenseViewHolderEntryPoint {
    fun expenseValidator(): ExpenseValidator
    fun mileageCalculator(): MileageCalculator
}
