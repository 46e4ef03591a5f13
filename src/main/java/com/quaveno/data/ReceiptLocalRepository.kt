/*
 * Implements the local receipt store as a thin pass-through to CachedReceiptDao. It adds no
 * threading, caching or validation of its own, so subscribers pick the scheduler and get whatever
 * the DAO's Completable or Flowable emits.
 */
package com.quaveno.data

import com.quaveno.data.db.daos.CachedReceiptDao
import com.quaveno.data.db.models.CachedReceipt
import com.quaveno.data.db.models.CachedReceiptWithCategory
import com.quaveno.data.db.models.Money
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.Date
import javax.inject.Inject

class ReceiptLocalRepository @Inject constructor(
    private val cachedReceiptDao: CachedReceiptDao
) : ReceiptLocalDataSource {

    override fun saveAll(receipts: List<CachedReceipt>): Completable = cachedReceiptDao.replace(receipts)

    override fun addOrUpdateReceipt(receipt: CachedReceipt): Completable = cachedReceiptDao.insert(receipt)

    override fun getReceipts(): Flowable<List<CachedReceiptWithCategory>> = cachedReceiptDao.getAll()

    override fun updateReceiptOcrExtractionData(
        receiptId: String,
        merchantName: String?,
        invoiceDate: String?,
        categoryId: String?,
        totalGross: Money?,
        updated: Date
    ): Completable {
        // Money is split into amountMinor and currency because the DAO update takes them as
        // separate arguments, so a null totalGross passes null for both. The arguments are
        // positional, and receiptId goes last to match the DAO signature.
        return cachedReceiptDao.update(merchantName, invoiceDate, categoryId, totalGross?.amountMinor, totalGross?.currency, updated, receiptId)
    }

    override fun deleteReceipt(remoteId: String): Completable = cachedReceiptDao.delete(remoteId)

    override fun deleteReceipts(remoteIds: List<String>): Completable = cachedReceiptDao.delete(remoteIds)

}
