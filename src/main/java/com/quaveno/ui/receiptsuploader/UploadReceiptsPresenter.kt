/*
 * Uploads a payload of receipts one by one on the calling thread, blocking on each network call
 * and database write, and reports progress to the data source's relay and to the view's
 * notification. Each ReceiptUpload is marked Uploading and sent. On success it is swapped in the
 * working list for a RemoteReceiptWrapper, stored, its image preloaded and its local files
 * deleted. On failure it and any still-New uploads are marked Error, and the loop moves to the
 * next upload. The volatile flag and call are shared with cancelRemaining(), which may run on
 * another thread; a cancel clears the files and the relay, then refreshes receipts.
 */
package com.quaveno.ui.receiptsuploader

import androidx.annotation.VisibleForTesting
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter
import com.quaveno.data.dto.models.UploadReceiptResponse
import com.quaveno.utils.ImagePreloader
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

class UploadReceiptsPresenter @Inject constructor(
    private val receiptsDataSource: ReceiptsDataSource,
    private val imagePreloader: ImagePreloader,
    private val view: UploadReceiptsContract.View
) : UploadReceiptsContract.Presenter {

    /**
     * Volatile because cancelRemaining() cancels this call from another thread while
     * uploadReceipts() blocks in execute().
     */
    @Volatile
    private var call: Call<UploadReceiptResponse>? = null
    /**
     * Read between uploads and in the catch block; written by cancelRemaining() and reset by
     * uploadReceipts() once the cancel has been handled.
     */
    @Volatile
    private var cancelRemaining = false

    override fun start() {
    }

    private fun updateReceiptUploadsRelay(receiptsToBeUploaded: List<ReceiptWrapper>) {
        // Only entries still waiting or failing are published; finished receipts drop out of the
        // relay.
        receiptsDataSource.receiptUploadsRelay.accept(receiptsToBeUploaded.filterIsInstance<ReceiptUpload>())
    }

    override fun uploadReceipts(uploadReceiptsPayload: UploadReceiptsPayload) {
        val receiptsToBeUploaded: MutableList<ReceiptWrapper> = uploadReceiptsPayload.receipts.toMutableList()
        updateReceiptUploadsRelay(receiptsToBeUploaded)
        updateNotification(0, receiptsToBeUploaded)

        // Iterates a snapshot of the uploads, so replacing entries in receiptsToBeUploaded does
        // not disturb the loop.
        receiptsToBeUploaded.filterIsInstance<ReceiptUpload>().forEachIndexed { index, receiptUpload ->
            if (cancelRemaining) {
                deleteRemaining(uploadReceiptsPayload)
                // Errors from the refresh are swallowed so a failed refresh cannot block the
                // cancel from completing.
                receiptsDataSource.refreshReceipts().ignoreElement().onErrorComplete().blockingAwait()
                // Reset so the next uploadReceipts() call does not stop at once.
                cancelRemaining = false
                return
            }
            receiptUpload.mode = ReceiptUpload.Mode.Uploading

            try {
                call = receiptsDataSource.uploadReceiptBlocking(receiptUpload, false) { bytesWritten, contentLength ->
                    Timber.d("onProgressUpdate bytesWritten: $bytesWritten, contentLength: $contentLength")
                    receiptUpload.bytesWritten = bytesWritten
                    updateNotification(index, receiptsToBeUploaded)
                    updateReceiptUploadsRelay(receiptsToBeUploaded)
                }
                // Covers a cancel that arrives after the flag check but before call is assigned:
                // executing a cancelled call throws, and the catch block then handles the cancel.
                if (cancelRemaining) call?.cancel()

                val response = call?.execute()
                if (response?.isSuccessful == true &&
                    response.body()?.isSuccess == true
                ) {
                    // A missing receipt in a successful body throws here and is handled as a
                    // failed upload.
                    val receipt = RemoteReceiptDtoConverter().toDomain(checkNotNull(response.body()?.receipt))
                    val remoteReceipt = RemoteReceiptWrapper(receipt).apply {
                        this.receiptFileLength = receiptUpload.fileLength
                    }
                    receiptsToBeUploaded[index] = remoteReceipt
                    (receipt.image?.w400)?.let {
                        imagePreloader.preloadImage(it)
                    }
                    receiptsDataSource.addOrUpdateReceipt(receipt).blockingAwait()
                    updateReceiptUploadsRelay(receiptsToBeUploaded)
                    receiptUpload.deleteFiles()
                } else {
                    // Throwing sends a rejected response through the same catch path as a network
                    // failure.
                    error("Upload not successful")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                receiptUpload.mode = ReceiptUpload.Mode.Error
                receiptsToBeUploaded.filterIsInstance<ReceiptUpload>()
                    .filter { it.mode == ReceiptUpload.Mode.New }.forEach {
                        it.mode = ReceiptUpload.Mode.Error
                    }
                updateReceiptUploadsRelay(receiptsToBeUploaded)

                if (cancelRemaining) {
                    deleteRemaining(uploadReceiptsPayload)
                    receiptsDataSource.refreshReceipts().ignoreElement().onErrorComplete().blockingAwait()
                    cancelRemaining = false
                    return
                } else {
                    return@forEachIndexed
                }
            }
        }

        // Success only when every entry was replaced by its uploaded receipt.
        val allRemoteReceiptWrappers = receiptsToBeUploaded.all { it is RemoteReceiptWrapper }
        if (allRemoteReceiptWrappers) {
            view.showSuccess(receiptsToBeUploaded)
            // reset receiptUploadsRelay
            receiptsDataSource.receiptUploadsRelay.accept(emptyList())
        } else {
            if (receiptsToBeUploaded.any { it is ReceiptUpload }) {
                view.showErrorSnackbar()
            }
            view.showError(receiptsToBeUploaded)
        }
    }

    @VisibleForTesting
    internal fun updateNotification(receiptIndex: Int, receiptsToBeUploaded: List<ReceiptWrapper>) {
        // Bytes are summed over the whole list: finished receipts count at full length, pending
        // ones at bytes written so far.
        val bytesTotal = receiptsToBeUploaded.sumOf {
            when (it) {
                is RemoteReceiptWrapper -> it.receiptFileLength
                is ReceiptUpload -> it.fileLength
            }
        }

        // Skips the update when the list is empty or all lengths are zero, avoiding division by
        // zero.
        if (bytesTotal > 0) {
            val bytesWritten = receiptsToBeUploaded.sumOf {
                when (it) {
                    is RemoteReceiptWrapper -> it.receiptFileLength
                    is ReceiptUpload -> it.bytesWritten
                }
            }
            // Multiplying by 100 before dividing keeps the integer percent exact; lengths 300 and
            // 100 with the first done and 50 bytes of the second written give 350 * 100 / 400 =
            // 87.
            view.updateNotificationProgress(
                receiptIndex = receiptIndex,
                totalReceiptCount = receiptsToBeUploaded.size,
                progress = ((100 * bytesWritten / bytesTotal).toInt())
            )
        }
    }

    /**
     * Sets the flag before cancelling so that the catch block the cancel triggers already sees it.
     */
    override fun cancelRemaining() {
        cancelRemaining = true
        // If an API call is in progress, then canceling it will cause an exception caught
        // in uploadReceipts(). And then if cancelRemaining==true,
        // we'll delete all remaining receipts (and files) in that catch block.
        call?.cancel()
    }

    /**
     * Deletes the files of every receipt in the original payload and empties the relay, so
     * observers see no pending uploads.
     */
    private fun deleteRemaining(uploadReceiptsPayload: UploadReceiptsPayload) {
        uploadReceiptsPayload.receipts.forEach {
            it.deleteFiles()
        }
        receiptsDataSource.receiptUploadsRelay.accept(emptyList())
    }
}
