/*
 * Stores draft expenses in the local cached-expense table. Each method does its database work on
 * an IO thread and calls its optional callback on the main thread. On failure, the error is sent
 * to Crashlytics and printed, and the callback is not called. updateDraft also refreshes the
 * recent-expense data before it writes.
 */
package com.quaveno.data

import com.quaveno.data.converters.ExpenseConverter
import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.data.db.models.CachedExpense
import com.quaveno.data.models.originatorsummary.Expense
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DraftsRepository @Inject constructor(
        private val cachedExpenseDao: CachedExpenseDao,
        private val expenseConverter: ExpenseConverter,
        private val recentExpenseDataHandler: RecentExpenseDataHandler
) : DraftsDataSource {
    override fun saveAsDraft(expense: Expense, saveExpenseAsDraftCallback: ((Long) -> Unit)?) {
        Observable.just(expense)
                .map { expenseConverter.convertFromSecond(it) as CachedExpense }
                .map { cachedExpenseDao.insert(it) }
                .doOnNext { expense.draftId = it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveExpenseAsDraftCallback?.invoke(it)
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    it.printStackTrace()
                })
    }

    override fun deleteDraft(draftId: Long, deleteDraftCallback: (() -> Unit)?) {
        Completable.fromAction {
            cachedExpenseDao.delete(draftId)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deleteDraftCallback?.invoke()
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    it.printStackTrace()
                })
    }

    override fun updateDraft(expense: Expense, updateDraftCallback: (() -> Unit)?) {
        // Runs on the calling thread, before the database update and whatever its outcome.
        recentExpenseDataHandler.updateRecent(expense)

        Completable.fromAction {
            cachedExpenseDao.update(expenseConverter.convertFromSecond(expense))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateDraftCallback?.invoke()
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    it.printStackTrace()
                })
    }
}
