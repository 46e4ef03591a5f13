/*
 * Reads and writes cached_expense rows, which the queries split by a few columns:
 * local_id_in_server marks locally created rows, synched and a non-empty synch_warning record sync
 * results, rows with a null remote_id are the ones the queries call open, and container_id links a
 * child to its parent's remote id. Most reads show only rows with synched = 1 and no warning,
 * while getUnSyncedExpenses returns the rest. updateData applies inserts, updates and deletes in
 * one transaction. Flowable reads emit again on table changes, Single and Maybe read once, and the
 * plain methods run synchronously on the calling thread.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quaveno.data.db.models.CachedExpense
import com.quaveno.data.db.models.CachedExpenseWithChildren
import com.quaveno.data.db.models.CachedExpenseWithRelationData
import com.quaveno.data.db.models.MyReceiptsResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
abstract class CachedExpenseDao {

    /*
    - This method inserts new expenses, updates existing and deletes those which are not included anymore
     */
    @Transaction
    open fun updateData(toBeInsertedExpenses: List<CachedExpense>, toBeUpdatedExpenses: List<CachedExpense>,
                   toBeDeletedExpenses: List<CachedExpense>) {
        // All three steps share one transaction, so an exception in any of them rolls back the
        // others; inserts that conflict on key replace the stored row, and updates and deletes
        // match rows by primary key.
        insert(toBeInsertedExpenses)
        update(toBeUpdatedExpenses)
        delete(toBeDeletedExpenses)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cachedExpenses: List<CachedExpense>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(cachedExpenses: List<CachedExpense>)

    /**
     * Returns the rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cachedExpense: CachedExpense): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(cachedExpense: CachedExpense)

    @Delete
    abstract fun delete(cachedExpenses: List<CachedExpense>)

    /*
    - Get expenses collected from server (ignoring ones not synched yet)
     */
    @Query("SELECT * FROM cached_expense WHERE local_id_in_server is null")
    abstract fun getRemoteExpenses(): Single<List<CachedExpense>>

    /*
    - Get direct children of a parent (by its remote id) collected from server (ignoring ones not synched yet)
     */
    @Query("SELECT * FROM cached_expense WHERE local_id_in_server is null AND container_id = :parentRemoteId")
    abstract fun getRemoteChildExpenses(parentRemoteId: String): Single<List<CachedExpense>>

    /*
    - get cached expenses as live data
     */
    @Transaction
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND (synch_warning is null OR length(synch_warning)=0)")  // Excluding un-synched or synched with errors
    abstract fun getAllExpenses(): Flowable<List<CachedExpense>>


    /*
    - get top level open expenses
     */
    @Transaction
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is null AND container_id is null AND (synch_warning is null OR length(synch_warning)=0)")  // Excluding un-synched or synched with errors
    abstract fun getOpenExpenses(): Flowable<List<CachedExpenseWithChildren>>

    // top level open expenses as a single value
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is null AND container_id is null AND (synch_warning is null OR length(synch_warning)=0)")  // Excluding un-synched or synched with errors
    abstract fun getOpenContainers(): Single<List<CachedExpense>>

    /**
     * Picks the rows that the display queries leave out: not yet synched, carrying a non-empty
     * warning, or with any synch_status set; a row with synched = 1, an empty-string warning and a
     * null synch_status is not returned.
     */
    @Transaction
    @Query("SELECT * FROM cached_expense WHERE " +
            "(synched = 0 OR" +
            " (synch_warning is not null AND length(synch_warning)>0) OR" +
            " synch_status is not null)")
    abstract fun getUnSyncedExpenses(): Single<List<CachedExpenseWithRelationData>>

    /**
     * Same warning filter as the open queries but requires a remote_id; a null and an empty-string
     * synch_warning both count as no warning.
     */
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is not null AND (synch_warning is null OR length(synch_warning) = 0)")
    abstract fun getNonOpenExpenses(): Flowable<List<CachedExpense>>

    /**
     * Returns only direct children whose container_id equals the given id; deeper descendants are
     * not included.
     */
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is not null AND (synch_warning is null OR length(synch_warning) = 0) AND container_id = :parentRemoteId")
    abstract fun getNonOpenChildExpenses(parentRemoteId: String): Flowable<List<CachedExpense>>

    @Transaction
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is null AND container_id = :parentRemoteId AND (synch_warning is null OR length(synch_warning) = 0)")
    abstract fun getOpenChildExpenses(parentRemoteId: String): Flowable<List<CachedExpenseWithRelationData>>

    // - get locally created expenses
    @Transaction
    @Query("SELECT * FROM cached_expense WHERE local_id_in_server is not null ")
    abstract fun getAllLocalReceipts(): Single<List<MyReceiptsResult>>


    /**
     * term is a LIKE pattern tried against seven trip columns, any one of which may match, so the
     * caller adds % for partial matches; rows still need a null trip_type, a remote_id and no
     * warning.
     */
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is not null AND trip_type is null " +
            "AND(trip_departure_date LIKE :term OR trip_arrival_date LIKE :term OR trip_departure_place LIKE :term OR trip_arrival_place LIKE :term OR trip_purpose LIKE :term OR trip_ticket_class LIKE :term OR trip_mode LIKE :term) " +
            "AND (synch_warning is null OR length(synch_warning)=0)")
    abstract fun searchSubmittedTrips(term: String): Flowable<List<CachedExpense>>

    /**
     * Unlike the trip search, this compares total_gross_amount_value with term by equality, so
     * only an exact amount matches.
     */
    @Query("SELECT * FROM cached_expense WHERE synched = 1 AND remote_id is not null AND trip_type is null AND total_gross_amount_value = :term AND " +
            "(synch_warning is null OR length(synch_warning)=0)")
    abstract fun searchSubmittedMileages(term: String): Flowable<List<CachedExpense>>

    @Query("SELECT * FROM cached_expense WHERE local_id = :expenseLocalId LIMIT 1")
    abstract fun getCachedExpense(expenseLocalId: Long): Maybe<CachedExpense>

    @Query("SELECT * FROM cached_expense WHERE remote_id = :expenseRemoteId LIMIT 1")
    abstract fun getCachedExpense(expenseRemoteId: String): Maybe<CachedExpense>

    @Query("DELETE FROM cached_expense WHERE local_id = :expenseLocalId")
    abstract fun delete(expenseLocalId: Long)

    @Query("DELETE FROM cached_expense WHERE remote_id = :expenseRemoteId")
    abstract fun delete(expenseRemoteId: String)

    /**
     * Removes only rows whose container_id is this id; their own children stay.
     */
    @Query("DELETE FROM cached_expense WHERE container_id = :parentRemoteId")
    abstract fun deleteChildExpenses(parentRemoteId: String)

    /**
     * Emits a list that is empty once the row is gone, and emits again on every change to
     * cached_expense.
     */
    @Query("SELECT * FROM cached_expense WHERE local_id = :expenseLocalId")
    abstract fun getLiveExpense(expenseLocalId: Long): Flowable<List<CachedExpenseWithChildren>>

    @Query("UPDATE cached_expense SET is_un_seen = 0 WHERE remote_id = :expenseRemoteId")
    abstract fun setExpenseAsSeen(expenseRemoteId: String)

    /**
     * Counts server rows (null local_id_in_server) that have a remote_id and no synch_status and
     * are either flagged unseen or have trip_status above 1; a row with is_un_seen = 0 and
     * trip_status = 2 counts, one with is_un_seen = 0 and trip_status = 1 does not.
     */
    @Query("SELECT COUNT(local_id) FROM cached_expense WHERE (is_un_seen=1 OR trip_status>1) AND local_id_in_server IS NULL AND remote_id IS NOT NULL AND synch_status IS NULL ")
    abstract fun getUnSeenOpenExpensesCount(): Flowable<Int>

    // get number of drafts
    @Query("SELECT COUNT(local_id) FROM cached_expense WHERE local_id_in_server IS NOT NULL AND synched = 0")
    abstract fun getDraftsCount(): Single<Int>

    /**
     * Unlike the other writes here this returns a Completable, so nothing is deleted until it is
     * subscribed.
     */
    @Query("DELETE FROM cached_expense")
    abstract fun deleteAll(): Completable

    /**
     * Setting the warning to null lets a synched row pass the no-warning filter again.
     */
    @Query("UPDATE cached_expense SET synch_warning = null WHERE remote_id = :expenseRemoteId")
    abstract fun clearSubmitWarning(expenseRemoteId: String)
}
