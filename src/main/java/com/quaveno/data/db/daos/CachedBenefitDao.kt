/*
 * Reads and writes the cached_benefit table through Room, returning RxJava types so callers choose
 * where the work runs. The Flowable queries emit again whenever the table changes, and each write
 * is a Completable that does nothing until it is subscribed. replace defers replaceBlocking, which
 * runs deleteAll and then the list insert inside one Room transaction, so the table is swapped for
 * the new list as a single unit.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quaveno.data.db.models.CachedBenefit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class CachedBenefitDao {

    @Query("SELECT * FROM cached_benefit")
    abstract fun getAll(): Flowable<List<CachedBenefit>>

    @Query("SELECT * FROM cached_benefit WHERE benefit_type = :benefitType")
    abstract fun getAll(benefitType: String): Flowable<List<CachedBenefit>>

    /**
     * If no row has this id, the Flowable emits nothing rather than a null value.
     */
    @Query("SELECT * FROM cached_benefit WHERE id = :id")
    abstract fun getById(id: String): Flowable<CachedBenefit>

    /**
     * yearMonth is used as a LIKE pattern, so it matches only the whole column value unless the
     * caller adds % or _ wildcards; year in getAllForYear works the same way.
     */
    @Query("SELECT * FROM cached_benefit WHERE year_months LIKE :yearMonth")
    abstract fun getAllForMonth(yearMonth: String): Flowable<List<CachedBenefit>>

    @Query("SELECT * FROM cached_benefit WHERE benefit_type = :benefitType AND year_months LIKE :yearMonth")
    abstract fun getAllForMonth(yearMonth: String, benefitType: String): Flowable<List<CachedBenefit>>

    @Query("SELECT * FROM cached_benefit WHERE year_months LIKE :year AND benefit_type = :benefitType")
    abstract fun getAllForYear(year: String, benefitType: String): Flowable<List<CachedBenefit>>

    @Query("SELECT COUNT(*) FROM cached_benefit")
    abstract fun getCount(): Flowable<Int>

    @Query("SELECT COUNT(*) FROM cached_benefit WHERE benefit_type = :benefitType")
    abstract fun getCount(benefitType: String): Flowable<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(benefit: CachedBenefit): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(benefits: List<CachedBenefit>): Completable

    @Query("DELETE FROM cached_benefit WHERE id = :id")
    abstract fun delete(id: String): Completable

    @Query("DELETE FROM cached_benefit WHERE id IN (:ids)")
    abstract fun delete(ids: List<String>): Completable

    @Query("DELETE FROM cached_benefit")
    abstract fun deleteAll(): Completable

    /**
     * Both Completables are awaited on the current thread so they finish inside this transaction;
     * if the insert throws, the delete is rolled back with it.
     */
    @Transaction
    protected open fun replaceBlocking(benefits: List<CachedBenefit>) {
        deleteAll().blockingAwait()
        insert(benefits).blockingAwait()
    }

    fun replace(benefits: List<CachedBenefit>): Completable {
        return Completable.fromAction { replaceBlocking(benefits) }
    }
}
