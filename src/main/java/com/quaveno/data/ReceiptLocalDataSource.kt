/*
 * Declares the local receipt store: bulk save, single add-or-update, a stream of receipts joined
 * with their category, a partial update of OCR-extracted fields, and deletion by remote id, all as
 * Rx Completable or Flowable.
 */
package com.quaveno.data

import com.quaveno.data.db.models.CachedReceipt
import com.quaveno.data.db.models.CachedReceiptWithCategory
import com.quaveno.data.db.models.Money
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.Date

interface ReceiptLocalDataSource {
    fun saveAll(receipts: List<CachedReceipt>): Completable
    fun addOrUpdateReceipt(receipt: CachedReceipt): Completable
    fun getReceipts(): Flowable<List<CachedReceiptWithCategory>>
    fun updateReceiptOcrExtractionData(
        receiptId: String,
        merchantName: String?,
        invoiceDate: String?,
        categoryId: String?,
        totalGross: Money?,
        updated: Date
    ): Completable

    /**
     * Both delete methods select receipts by remote id, not by a local row key.
     */
    fun deleteReceipt(remoteId: String): Completable
    fun deleteReceipts(remoteIds: List<String>): Completable
}
