/*
 * Schedules a batch of receipt uploads as a JobScheduler job and handles the cases where that
 * cannot start. uploadReceipts checks connectivity, cancels any earlier job, publishes the batch
 * on the data source's relay, and then schedules one user-initiated job for
 * ReceiptsUploadJobService with the payload in its extras. If the network is down or scheduling
 * fails, the failure path sends a delayed local broadcast, shows an error notification and
 * republishes the receipts marked Error. Every batch uses the same job id, so a new batch takes
 * the place of a pending one.
 */
package com.quaveno.ui.receiptsuploader

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quaveno.bus.RxBus
import com.quaveno.bus.events.UploadingReceiptsCancelRemainingEvent
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.system.ConnectivityMonitor
import com.quaveno.di.ApplicationScope
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver.Companion.ACTION_UPLOAD_FINISHED
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver.Companion.EXTRA_UPLOAD_SUCCESS
import com.quaveno.utils.extensions.putParcelable

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JobServiceReceiptsUploadCoordinator @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val jobScheduler: JobScheduler,
    private val connectivityMonitor: ConnectivityMonitor,
    private val receiptsDataSource: ReceiptsDataSource,
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val receiptsUploadNotificationHelper: ReceiptsUploadNotificationHelper
) : ReceiptsUploadCoordinator {

    override fun uploadReceipts(receiptsPayload: UploadReceiptsPayload) {
        if (!isNetworkAvailable()) {
            sendFailureBroadcast(receiptsPayload.receipts)
            return
        }

        // Uses the same fixed job id as the new job, and also clears the previous batch's
        // notifications before the new batch is published.
        cancelUploadJob()
        // Published now, before the job runs, so that StorageCleaner spares the batch's files.
        receiptsDataSource.receiptUploadsRelay.accept(receiptsPayload.receipts)
        val jobInfo = createJobInfo(receiptsPayload)
        scheduleJob(jobInfo, receiptsPayload.receipts)
    }

    /**
     * Reads the monitor's current value once and does not wait for connectivity to change.
     */
    private fun isNetworkAvailable(): Boolean = connectivityMonitor.monitor().value

    /**
     * The job is not persisted, so a reboot drops a pending upload.
     */
    private fun createJobInfo(receipts: UploadReceiptsPayload): JobInfo = JobInfo.Builder(
        RECEIPT_UPLOAD_JOB_ID,
        ComponentName(applicationContext, ReceiptsUploadJobService::class.java)
    ).setUserInitiated(true)
        .setPersisted(false)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setExtras(createPersistableBundle(receipts))
        .build()

    /**
     * The job side reads the payload back under RECEIPTS_PARCELABLE_KEY, so both ends must use the
     * same key.
     */
    private fun createPersistableBundle(receipts: UploadReceiptsPayload): PersistableBundle {
        val bundle = PersistableBundle()
        bundle.putParcelable(
            RECEIPTS_PARCELABLE_KEY,
            receipts
        )
        return bundle
    }

    /**
     * Only RESULT_FAILURE takes the failure path. On success the job runs later and this method
     * adds nothing more.
     */
    private fun scheduleJob(jobInfo: JobInfo, receipts: List<ReceiptUpload>) {
        val scheduleResult = jobScheduler.schedule(jobInfo)
        if (scheduleResult == JobScheduler.RESULT_FAILURE) {
            sendFailureBroadcast(receipts)
        }
    }

    /**
     * The notification and the relay update happen at once. The broadcast is launched on the
     * application scope and arrives BROADCAST_RECEIVER_DELAY (2000 ms) later, so this method
     * returns without waiting for it.
     */
    private fun sendFailureBroadcast(receipts: List<ReceiptUpload>) {
        val intent = Intent(ACTION_UPLOAD_FINISHED)
        intent.putExtra(EXTRA_UPLOAD_SUCCESS, false)
        applicationScope.launch {
            delay(BROADCAST_RECEIVER_DELAY)
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcastSync(intent)
        }
        receiptsUploadNotificationHelper.showErrorNotification(receipts)
        receiptsDataSource.receiptUploadsRelay.accept(
            receipts.apply {
                forEach { receiptUpload -> receiptUpload.mode = ReceiptUpload.Mode.Error }
            }
        )
    }

    private fun cancelUploadJob() {
        jobScheduler.cancel(RECEIPT_UPLOAD_JOB_ID)
        ReceiptsUploadNotificationHelper.removeAllNotifications(applicationContext)
    }

    override fun cancelRemaining() {
        // Only posts the event on RxBus. Whatever subscribes to it does the actual stopping.
        RxBus.publish(UploadingReceiptsCancelRemainingEvent())
    }

    override fun cancel(receipts: List<ReceiptUpload>) {
        // Empties the relay first, then deletes the receipts' local files and removes every upload
        // notification.
        receiptsDataSource.receiptUploadsRelay.accept(listOf())
        receipts.forEach { receiptUpload -> receiptUpload.deleteFiles() }
        ReceiptsUploadNotificationHelper.removeAllNotifications(applicationContext)
    }

    companion object {
        /**
         * With one fixed id there can be at most one upload job scheduled at a time.
         */
        private const val RECEIPT_UPLOAD_JOB_ID = 1
        const val RECEIPTS_PARCELABLE_KEY = "receipts"
        private const val BROADCAST_RECEIVER_DELAY = 2000L
    }
}
