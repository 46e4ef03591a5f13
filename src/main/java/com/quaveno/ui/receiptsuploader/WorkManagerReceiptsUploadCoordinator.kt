/*
 * Schedules receipt uploads through WorkManager as one unique job. Each upload request cancels
 * tagged work, stores the payload as Base64 under the new request's id, and then enqueues the
 * request. A flow collector started at construction watches all tagged work and deletes the stored
 * entries of requests that have finished or are blocked. This cleans up data left by cancelled or
 * replaced requests that never reached the worker's own cleanup. The other cancel paths either
 * publish a bus event or clear the data source's relay and delete the receipt files.
 */
package com.quaveno.ui.receiptsuploader

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.VisibleForTesting
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.quaveno.bus.RxBus
import com.quaveno.bus.events.UploadingReceiptsCancelRemainingEvent
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.di.ApplicationScope
import com.quaveno.di.UploadReceiptsSharedPref
import com.quaveno.utils.extensions.toBase64

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Handles coordinating receipt uploads using [WorkManager].
 */
class WorkManagerReceiptsUploadCoordinator @Inject constructor(
        private val workManager: WorkManager,
        @ApplicationContext private val applicationContext: Context,
        @UploadReceiptsSharedPref private val sharedPreferences: SharedPreferences,
        @ApplicationScope applicationScope: CoroutineScope,
        private val receiptsDataSource: ReceiptsDataSource
) : ReceiptsUploadCoordinator {

    init {
        observeWorkInfos(applicationScope)
    }

    override fun uploadReceipts(receipts: UploadReceiptsPayload) {
        // Clears earlier tagged work and its notifications, so the new request starts alone.
        cancelUploadJob()

        // Use a unique id for each work request.
        val workRequest = createWorkRequest()

        // WorkRequest ids are unique.
        val workRequestId = workRequest.id.toString()

        // Saving before enqueueing means the worker finds its data when it starts. If toBase64
        // returns null, nothing is stored and the worker fails on the missing key.
        saveReceiptsToPreferences(receipts, workRequestId)
        enqueueWorkRequest(workRequest)
    }

    private fun createWorkRequest(): OneTimeWorkRequest {
        return OneTimeWorkRequestBuilder<ReceiptsUploadWorker>()
                .addTag(RECEIPT_UPLOAD_JOB_TAG)
                .build()
    }

    private fun saveReceiptsToPreferences(receipts: UploadReceiptsPayload, workRequestId: String) {
        val serializedData = receipts.toBase64() ?: return

        sharedPreferences.edit()
                .putString(workRequestId, serializedData)
                .apply()
    }

    private fun enqueueWorkRequest(workRequest: OneTimeWorkRequest) {
        // REPLACE cancels any existing work under this name, so only the newest request can run.
        workManager.enqueueUniqueWork(
                RECEIPT_UPLOAD_JOB_UNIQUE_ID,
                ExistingWorkPolicy.REPLACE,
                workRequest)
    }

    /**
     * Monitors the progress of any [ReceiptsUploadWorker] requests and removes any stale
     * serialized data in SharedPreferences. See [ReceiptsUploadWorker] for the
     * deserialization.
     */
    private fun observeWorkInfos(applicationScope: CoroutineScope) {
        // collectLatest re-runs the cleanup on each new list of tagged work infos.
        applicationScope.launch {
            workManager
                    .getWorkInfosByTagFlow(RECEIPT_UPLOAD_JOB_TAG)
                    .collectLatest { workInfoList -> deleteSerializedReceiptUploadData(workInfoList) }
        }
    }

    private fun cancelUploadJob() {
        workManager.cancelAllWorkByTag(RECEIPT_UPLOAD_JOB_TAG)
        ReceiptsUploadNotificationHelper.removeAllNotifications(applicationContext)
    }

    override fun cancelRemaining() {
        RxBus.publish(UploadingReceiptsCancelRemainingEvent())
    }

    override fun cancel(receipts: List<ReceiptUpload>) {
        // Pushing an empty list drops the current uploads for relay observers before each
        // receipt's files are deleted.
        receiptsDataSource.receiptUploadsRelay.accept(emptyList())
        receipts.forEach { receipt -> receipt.deleteFiles() }

        ReceiptsUploadNotificationHelper.removeAllNotifications(applicationContext)
    }

    @VisibleForTesting
    internal fun deleteSerializedReceiptUploadData(workInfoList: List<WorkInfo>) {
        for (workInfo in workInfoList) {
            // For example, a request cancelled by cancelUploadJob reaches CANCELLED, which counts
            // as finished, so its key is removed. ENQUEUED and RUNNING requests keep their data.
            if (workInfo.state.isFinished || workInfo.state == WorkInfo.State.BLOCKED) {
                sharedPreferences.edit().remove(workInfo.id.toString()).apply()
            }
        }
    }

    companion object {
        private const val RECEIPT_UPLOAD_JOB_TAG = "receipt_upload_job_tag"

        // Only one upload job runs at a time.
        private const val RECEIPT_UPLOAD_JOB_UNIQUE_ID = "receipt_upload_job_tag"
    }
}
