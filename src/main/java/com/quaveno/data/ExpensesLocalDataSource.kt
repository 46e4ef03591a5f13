/*
 * Declares the on-device expense cache: bulk and single-expense updates, lookups, deletions,
 * searches over submitted trips and mileages, and a count of unsynced expenses.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface ExpensesLocalDataSource {
    fun updateCache(allExpenses: List<Expense>, firstTimeLoading: Boolean)

    fun updateExpenseAsSeen(id: String)

    fun updateCachedExpense(expense: Expense)

    fun addCachedExpense(expense: Expense)

    /**
     * Overloaded by key type: a String is the remote id and a Long the draft id, and Maybe allows
     * an empty result.
     */
    fun getExpense(expenseRemoteId: String): Maybe<Expense>

    fun getExpense(expenseDraftId: Long): Maybe<Expense>

    /**
     * As with getExpense, the Long overload takes the local id and the String overload takes the
     * remote id.
     */
    fun deleteExpense(expenseLocalId: Long)

    fun deleteExpense(expenseRemoteId: String)

    fun searchSubmittedTrips(term: String): Flowable<List<Expense>>

    fun searchSubmittedMileages(term: String): Flowable<List<Expense>>

    fun deleteCachedChildExpenses(parentId: String)

    fun updateTripExpensesCache(tripId: String, expenses: List<Expense>): Completable

    fun getUnsyncedExpensesCount(): Single<Int>

    fun loadOpenContainers(): Single<List<Expense>>
}
