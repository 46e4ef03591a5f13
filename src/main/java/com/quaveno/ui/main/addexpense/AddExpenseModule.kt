/*
 * Binds AddExpenseRepository wherever an AddExpenseDataSource is injected.
 */
package com.quaveno.ui.main.addexpense

import dagger.Binds
import dagger.Module

@Module
interface AddExpenseModule {
    @Binds
    fun addExpenseDataSource(addExpenseRepository: AddExpenseRepository): AddExpenseDataSource
}
