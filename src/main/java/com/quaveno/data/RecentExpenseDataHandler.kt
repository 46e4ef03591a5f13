/*
 * Records the choices an expense used into the recently-used stores for purposes, categories,
 * currencies, cost units and cost centers. Each store is fed only when its id is present, so a
 * null anywhere in the chain silently skips that store.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject

class RecentExpenseDataHandler @Inject constructor(
    private val recentlyUsedPurposesDataSource: RecentlyUsedPurposesDataSource,
    private val recentlyUsedCategoriesDataSource: RecentlyUsedCategoriesDataSource,
    private val recentlyUsedCostUnitsDataSource: RecentlyUsedCostUnitsDataSource,
    private val recentlyUsedCostCentersDataSource: RecentlyUsedCostCentersDataSource,
    private val recentlyUsedCurrenciesDataSource: RecentlyUsedCurrenciesDataSource,
) {
    fun updateRecent(expense: Expense) {
        // Runs for every expense type, and the purposes repository itself skips TRIP and FOLDER.
        recentlyUsedPurposesDataSource.addPurpose(expense)
        // Only PAYMENT expenses feed categories and currencies, while cost unit and cost center
        // are recorded for any type.
        if (expense.type == "PAYMENT") {
            expense.total.category?.id?.let {
                recentlyUsedCategoriesDataSource.putItem(it)
            }
            expense.total.gross?.currencyUnit?.code?.let {
                recentlyUsedCurrenciesDataSource.putItem(it)
            }
        }
        expense.total.costUnit?.id?.let {
            recentlyUsedCostUnitsDataSource.putItem(it)
        }
        expense.total.costCenter?.id?.let {
            recentlyUsedCostCentersDataSource.putItem(it)
        }
    }
}
