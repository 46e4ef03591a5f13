// Local replacement of androidx.room:room-rxjava3 (not served by the registry) for this build: the
// RxRoom members that the DAO _Impl classes call. The Flowable runs the query when subscribed and
// again each time Room's InvalidationTracker reports a write to one of the tables; a null result
// emits nothing. The Single runs the query once and fails with EmptyResultSetException on null.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {
    @JvmStatic
    fun <T : Any> createFlowable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<T?>,
    ): Flowable<T> {
        val scheduler = Schedulers.from(if (inTransaction) database.transactionExecutor else database.queryExecutor)
        val invalidations = Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setDisposable(Disposable.fromAction { database.invalidationTracker.removeObserver(observer) })
            if (!emitter.isCancelled) emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
        return invalidations
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .concatMapMaybe { Maybe.fromCallable(callable) }
    }

    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.create { emitter ->
        try {
            val result = callable.call()
            if (result == null) emitter.tryOnError(EmptyResultSetException("Query returned empty result set"))
            else emitter.onSuccess(result)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}

/** Thrown by a Single query that finds no row. */
class EmptyResultSetException(message: String) : RuntimeException(message)
