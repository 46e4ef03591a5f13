/*
 * Runs a receipt upload as an Android job. onStartJob rebuilds an UploadReceiptsPayload from a
 * Base64 string in the job extras, attaches the helper's progress notification to the job, then
 * launches ReceiptsUploadTaskHandler.doWork in the injected application-wide coroutine scope. The
 * job parameters are kept in a field so the coroutine can call jobFinished when the work ends or
 * fails. onStopJob only asks the task handler to stop. Clearing the notification and ending the
 * job happen in the coroutine's finally block.
 */
package com.quaveno.ui.receiptsuploader

import android.app.job.JobParameters
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.di.ApplicationScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ReceiptsUploadJobService : Hilt_ReceiptsUploadJobService() {

    @Inject
    lateinit var receiptsDataSource: ReceiptsDataSource

    @Inject
    lateinit var receiptsUploadNotificationHelper: ReceiptsUploadNotificationHelper

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var receiptsUploadTaskHandler: ReceiptsUploadTaskHandler

    /**
     * Set at the start of onStartJob and read later by the upload coroutine, which keeps running
     * after onStartJob has returned.
     */
    private lateinit var params: JobParameters

    override fun onStartJob(params: JobParameters): Boolean {
        this.params = params
        val uploadPayload = getReceiptsFromParams(params)

        // Returning false tells the system no work is in progress, so the job ends at once.
        if (uploadPayload == null) {
            return false
        }

        // If attaching the notification fails, trySetNotification has already called jobFinished,
        // so no upload starts even though true is returned.
        if (trySetNotification(params)) {
            startUploadWorker(uploadPayload)
        }

        return true
    }

    /**
     * Returns null when any step throws, for example a missing key or malformed data; the
     * exception is logged and the parcel is still recycled by finally.
     */
    private fun getReceiptsFromParams(params: JobParameters): UploadReceiptsPayload? {
        val receipts: UploadReceiptsPayload?
        params.extras.also { persistableBundle ->
            val parcel = Parcel.obtain()
            try {
                // Decode the Base64 receipts string from the bundle and load its bytes into the parcel
                parcel.run {
                    val bytes = Base64.decode(persistableBundle.getString("receipts"), 0)
                    unmarshall(bytes, 0, bytes.size)
                    setDataPosition(0)
                }

                // Create the parcelable from the parcel; the parcel is recycled afterwards
                receipts = UploadReceiptsPayload::class.java.getField("CREATOR").get(null).let {
                    it as Parcelable.Creator<*>
                }.createFromParcel(parcel) as UploadReceiptsPayload?
            } catch (e: Exception) {
                Timber.e(e, "Failed to read receipts from job extras")
                return null
            } finally {
                parcel.recycle()
            }
        }

        return receipts
    }

    private fun trySetNotification(params: JobParameters): Boolean {

        return try {
            // Binds the job to the helper's uploading notification under INITIAL_NOTIFICATION_ID;
            // reading notification here also creates the builder that later progress updates
            // reuse.
            setNotification(
                params,
                ReceiptsUploadNotificationHelper.INITIAL_NOTIFICATION_ID,
                receiptsUploadNotificationHelper.notification,
                0
            )

            true

        } catch (e: Exception) {
            Timber.e(e, "Failed to set notification")

            jobFinished(params, false)

            false
        }
    }

    private fun startUploadWorker(receipts: UploadReceiptsPayload) {
        // The application scope lets the upload outlive this call, and the finally block runs
        // whether doWork completes or throws.
        applicationScope.launch {
            try {
                receiptsUploadTaskHandler.doWork(receipts)

            } catch (exception: Exception) {
                exception.printStackTrace()

                receiptsUploadTaskHandler.stopWork(true)
            } finally {
                ReceiptsUploadNotificationHelper.removeInitialNotification(applicationContext)

                // Passing false means the system does not reschedule this job.
                jobFinished(params, false)
            }
        }
    }

    override fun onStopJob(params: JobParameters): Boolean {

        // A retry is requested for every stop reason except a cancellation made by the app itself.
        val shouldRetry = params.stopReason != JobParameters.STOP_REASON_CANCELLED_BY_APP

        receiptsUploadTaskHandler.stopWork(shouldRetry)

        // Returning false means JobScheduler does not reschedule the job.
        return false
    }
}
