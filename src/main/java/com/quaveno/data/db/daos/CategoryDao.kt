/*
 * Caches categories in cached_category; getAll emits again on each table change, and replace
 * defers replaceBlocking until it is subscribed.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaveno.data.db.models.CachedCategory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class CategoryDao {

    @Query("SELECT * FROM cached_category")
    abstract fun getAll(): Flowable<List<CachedCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(categories: List<CachedCategory>): Completable

    @Query("DELETE FROM cached_category")
    abstract fun deleteAll(): Completable

    protected open fun replaceBlocking(categories: List<CachedCategory>) {
        deleteAll().blockingAwait()
        insert(categories).blockingAwait()
    }

    fun replace(categories: List<CachedCategory>): Completable {
        return Completable.fromAction { replaceBlocking(categories) }
    }
}
