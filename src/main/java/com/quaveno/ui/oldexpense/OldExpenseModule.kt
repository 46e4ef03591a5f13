/*
 * Turns the saved-state value into the ExpenseCopier for that expense type.
 */
package com.quaveno.ui.oldexpense

import androidx.lifecycle.SavedStateHandle
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel.ExpenseType
import dagger.Module
import dagger.Provides

/**
 * A dagger module that provides the ExpenseType from the saved state and the matching ExpenseCopier.
 */
@Module
object OldExpenseModule {

    @Provides
    fun provideExpenseType(savedStateHandle: SavedStateHandle): ExpenseType {
        // A missing or null "expenseType" entry makes injection fail with
        // IllegalArgumentException.
        return savedStateHandle.get<ExpenseType>("expenseType")
            ?: throw IllegalArgumentException("Expense type not provided")
    }

    @Provides
    fun provideExpenseCopier(expenseType: ExpenseType, tripCopier: TripCopier, mileageCopier: MileageCopier)
    : ExpenseCopier {
        // With no else branch, this when compiles only while TRIP and MILEAGE cover every
        // ExpenseType, so a new type needs a branch here.
        return when (expenseType) {
            ExpenseType.TRIP -> tripCopier
            ExpenseType.MILEAGE -> mileageCopier
        }
    }
}
