/*
 * Stores and looks up expense purposes through PurposeDao. Adds run as fire-and-forget Rx work on
 * the io scheduler and report success on the main thread. Lookups return a Single that does not
 * query until it is subscribed.
 */
package com.quaveno.data

import com.quaveno.data.db.daos.PurposeDao
import com.quaveno.data.db.models.Purpose
import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RecentlyUsedPurposesRepository @Inject constructor(
    private val purposeDao: PurposeDao
) : RecentlyUsedPurposesDataSource {
    /**
     * A blank purpose is dropped without a database write, and the callback is not called.
     */
    override fun addPurpose(purpose: Purpose, callback: RecentlyUsedPurposesDataSource.AddPurposeCallback?) {
        if (purpose.value.isBlank()) {
            return
        }

        // The subscription is not kept, so the insert can't be cancelled. An error is only
        // printed, so the caller never hears of a failure.
        Completable.fromRunnable {
            purposeDao.insert(purpose)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback?.onSuccess() },
                { error: Throwable -> error.printStackTrace() }
            )
    }


    override fun addPurpose(expense: Expense, callback: RecentlyUsedPurposesDataSource.AddPurposeCallback?) {
        // TRIP and FOLDER expenses never add a purpose, and any other type passes its purpose text
        // on.
        if (!(expense.type == "TRIP" || expense.type == "FOLDER")) {
            addPurpose(Purpose(value = expense.purpose), callback)
        }
    }

    override fun addPurpose(expense: Expense) {
        addPurpose(expense, null)
    }

    override fun getPurposes(searchQuery: String): Single<RecentlyUsedPurposesDataSource.PurposesResult> {
        // Calling getPurposesInternal inside flatMap delays the DAO call until subscription.
        return Single.just(searchQuery)
            .flatMap { getPurposesInternal(it) }
    }

    private fun getPurposesInternal(searchQuery: String): Single<RecentlyUsedPurposesDataSource.PurposesResult> {
        // A blank query such as "" or "  " uses getTopThree with isSearchResults false. A query
        // like "ta" calls search("ta") untrimmed, with isSearchResults true.
        val isEmptyQuery = searchQuery.isBlank()
        return (
                if (isEmptyQuery) purposeDao.getTopThree()
                else purposeDao.search(searchQuery)
                ).map { RecentlyUsedPurposesDataSource.PurposesResult(it, !isEmptyQuery) }
    }
}
