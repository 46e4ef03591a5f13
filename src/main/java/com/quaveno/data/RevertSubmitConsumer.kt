/*
 * After a revert succeeds, stores the server's expense in the cache under the original local
 * draftId and invalidates the card cache. For TRIP or FOLDER results, it also clears the cached
 * children and starts a fire-and-forget reload of them through loadChildExpenses, ignoring any
 * errors.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense

import io.reactivex.rxjava3.functions.Consumer

internal class RevertSubmitConsumer constructor(private val expense: Expense,
                                                private val repository: ExpensesRepository,
                                                private val expenseId: String
) : Consumer<Expense> {
    override fun accept(resultExpense: Expense) {
        resultExpense.draftId = expense.draftId
        repository.expensesLocalDataSource.updateCachedExpense(resultExpense)
        repository.creditCardsCache.invalidate()
        if (resultExpense.type == "TRIP" || resultExpense.type == "FOLDER") {
            repository.expensesLocalDataSource.deleteCachedChildExpenses(expenseId)
            repository.loadChildExpenses(resultExpense)
                .ignoreElements()
                .onErrorComplete()
                .subscribe()
        }
    }
}
