/*
 * Caches receipts in cached_receipt and serves them joined with their category. getAll emits again
 * when either table changes, update rewrites a fixed set of fields on one row, and replace defers
 * replaceBlocking, which empties the table and inserts the new list in one transaction.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quaveno.data.db.models.CachedReceipt
import com.quaveno.data.db.models.CachedReceiptWithCategory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.Date

@Dao
abstract class CachedReceiptDao {

    /**
     * The LEFT JOIN keeps receipts whose categoryId has no cached category, with the three
     * category fields null; rows come newest invoiceDate first, ordered by the stored value.
     */
    @Query("""
        SELECT
            cr.*,
            cc.name AS categoryName,
            cc.visibility AS categoryVisibility,
            cc.closingDateType AS categoryClosingDateType
        FROM cached_receipt cr
        LEFT JOIN cached_category cc ON cr.categoryId = cc.remote_id
        ORDER BY cr.invoiceDate DESC
    """)
    abstract fun getAll(): Flowable<List<CachedReceiptWithCategory>>

    @Query("SELECT * FROM cached_receipt WHERE remote_id = :remoteId")
    abstract fun getById(remoteId: String): Flowable<CachedReceipt>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(receipt: CachedReceipt): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(receipts: List<CachedReceipt>): Completable

    @Query("DELETE FROM cached_receipt WHERE remote_id = :remoteId")
    abstract fun delete(remoteId: String): Completable

    @Query("DELETE FROM cached_receipt WHERE remote_id IN (:remoteIds)")
    abstract fun delete(remoteIds: List<String>): Completable

    @Query("DELETE FROM cached_receipt")
    abstract fun deleteAll(): Completable

    /**
     * Writes only these six columns on the row with remoteId and leaves the other columns as
     * stored; a null argument stores NULL rather than keeping the old value.
     */
    @Query("UPDATE cached_receipt SET merchantName = :merchantName, invoiceDate = :invoiceDate, categoryId = :categoryId, totalGrossAmountValue = :totalGrossAmount, totalGrossAmountCurrency = :totalGrossCurrency, updated = :updated WHERE remote_id = :remoteId")
    abstract fun update(
        merchantName: String?,
        invoiceDate: String?,
        categoryId: String?,
        totalGrossAmount: Long?,
        totalGrossCurrency: String?,
        updated: Date,
        remoteId: String
    ): Completable

    /**
     * Both steps are awaited inside this transaction, so a failed insert also undoes the delete.
     */
    @Transaction
    protected open fun replaceBlocking(receipts: List<CachedReceipt>) {
        deleteAll().blockingAwait()
        insert(receipts).blockingAwait()
    }

    fun replace(receipts: List<CachedReceipt>): Completable {
        return Completable.fromAction { replaceBlocking(receipts) }
    }
}
