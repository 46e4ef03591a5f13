/*
 * Deletes receipt images that nothing references from the app's external Pictures folder, then
 * removes .jpg files from the cache directory. clean() gathers referenced paths from three
 * sources: local receipts of cached expenses, receipt uploads currently on the relay, and benefit
 * submission receipts. It reduces each path to its file name and keeps only the Pictures files
 * whose names appear in that list.
 */
package com.quaveno.data

import android.content.Context
import android.net.Uri
import android.os.Environment

import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.ui.receiptsuploader.ReceiptUpload

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.io.File

import javax.inject.Inject

class StorageCleaner @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cachedExpenseDao: CachedExpenseDao,
    private val receiptsDataSource: ReceiptsDataSource,
    private val benefitDataSource: BenefitDataSource
) {

    fun clean(): Completable = getReceiptsAttachedToExpenses()
        .mergeWith(getStorageReceipts())
        .mergeWith(getReceiptsAttachedToBenefits())
        .map { checkNotNull(Uri.parse(it).lastPathSegment) }
        .toList()
        .doOnSuccess { imageNames ->
            deleteImages(imageNames)
            // The cache pass ignores the referenced names and runs only after the Pictures pass
            // has finished.
            deleteImagesFromCache()
        }
        .ignoreElement()
        .onErrorComplete()

    /**
     * Flattens each cached expense's receipt list, treating a null list as empty, and keeps only
     * receipts whose source is local.
     */
    private fun getReceiptsAttachedToExpenses(): Observable<String> =
        cachedExpenseDao.getAllLocalReceipts().toObservable()
            .flatMapIterable { it }
            .map { it.myReceipts ?: emptyList() }
            .flatMapIterable { it }
            .filter { it.source.isLocal }
            .map { it.path }

    private fun getStorageReceipts(): Observable<String> {
        // Reads the relay's current value once, when clean() is called; the upload coordinator
        // publishes each batch there as it schedules it, before the upload runs.
        val storageReceipts = receiptsDataSource.receiptUploadsRelay.value!!.map {
            when (it) {
                is ReceiptUpload.Image -> it.receipt.path
                is ReceiptUpload.Pdf -> it.path
            }
        }
        return Observable.fromIterable(storageReceipts)
    }

    private fun getReceiptsAttachedToBenefits(): Observable<String> =
        Observable.fromIterable(
            benefitDataSource.getAllBenefitSubmissionsReceipts().map { it.path }
        )

    /**
     * Deletes every file whose name is not in the list. If the external directory is unavailable,
     * the folder is missing or list() returns null, nothing is deleted.
     */
    private fun deleteImages(linkedToExpenseImageNames: List<String>) {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { receiptsFolder ->
            if (receiptsFolder.exists()) {
                receiptsFolder.list()
                    ?.filter { it !in linkedToExpenseImageNames }
                    ?.forEach { File(receiptsFolder, it).delete() }
            }
        }
    }

    private fun deleteImagesFromCache() {
        context.cacheDir?.let { cacheFolder ->
            if (cacheFolder.exists()) {
                // Only regular files ending in .jpg, ignoring case, are removed, so subdirectories
                // are kept even when their names match.
                cacheFolder.listFiles { _, name ->
                    name.endsWith(".jpg", ignoreCase = true)
                }?.forEach {
                    if (it.isFile) {
                        it.delete()
                    }
                }
            }
        }
    }
}
