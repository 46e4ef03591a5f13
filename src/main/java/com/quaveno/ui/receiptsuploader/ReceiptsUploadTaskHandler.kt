/*
 * Uploads a payload's pending receipt uploads one at a time on an injected dispatcher, keeping a
 * working list in which each successful upload is swapped for a remote receipt wrapper. After each
 * change, the still-local uploads are published to the data source's upload relay. doWork
 * subscribes to a bus cancel event before the loop starts. Cancelling sets a volatile flag and
 * cancels the in-flight Retrofit call, and the loop checks that flag before each upload. The first
 * failure stops the loop, then finalizeUpload reports success or error through notifications and a
 * local broadcast and disposes the bus subscription.
 */
package com.quaveno.ui.receiptsuploader

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quaveno.bus.RxBus
import com.quaveno.bus.events.UploadingReceiptsCancelRemainingEvent
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter
import com.quaveno.data.dto.models.UploadReceiptResponse
import com.quaveno.di.IoDispatcher
import com.quaveno.utils.ImagePreloader

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * Uploads the receipt uploads of a payload one by one and reports progress and results
 * through notifications, the uploads relay and a local broadcast.
 */
class ReceiptsUploadTaskHandler @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val receiptsDataSource: ReceiptsDataSource,
    private val imagePreloader: ImagePreloader,
    private val receiptDtoConverter: RemoteReceiptDtoConverter,
    private val receiptsUploadNotificationHelper: ReceiptsUploadNotificationHelper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Starts as an empty disposable, so disposing it before doWork has subscribed does nothing
     * harmful.
     */
    private var rxBusSubscription: Disposable = Disposable.empty()
    /**
     * Assigned only in uploadReceipts. It feeds both the relay and the notifications, and it is
     * where successful uploads are replaced in place.
     */
    private lateinit var receiptsToBeUploaded: MutableList<ReceiptWrapper>
    /**
     * Written by the cancel event handler and read by the upload loop, which may run on another
     * thread; volatile makes the write visible to the loop.
     */
    @Volatile
    private var cancelRemaining: Boolean = false
    /**
     * Once set, progress callbacks that arrive late no longer touch notifications or the relay.
     */
    private var jobFinished: Boolean = false
    /**
     * Volatile because stopWork and cancelRemaining cancel this call from outside the upload
     * thread.
     */
    @Volatile
    private var call: Call<UploadReceiptResponse>? = null

    /**
     * Subscribes before switching dispatchers, so a cancel event sent during any upload is caught.
     */
    suspend fun doWork(uploadReceiptsPayload: UploadReceiptsPayload) {
        rxBusSubscription = RxBus.listen(UploadingReceiptsCancelRemainingEvent::class)
            .subscribe {
                // the user cancelled the remaining uploads
                cancelRemaining()
            }

        withContext(dispatcher) {
            uploadReceipts(uploadReceiptsPayload)
        }
    }

    private fun uploadReceipts(uploadReceiptsPayload: UploadReceiptsPayload) {
        // full list of the payload's receipts; uploaded entries get replaced by their
        // remote counterparts during the process.
        receiptsToBeUploaded = uploadReceiptsPayload.receipts.toMutableList()

        updateReceiptUploadsRelay(receiptsToBeUploaded)

        // Shows index 0 before any bytes are sent.
        receiptsUploadNotificationHelper.updateNotification(0, receiptsToBeUploaded)

        // start uploading receipts one by one.
        for ((index, receiptUpload) in receiptsToBeUploaded.filterIsInstance<ReceiptUpload>().withIndex()) {
            // The loop walks a filtered copy, so replacing entries in receiptsToBeUploaded does
            // not disturb it. On cancel it deletes the remaining files, clears the relay and
            // notifications, and returns without calling finalizeUpload.
            if (cancelRemaining) {
                jobFinished = true
                deleteRemainingReceipts()
                ReceiptsUploadNotificationHelper.removeAllNotifications(applicationContext)
                rxBusSubscription.dispose()
                return
            }

            val shouldContinue = processReceiptUpload(receiptUpload, index)
            if (!shouldContinue) {
                jobFinished = true
                break
            }
        }

        finalizeUpload()
    }

    /**
     * Returns false only when an exception was caught, whether from the network, a cancelled call
     * or an unsuccessful response.
     */
    private fun processReceiptUpload(receiptUpload: ReceiptUpload, index: Int): Boolean {
        receiptUpload.mode = ReceiptUpload.Mode.Uploading

        try {
            call = receiptsDataSource.uploadReceiptBlocking(receiptUpload, false) { bytesWritten, contentLength ->
                handleProgressUpdate(bytesWritten, contentLength, receiptUpload, index)
            }
            // Covers a cancel that lands between the loop's check and call creation; a cancelled
            // call fails on execute and takes the error path.
            if (cancelRemaining) call?.cancel()
            // Blocks this thread; progress callbacks fire while the request body is written.
            val response = call?.execute()
            handleUploadResponse(response, receiptUpload, index)
        } catch (e: Exception) {
            handleUploadError(e, receiptUpload)
            return false
        }
        return true
    }

    private fun handleUploadResponse(response: Response<UploadReceiptResponse>?, receiptUpload: ReceiptUpload, index: Int) {
        // Needs both an HTTP success status and the body's isSuccess flag; anything else throws
        // and is treated as a failure by processReceiptUpload.
        if (response != null && response.isSuccessful && response.body()?.isSuccess == true) {
            val remoteReceiptDto = response.body()?.receipt ?: error("Required value was null.")
            val remoteReceipt = receiptDtoConverter.toDomain(remoteReceiptDto)
            val remoteReceiptWrapper = RemoteReceiptWrapper(remoteReceipt).apply {
                receiptFileLength = receiptUpload.fileLength
            }
            // Once the entry is no longer a ReceiptUpload, it drops out of the relay snapshot.
            receiptsToBeUploaded[index] = remoteReceiptWrapper

            remoteReceipt.image?.w400?.let(imagePreloader::preloadImage)
            // A failure to store locally is ignored, so the upload still counts as done.
            receiptsDataSource.addOrUpdateReceipt(remoteReceipt)
                .onErrorComplete()
                .blockingAwait()
            updateReceiptUploadsRelay(receiptsToBeUploaded)
            // Local files are deleted only after the remote receipt has been stored.
            receiptUpload.deleteFiles()
        } else {
            throw Exception("Upload not successful")
        }
    }

    /**
     * Every upload still in New mode is also marked Error, because the loop stops here. With three
     * uploads and the second failing, the first is remote and the second and third end as Error.
     */
    private fun handleUploadError(e: Exception, receiptUpload: ReceiptUpload) {
        e.printStackTrace()
        receiptUpload.mode = ReceiptUpload.Mode.Error
        receiptsToBeUploaded.filterIsInstance<ReceiptUpload>().filter { it.mode == ReceiptUpload.Mode.New }
            .forEach { it.mode = ReceiptUpload.Mode.Error }
        updateReceiptUploadsRelay(receiptsToBeUploaded)
        // When the failure was caused by a cancel, the remaining files are also cleaned up and
        // receipts are refreshed, with errors ignored.
        if (cancelRemaining) {
            deleteRemainingReceipts()
            ReceiptsUploadNotificationHelper.removeAllNotifications(applicationContext)
            receiptsDataSource.refreshReceipts()
                .ignoreElement()
                .onErrorComplete()
                .blockingAwait()
        }
    }

    private fun handleProgressUpdate(bytesWritten: Long, contentLength: Long, receiptUpload: ReceiptUpload, index: Int) {
        // ignore progress updates that arrive after the job has finished
        if (jobFinished) {
            return
        }
        // Each callback updates that upload's bytesWritten and redraws the notification for the
        // current index.
        Timber.d("onProgressUpdate bytesWritten: $bytesWritten, contentLength: $contentLength")
        receiptUpload.apply {
            this.bytesWritten = bytesWritten
        }

        receiptsUploadNotificationHelper.updateNotification(index, receiptsToBeUploaded)
        updateReceiptUploadsRelay(receiptsToBeUploaded)
    }

    private fun finalizeUpload() {
        // A cancel that happened during the last upload ends the job quietly, without any success
        // or error notification.
        if (cancelRemaining) {
            deleteRemainingReceipts()
            rxBusSubscription.dispose()
            return
        }

        // Any entry that is not a RemoteReceiptWrapper means some upload did not finish.
        if (receiptsToBeUploaded.any { it !is RemoteReceiptWrapper }) {
            // if it reaches here, it means that there's some upload that is errored on the list.
            if (receiptsToBeUploaded.any { it is ReceiptUpload }) {
                showErrorSnackbar()
            }

            showError(receiptsToBeUploaded.filterIsInstance<ReceiptUpload>())

            jobFinished = true
            rxBusSubscription.dispose()
        } else {
            showSuccess(receiptsToBeUploaded)

            // Nothing is pending after full success, so the relay is cleared.
            receiptsDataSource.receiptUploadsRelay.accept(emptyList())

            jobFinished = true
            rxBusSubscription.dispose()
        }
    }

    private fun updateReceiptUploadsRelay(receiptsToBeUploaded: List<ReceiptWrapper>) {
        receiptsDataSource.receiptUploadsRelay.accept(receiptsToBeUploaded.filterIsInstance<ReceiptUpload>())
    }

    private fun deleteRemainingReceipts() {
        receiptsToBeUploaded.filterIsInstance<ReceiptUpload>().forEach { it.deleteFiles() }
        receiptsDataSource.receiptUploadsRelay.accept(emptyList())
    }

    private fun showSuccess(receipts: List<ReceiptWrapper>) {
        sendUploadFinishedBroadcast(success = true)
        receiptsUploadNotificationHelper.showSuccessNotification(receipts.size)
    }

    private fun showError(receipts: List<ReceiptUpload>) {
        receiptsUploadNotificationHelper.showErrorNotification(receipts)
    }

    private fun showErrorSnackbar() {
        sendUploadFinishedBroadcast(success = false)
    }

    /**
     * The broadcast stays inside this app's process.
     */
    private fun sendUploadFinishedBroadcast(success: Boolean) {
        val intent = Intent("com.quaveno.ui.receiptsuploader.action.upload_finished")
            .also { it.putExtra("com.quaveno.ui.receiptsuploader.extra.upload_success", success) }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Called from outside the loop. Cancelling makes the blocking execute fail, and the error
     * notification is built from the relay's last published uploads.
     */
    fun stopWork(showFailure: Boolean) {
        ReceiptsUploadNotificationHelper.removeInitialNotification(applicationContext)
        call?.cancel()
        if (showFailure) {
            showError(receiptsDataSource.receiptUploadsRelay.value ?: emptyList())
        }
    }

    private fun cancelRemaining() {
        // The flag is set before cancelling, so the error path sees a cancel and cleans up instead
        // of only marking errors.
        cancelRemaining = true
        call?.cancel()
    }
}
