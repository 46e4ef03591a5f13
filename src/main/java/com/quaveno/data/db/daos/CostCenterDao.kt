/*
 * Caches cost centers in cost_centers and serves them as id and name pairs sorted by name. Reads
 * are Flowables that emit again on table changes, and replace defers replaceBlocking, which clears
 * the table and inserts the new list in one transaction.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quaveno.data.db.models.CachedCostCenter
import com.quaveno.data.models.CostCenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class CostCenterDao {

    /**
     * Selects only id and name, which Room maps into CostCenter rather than the CachedCostCenter
     * entity.
     */
    @Query("SELECT id,name FROM cost_centers ORDER BY name ASC")
    abstract fun getAll(): Flowable<List<CostCenter>>

    /**
     * query is wrapped in % on both sides, so names containing it anywhere match; an empty query
     * matches every non-null name, and a % or _ inside query still acts as a wildcard.
     */
    @Query("SELECT id,name FROM cost_centers WHERE name LIKE '%'|| :query || '%' ORDER BY name ASC")
    abstract fun search(query: String): Flowable<List<CostCenter>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<CachedCostCenter>): Completable

    @Query("DELETE FROM cost_centers")
    abstract fun deleteAll(): Completable

    @Transaction
    protected open fun replaceBlocking(list: List<CachedCostCenter>) {
        deleteAll().blockingAwait()
        insert(list).blockingAwait()
    }

    fun replace(list: List<CachedCostCenter>): Completable {
        return Completable.fromAction { replaceBlocking(list) }
    }
}
