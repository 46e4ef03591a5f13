/*
 * Pushes expenses not yet synced from the local cache to the server and writes the server's copies
 * back into the cache. fullSync and syncLocalChanges share syncIsRunning. It is read when either
 * method is called and is true while its pipeline is subscribed, so a call during a running sync
 * gets an empty result. Both run syncLocalChangesInternal, which feeds each cached expense to
 * syncExpenseInternal. syncSingleExpense uses the same path for one expense.
 */
package com.quaveno.data

import com.quaveno.data.converters.ExpenseConverter
import com.quaveno.data.converters.OpenExpenseConverter
import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.PagedResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncManager @Inject constructor(
    private val cachedExpenseDao: CachedExpenseDao,
    private val expenseConverter: ExpenseConverter,
    private val openExpenseConverter: OpenExpenseConverter,
    private val receiptsDataSource: ReceiptsDataSource,
    private val expensesDataSource: ExpensesDataSource,
    private val recentExpenseDataHandler: RecentExpenseDataHandler
) {
    /**
     * True from subscription until the pipeline completes, fails or is disposed.
     */
    private var syncIsRunning = false

    /**
     * Local changes are pushed first, then the summary pages from loadSummary are emitted; a
     * failing expense does not block the summary.
     */
    fun fullSync(): Observable<PagedResponse<Expense>> {
        Timber.d("Full sync triggered")
        return if (syncIsRunning) {
            Timber.d("Sync is already running!")
            Observable.empty()
        } else {
            syncLocalChangesInternal()
                .andThen(expensesDataSource.loadSummary())
                .doFinally { syncIsRunning = false }
                .doOnSubscribe { syncIsRunning = true }
        }
    }

    fun syncLocalChanges(): Completable {
        Timber.d("Only sync local changes triggered")
        return if (syncIsRunning) {
            Timber.d("Sync is already running!")
            Completable.complete()
        } else {
            syncLocalChangesInternal()
                .doFinally { syncIsRunning = false }
                .doOnSubscribe { syncIsRunning = true }
        }
    }

    /**
     * Booleans compare false before true, so any other type sorts ahead of TRIP or FOLDER.
     */
    private fun syncLocalChangesInternal(): Completable {
        val expensesFromCache = cachedExpenseDao.getUnSyncedExpenses().toObservable()
        return expensesFromCache.map {
            openExpenseConverter.convertFromFirst(it)
        }.flatMapIterable {
            it
        }.sorted { o1, o2 ->
            // Trips and folders are ordered after the other expenses
            return@sorted (o1.type == "TRIP" || o1.type == "FOLDER").compareTo(
                o2.type == "TRIP" || o2.type == "FOLDER")
        }.flatMapCompletable {
            // onErrorComplete stops one failed expense from ending the whole Completable; that
            // expense's cache row is not updated.
            syncExpenseInternal(it).ignoreElements().onErrorComplete()
        }
    }

    fun syncSingleExpense(expense: Expense): Observable<Expense> {
        Timber.d("Sync single expense triggered " + expense)
        // updateRecent runs at once, even if the returned Observable is never subscribed.
        recentExpenseDataHandler.updateRecent(expense)
        return syncExpenseInternal(expense)
            .doOnError {
                Timber.e(it)
                if (it is ApiError) {
                    val errorCode = it.errorCode
                    // For these codes the summary is reloaded synchronously, its own failure
                    // ignored, before the original error reaches the subscriber.
                    if (errorCode == 1503 || errorCode == 1501 || errorCode == 1505 || errorCode == 1506) {
                        expensesDataSource.loadSummary().ignoreElements().onErrorComplete()
                            .blockingAwait()
                    }
                }
            }
    }

    /**
     * isLocal chooses create over update. Each server result then waits for the extra refreshes
     * below before it is saved to the cache.
     */
    private fun syncExpenseInternal(expense: Expense): Observable<Expense> {
        return Observable.just(expense)
            .flatMap {
                if (it.isLocal) createExpense(it) else updateExpense(it)
            }.doOnNext {
                // Copies the sent expense's draftId onto the server's copy, so the cached row
                // written below keeps it.
                it.draftId = expense.draftId
                if (expense.type == "PAYMENT") {
                    receiptsDataSource.refreshReceipts().ignoreElement().onErrorComplete()
                        .blockingAwait()
                }
                if (expense.parentIdDerived != null) {
                    // Reload the parent expense after syncing a child
                    expensesDataSource.getExpenseById(expense.parentIdDerived!!)
                        .ignoreElements()
                        .onErrorComplete()
                        .blockingAwait()
                }
                cachedExpenseDao.update(expenseConverter.convertFromSecond(it))
            }
    }

    private fun createExpense(expense: Expense): Observable<Expense> =
        expensesDataSource.createExpense(expense)

    private fun updateExpense(expense: Expense): Observable<Expense> =
        expensesDataSource.updateExpense(expense)
}
