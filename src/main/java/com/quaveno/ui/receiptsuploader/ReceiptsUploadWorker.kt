/*
 * Runs a receipt upload as foreground work. It reads a Base64 string stored in shared preferences
 * under this worker's own request id, rebuilds an UploadReceiptsPayload from it through a Parcel,
 * and passes the payload to the task handler. A missing entry or a decode error ends the work as
 * failed without uploading. Whatever the upload outcome, the finally block removes the initial
 * notification and deletes the stored entry.
 */
package com.quaveno.ui.receiptsuploader

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.quaveno.di.UploadReceiptsSharedPref

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

/**
 * A Worker that uploads receipts while showing a foreground notification.
 */
@HiltWorker
class ReceiptsUploadWorker @AssistedInject constructor(
        @Assisted appContext: Context,
        @Assisted workerParams: WorkerParameters,
        @UploadReceiptsSharedPref private val sharedPreferences: SharedPreferences,
        private val receiptsUploadTaskHandler: ReceiptsUploadTaskHandler,
        private val receiptsUploadNotificationHelper: ReceiptsUploadNotificationHelper
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        setForeground(foregroundInfo())

        // The key is this request's id, the same key the coordinator writes before enqueueing.
        val serializedData = sharedPreferences.getString(id.toString(), null)
                ?: return Result.failure()

        // Convert a serialized string to a `Parcelable`.
        val payload = with(Parcel.obtain()) {
            try {
                val data: ByteArray = Base64.decode(serializedData, 0)

                unmarshall(data, 0, data.size)
                // unmarshall leaves the read position at the end, so without this rewind
                // createFromParcel would start reading past the data.
                setDataPosition(0)

                // CREATOR is the Kotlin companion, so it is exposed as a static field and read
                // reflectively with a null receiver.
                val creator = UploadReceiptsPayload::class.java
                        .getField("CREATOR")
                        .get(null) as Parcelable.Creator<*>
                creator.createFromParcel(this) as Parcelable
            } catch (e: Exception) {
                // Because with is inline, this return leaves doWork itself, and the finally block
                // still recycles the Parcel.
                return Result.failure()
            } finally {
                recycle()
            }
        } as? UploadReceiptsPayload ?: return Result.failure()

        val result = try {
            receiptsUploadTaskHandler.doWork(payload)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e, "Failed to upload receipts")

            // On failure the handler is told to stop, with true as its flag, before the work
            // reports failure.
            receiptsUploadTaskHandler.stopWork(true)

            Result.failure()
        } finally {
            ReceiptsUploadNotificationHelper.removeInitialNotification(applicationContext)
            deleteSerializedUploadData()
        }

        return result
    }

    private fun foregroundInfo(): ForegroundInfo {
        return ForegroundInfo(
                1768,
                receiptsUploadNotificationHelper.notification
        )
    }

    private fun deleteSerializedUploadData() {
        sharedPreferences.edit().apply {
            remove(id.toString())
            apply()
        }
    }
}
