/*
 * Keeps a local cache of expenses in step with the app's expense model by passing each call to
 * CachedExpenseDao and converting rows both ways with ExpenseConverter. Single-row writes start at
 * once on the io scheduler and return nothing, so callers get no completion or error signal. Reads
 * return the DAO's Rx types with their values mapped to Expense. updateCache and
 * updateTripExpensesCache bring remote data into the cache through saveExpenses, which splits it
 * into insert, update and delete lists.
 */
package com.quaveno.data

import com.quaveno.data.converters.ExpenseConverter
import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.data.db.models.CachedExpense
import com.quaveno.data.models.originatorsummary.Expense
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ExpensesLocalRepository @Inject constructor(
    private val cachedExpenseDao: CachedExpenseDao,
    private val expenseConverter: ExpenseConverter
) : ExpensesLocalDataSource {

    override fun updateExpenseAsSeen(id: String) {
        // The fire-and-forget pattern is the same for every void write here: the DAO call runs on
        // io, an empty success handler ends it, and errors are printed and sent to Crashlytics
        // instead of reaching the caller.
        Completable.create {
            cachedExpenseDao.setExpenseAsSeen(id)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    override fun deleteExpense(expenseLocalId: Long) {
        Completable.create {
            cachedExpenseDao.delete(expenseLocalId)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    override fun deleteCachedChildExpenses(parentId: String) {
        Completable.create {
            cachedExpenseDao.deleteChildExpenses(parentId)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    /**
     * Looks a row up by local id, unlike the String overload below, which uses the remote id; if
     * no row exists, the Maybe completes empty and the map is skipped.
     */
    override fun getExpense(expenseDraftId: Long): Maybe<Expense> {
        return cachedExpenseDao.getCachedExpense(expenseDraftId)
            .map {
                expenseConverter.convertFromFirst(it)
            }
    }

    override fun getExpense(expenseRemoteId: String): Maybe<Expense> {
        return cachedExpenseDao.getCachedExpense(expenseRemoteId)
            .map {
                expenseConverter.convertFromFirst(it)
            }
    }

    override fun loadOpenContainers(): Single<List<Expense>> {
        return cachedExpenseDao.getOpenContainers()
            .map {
                expenseConverter.convertFromFirst(it)
            }
    }

    override fun searchSubmittedTrips(term: String): Flowable<List<Expense>> {
        return cachedExpenseDao.searchSubmittedTrips(term)
            .map {
                expenseConverter.convertFromFirst(it)
            }
    }

    override fun searchSubmittedMileages(term: String): Flowable<List<Expense>> {
        return cachedExpenseDao.searchSubmittedMileages(term)
            .map {
                expenseConverter.convertFromFirst(it)
            }
    }

    override fun addCachedExpense(expense: Expense) {
        Completable.create {
            // convertFromSecond turns an Expense into the CachedExpense row that the DAO stores.
            cachedExpenseDao.insert(expenseConverter.convertFromSecond(expense))
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    override fun updateCachedExpense(expense: Expense) {
        Completable.create {
            cachedExpenseDao.update(
                expenseConverter.convertFromSecond(expense)
            )
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    override fun deleteExpense(expenseRemoteId: String) {
        Completable.create {
            cachedExpenseDao.delete(expenseRemoteId)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    /**
     * Synchronized with a blocking wait, so a second call waits until the first has read, compared
     * and written the cache, and the caller's thread is held until the save ends.
     */
    @Synchronized
    override fun updateCache(allExpenses: List<Expense>, firstTimeLoading: Boolean) {
        cachedExpenseDao.getRemoteExpenses()
            .doOnSuccess {
                // saveExpenses runs only when the remote-expense query emits a value.
                saveExpenses(it, allExpenses, firstTimeLoading)
            }.ignoreElement()
            .blockingAwait()
    }

    override fun getUnsyncedExpensesCount(): Single<Int> {
        return cachedExpenseDao.getDraftsCount()
    }

    /**
     * Returns a lazy Completable, so nothing is read or written until it is subscribed; passing
     * false marks newly seen child expenses as unseen.
     */
    override fun updateTripExpensesCache(tripId: String, expenses: List<Expense>): Completable {
        return cachedExpenseDao.getRemoteChildExpenses(tripId)
            .doOnSuccess {
                saveExpenses(it, expenses, false)
            }.ignoreElement()
    }


    /**
     * Inserts expenses not yet cached, updates cached ones and deletes cached remote
     * expenses that are missing from [newExpenses].
     */
    private fun saveExpenses(
        cachedRemoteExpenses: List<CachedExpense>,
        newExpenses: List<Expense>,
        firstTimeLoading: Boolean
    ) {
        val cachedExpenseToUpdateMap: MutableMap<String, CachedExpense> = mutableMapOf()
        cachedRemoteExpenses.forEach {
            // Each cached row must have a remoteId; a null one throws NullPointerException here
            // and no changes are saved.
            cachedExpenseToUpdateMap[it.remoteId!!] = it
        }

        val expenseInsertList: MutableList<CachedExpense> = mutableListOf()
        val expenseUpdateList: MutableList<CachedExpense> = mutableListOf()

        // Example: cached A, B, C and incoming B, D give update B, insert D, delete A and C. If
        // the same id comes twice, the first copy is updated and removed from the map, so the
        // second copy goes to the insert list.
        newExpenses.forEach { expense ->
            if (cachedExpenseToUpdateMap.containsKey(expense.id)) {
                val savedExpense = cachedExpenseToUpdateMap[expense.id]
                savedExpense?.let {
                    val tempCachedExpense: CachedExpense =
                        expenseConverter.convertFromSecond(expense)

                    // Reusing the row's local primary key makes the update replace the existing
                    // row instead of adding a new one.
                    tempCachedExpense.id = savedExpense.id//same id in cache

                    //clear seen only if it is a status change
                    if (savedExpense.expenseState != expense.expenseState) {
                        tempCachedExpense.isSeen = false
                    } else {
                        tempCachedExpense.isSeen = savedExpense.isSeen
                    }


                    // The sync flag comes from the cached row, not from the converted incoming
                    // expense.
                    tempCachedExpense.isSynced = it.isSynced
                    expenseUpdateList.add(tempCachedExpense)
                    // Removing matched ids leaves only cached rows that are absent from the
                    // incoming list, and these become the deletions.
                    cachedExpenseToUpdateMap.remove(expense.id)
                }

            } else {
                val tempCachedExpense = expenseConverter.convertFromSecond(expense)
                // On a first load every new expense is stored as already seen; on later loads new
                // ones are stored as unseen.
                tempCachedExpense.isSeen = firstTimeLoading
                expenseInsertList.add(tempCachedExpense)
                cachedExpenseToUpdateMap.remove(expense.id)
            }
        }

        // The map's values are copied into a list before they are passed to the DAO.
        val expensesToDelete = ArrayList(cachedExpenseToUpdateMap.values)

        // The inserts, updates and deletes are handed over together in a single DAO call.
        cachedExpenseDao.updateData(expenseInsertList, expenseUpdateList, expensesToDelete)
    }

}
