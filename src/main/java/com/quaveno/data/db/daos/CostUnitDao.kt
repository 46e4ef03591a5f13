package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quaveno.data.db.models.CachedCostUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Caches cost units in cost_units; getAll emits again on table changes, and replace defers
 * replaceBlocking until it is subscribed.
 */
@Dao
abstract class CostUnitDao {

    @Query("SELECT * FROM cost_units")
    abstract fun getAll(): Flowable<List<CachedCostUnit>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(costUnits: List<CachedCostUnit>): Completable

    @Query("DELETE FROM cost_units")
    abstract fun deleteAll(): Completable

    /**
     * Both Completables are awaited inside this transaction, so a failed insert also rolls back
     * the delete.
     */
    @Transaction
    protected open fun replaceBlocking(costUnits: List<CachedCostUnit>) {
        deleteAll().blockingAwait()
        insert(costUnits).blockingAwait()
    }

    fun replace(costUnits: List<CachedCostUnit>): Completable {
        return Completable.fromAction { replaceBlocking(costUnits) }
    }
}
