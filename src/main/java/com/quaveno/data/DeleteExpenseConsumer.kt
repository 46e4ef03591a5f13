/*
 * Runs after the server confirms a deletion: removes the cached expense by its local draftId and,
 * for TRIP or FOLDER, the cached children under the server id. It then refetches the parent, if
 * there is one, so its cached copy is refreshed.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.BaseResponse

import io.reactivex.rxjava3.functions.Consumer

internal class DeleteExpenseConsumer constructor(private val expense: Expense,
                                                 private val repository: ExpensesRepository,
                                                 private val id: String) : Consumer<BaseResponse> {
    override fun accept(it: BaseResponse) {
        if (expense.type == "TRIP" || expense.type == "FOLDER") {
            repository.expensesLocalDataSource.deleteCachedChildExpenses(id)
        }
        repository.expensesLocalDataSource.deleteExpense(expense.draftId)
        expense.parentIdDerived?.let {
            // The parent refetch blocks the emitting thread until done, and its errors are
            // swallowed, so a failed refresh never fails the deletion.
            repository.getExpenseById(it).ignoreElements().onErrorComplete().blockingAwait()
        }
    }
}
