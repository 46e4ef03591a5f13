/*
 * Builds and posts the notifications for a receipt upload on one silent channel, which is created
 * when the singleton is constructed. The uploading notification is built lazily through the
 * notification property, and that build also stores its builder. updateNotification reuses the
 * builder to post progress under INITIAL_NOTIFICATION_ID, so notification must be read before the
 * first progress update. When the upload ends, showSuccessNotification or showErrorNotification
 * removes the progress notification and posts a separate one under FINAL_NOTIFICATION_ID, whose
 * actions send broadcasts to ReceiptsUploadBroadcastReceiver.
 */
package com.quaveno.ui.receiptsuploader

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quaveno.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptsUploadNotificationHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {

    /**
     * Assigned only inside buildUploadingNotification; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadingNotificationBuilder: NotificationCompat.Builder
    /**
     * Built once per helper instance, and the first read also initializes
     * uploadingNotificationBuilder.
     */
    val notification: Notification by lazy { buildUploadingNotification() }

    init {
        createNotificationChannelIfNotExisting()
    }

    private fun getUploadingReceiptsNotifChannelId(): String {
        return ContextCompat.getString(applicationContext, R.string.uploading_receipts_notification_channel_id)
    }

    /**
     * Auto-cancels when tapped; the plural resource is chosen and formatted with the same count,
     * so 1 and 3 can produce different wording.
     */
    private fun buildUploadSuccessNotification(numberOfUploadedReceipts: Int): Notification {
        return NotificationCompat.Builder(
            applicationContext, getUploadingReceiptsNotifChannelId()
        ).setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle(
                ContextCompat.getString(
                    applicationContext,
                    R.string.uploading_receipts_success_notification_title
                )
            )
            .setContentText(
                applicationContext.resources.getQuantityString(
                    R.plurals.receipts_upload_success,
                    numberOfUploadedReceipts,
                    numberOfUploadedReceipts
                )
            ).setAutoCancel(true).build()
    }

    /**
     * Created on first use and then shared by the uploading notification; FLAG_IMMUTABLE keeps
     * other apps from filling in its intent.
     */
    private val cancelRemainingPendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            applicationContext,
            CANCEL_REMAINING_REQUEST_CODE,
            ReceiptsUploadBroadcastReceiver.newCancelRemainingIntent(applicationContext),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Keeps the builder in a field so updateNotificationProgress can change progress and text on
     * the same notification instead of building a new one.
     */
    private fun buildUploadingNotification(): Notification {
        uploadingNotificationBuilder = NotificationCompat.Builder(
            applicationContext,
            getUploadingReceiptsNotifChannelId()
        ).setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(ContextCompat.getString(applicationContext, R.string.uploading_receipts_notification_title))
            .setProgress(100, 0, false)
            .addAction(
                0,
                ContextCompat.getString(applicationContext, R.string.cancel_remaining),
                cancelRemainingPendingIntent
            )

        return uploadingNotificationBuilder.build()
    }

    /**
     * Shows progress by bytes across all receipts: remote wrappers count as fully uploaded, and
     * ReceiptUpload items count their bytesWritten. For example, a 400-byte remote receipt plus a
     * 600-byte upload with 150 bytes written give 550 of 1000 bytes, shown as 55 percent.
     */
    fun updateNotification(receiptIndex: Int, receiptsToBeUploaded: List<ReceiptWrapper>) {
        val totalUploadedBytes: Long
        val totalBytes: Long

        totalBytes = receiptsToBeUploaded.sumOf {
            when (it) {
                is RemoteReceiptWrapper -> it.receiptFileLength
                is ReceiptUpload -> it.fileLength
            }
        }

        // Skips the update when there is nothing to measure, which also avoids dividing by zero.
        if (totalBytes <= 0) return

        totalUploadedBytes = receiptsToBeUploaded.sumOf {
            when (it) {
                is RemoteReceiptWrapper -> it.receiptFileLength
                is ReceiptUpload -> it.bytesWritten
            }
        }

        // Multiplies in Long before dividing, so integer division does not round small fractions
        // down to 0; 5 of 1000 bytes gives 500 / 1000 = 0, while 15 gives 1.
        val totalUploaded: Int = ((100 * totalUploadedBytes) / totalBytes).toInt()

        updateNotificationProgress(receiptIndex, receiptsToBeUploaded.size, totalUploaded)
    }

    private fun updateNotificationProgress(
        receiptIndex: Int,
        totalReceiptCount: Int,
        progress: Int
    ) {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        uploadingNotificationBuilder.setProgress(100, progress, false)
        // Shows the current receipt counted from one, so receiptIndex 2 of 5 reads "3 / 5".
        uploadingNotificationBuilder.setContentText("${(receiptIndex + 1)} / $totalReceiptCount")

        // When the user has disabled notifications nothing is posted, but the builder still holds
        // the latest progress.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            // Reusing INITIAL_NOTIFICATION_ID replaces the notification attached to the job
            // instead of adding a second one.
            notificationManagerCompat.notify(
                INITIAL_NOTIFICATION_ID,
                uploadingNotificationBuilder.build()
            )
        }
    }

    private fun raiseNotification(notification: Notification) {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        if (notificationManagerCompat.areNotificationsEnabled()) {
            // A separate id keeps the result visible after removeInitialNotification clears the
            // progress notification.
            notificationManagerCompat.notify(FINAL_NOTIFICATION_ID, notification)
        }
    }

    companion object {
        const val INITIAL_NOTIFICATION_ID = 1768
        const val FINAL_NOTIFICATION_ID = 1767

        const val CANCEL_REMAINING_REQUEST_CODE = 22346

        const val RETRY_INTENT_REQUEST_CODE = 12345

        /**
         * Lives in the companion object so the job service can clear the progress notification
         * with only a Context.
         */
        fun removeInitialNotification(context: Context) {
            //  Get instance of the NotificationManagerCompat class
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.cancel(INITIAL_NOTIFICATION_ID)
        }

        /**
         * Clears both the progress notification and the result notification.
         */
        fun removeAllNotifications(context: Context) {
            removeInitialNotification(context)
            removeFinalNotification(context)
        }

        private fun removeFinalNotification(context: Context) {
            //  Get instance of the NotificationManagerCompat class
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.cancel(FINAL_NOTIFICATION_ID)
        }
    }

    private fun buildUploadFailedNotification(receipts: List<ReceiptUpload>): Notification {
        val numberOfFailedReceipts = receipts.size

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // retry action carries the receipts passed in this call.
        val retryPendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                RETRY_INTENT_REQUEST_CODE,
                ReceiptsUploadBroadcastReceiver.newRetryIntent(applicationContext, receipts),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for request code 0 and creates one
        // with these receipts. It is also set as the delete intent, so swiping the notification
        // away acts like pressing cancel.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            ReceiptsUploadBroadcastReceiver.newCancelIntent(applicationContext, receipts),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        return NotificationCompat.Builder(
            applicationContext,
            getUploadingReceiptsNotifChannelId()
        )
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(ContextCompat.getString(applicationContext, R.string.uploading_receipts_failed_notification_title))
            .setContentText(
                applicationContext.resources.getQuantityString(
                    R.plurals.receipts_upload_failed,
                    numberOfFailedReceipts,
                    numberOfFailedReceipts
                )
            ).setAutoCancel(true).addAction(
                0,
                ContextCompat.getString(applicationContext, R.string.retry),
                retryPendingIntent
            )
            .addAction(
                0,
                ContextCompat.getString(applicationContext, R.string.cancel),
                cancelPendingIntent
            )
            .setDeleteIntent(cancelPendingIntent)
            .build()
    }

    /**
     * Removing the progress notification first leaves only the result on screen.
     */
    fun showSuccessNotification(size: Int) {
        removeInitialNotification(applicationContext)
        raiseNotification(buildUploadSuccessNotification(size))
    }

    fun showErrorNotification(receipts: List<ReceiptUpload>) {
        removeInitialNotification(applicationContext)
        raiseNotification(buildUploadFailedNotification(receipts))
    }

    private fun createNotificationChannelIfNotExisting() {
        //  Get instance of the NotificationManagerCompat class
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        // Returns early when a channel with this id already exists, so the channel is created only
        // once.
        if (notificationManagerCompat.getNotificationChannel(getUploadingReceiptsNotifChannelId()) != null) return

        // The channel uses default importance but has no sound, lights, vibration or badge, so
        // repeated progress updates on it stay quiet.
        val notificationChannelName =
            ContextCompat.getString(applicationContext, R.string.uploading_receipts_notification_channel_name)

        // Create Notification channel object
        val notificationChannelCompat = NotificationChannelCompat.Builder(
            getUploadingReceiptsNotifChannelId(), NotificationManagerCompat.IMPORTANCE_DEFAULT
        )
            .setName(notificationChannelName)
            .setSound(null, null)
            .setLightsEnabled(false)
            .setVibrationEnabled(false)
            .setShowBadge(false)
            .build()

        //  each notification channel should have a unique ID
        notificationManagerCompat.createNotificationChannel(notificationChannelCompat)
    }
}
