/*
 * Uploads receipts handed over in intents, one intent at a time, keeping a foreground progress
 * notification up while the injected presenter does the work. Callers use startActionUpload, which
 * packs an UploadReceiptsPayload into an explicit intent; onHandleIntent unpacks it, posts the
 * foreground notification and passes the payload to the presenter. The presenter reports back
 * through the View methods: progress edits the stored notification builder, and outcomes raise a
 * result notification, send a local broadcast, or both. Cancel-remaining events from the bus are
 * subscribed in onCreate, forwarded to the presenter and disposed in onDestroy.
 */
package com.quaveno.ui.receiptsuploader

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quaveno.R
import com.quaveno.bus.RxBus
import com.quaveno.bus.events.UploadingReceiptsCancelRemainingEvent

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * An [IntentService] subclass for running a background upload operation.
 * This service shows a notification and gets promoted to a foreground service, until the upload operation is finished
 */
@AndroidEntryPoint
class UploadReceiptsIntentService :
        Hilt_UploadReceiptsIntentService("Receipts uploader service"),
        UploadReceiptsContract.View {

    /**
     * Hilt injects this during super.onCreate(), so it is ready from onCreate onward, including
     * inside the bus listener.
     */
    @Inject
    lateinit var presenter: UploadReceiptsContract.Presenter

    /**
     * Read in onCreate; the channel and every notification built here use this id, so it must be
     * set before any of them.
     */
    private lateinit var uploadingReceiptsNotifChannelId: String

    /**
     * Holds the bus subscription made in onCreate so that onDestroy can end it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    
    override fun onCreate() {
        super.onCreate()
        uploadingReceiptsNotifChannelId =
                getString(R.string.uploading_receipts_notification_channel_id)

        // Subscribe to cancel remaining events fired by the Remaining notification
        val listener = (RxBus.listen(UploadingReceiptsCancelRemainingEvent :: class)
                .subscribe {
                    // Only forwards the request; stopping the remaining uploads is left to the
                    // presenter.
                    presenter.cancelRemaining()
                })
        compositeDisposable.add(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so cancel events no longer reach the presenter once the
        // service is destroyed.
        compositeDisposable.dispose()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent, or an intent with any other action, is ignored.
        when (intent?.action) {
            ACTION_UPLOAD -> {
                // checkNotNull throws IllegalStateException when the extra is missing or is not an
                // UploadReceiptsPayload; API 33+ uses the type-checked overload, older versions
                // cast with as?.
                val uploadReceiptsPayload = checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra<UploadReceiptsPayload>(EXTRA_RECEIPTS, UploadReceiptsPayload::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(EXTRA_RECEIPTS) as? UploadReceiptsPayload
                })
                handleActionUpload(uploadReceiptsPayload)
            }
        }
    }

    private fun handleActionUpload(uploadReceiptsPayload: UploadReceiptsPayload) {
        // Order matters: the previous result is cleared, the channel must exist before anything is
        // posted on it, and building the foreground notification also stores the builder that
        // progress updates reuse.
        cancelNotification()
        createNotificationChannelIfNotExisting()
        startForeground(FOREGROUND_ID, buildUploadingNotification())
        uploadReceipts(uploadReceiptsPayload)
        // Runs once uploadReceipts returns and removes the uploading notification; results use
        // NOTIFICATION_ID, a different id, so they stay visible.
        stopForeground(true)
    }

    private fun uploadReceipts(uploadReceiptsPayload: UploadReceiptsPayload) {
        presenter.uploadReceipts(uploadReceiptsPayload)
    }

    /**
     * Assigned by buildUploadingNotification; updateNotificationProgress reads it, so calling that
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var uploadingNotificationBuilder: NotificationCompat.Builder

    private fun raiseNotification(notification: Notification) {
        val notificationManager = NotificationManagerCompat.from(this)
        // If the user has disabled notifications, the result is dropped silently; posting under
        // NOTIFICATION_ID replaces any earlier result.
        if(notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun cancelNotification() {
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.cancel(NOTIFICATION_ID)
    }

    override fun showSuccess(receipts: List<ReceiptWrapper>) {
        // Only this method and showErrorSnackbar broadcast; showError posts a notification without
        // notifying in-process listeners.
        sendUploadFinishedBroadcast(true)
        raiseNotification(buildUploadSuccessNotification(receipts.size))
    }

    override fun showError(receipts: List<ReceiptWrapper>) {
        raiseNotification(buildUploadFailedNotification(receipts))
    }

    override fun showErrorSnackbar() {
        sendUploadFinishedBroadcast(false)
    }

    private fun sendUploadFinishedBroadcast(success: Boolean) {
        Intent(ACTION_UPLOAD_FINISHED).also {
            it.putExtra(EXTRA_UPLOAD_SUCCESS, success)
            // The broadcast stays inside this app's process; receivers filter on
            // ACTION_UPLOAD_FINISHED and read EXTRA_UPLOAD_SUCCESS.
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    private fun buildUploadingNotification(): Notification {
        val cancelRemainingIntent = UploadingBroadcastReceiver.newCancelRemainingIntent(this).run {
            // FLAG_CANCEL_CURRENT discards any earlier matching PendingIntent with request code 0
            // before a fresh one is created.
            PendingIntent.getBroadcast(this@UploadReceiptsIntentService, 0, this, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
        }
        // Starts at 0 of 100 with placeholder text; the builder is kept so that progress updates
        // can modify it instead of rebuilding it.
        uploadingNotificationBuilder = NotificationCompat.Builder(this, uploadingReceiptsNotifChannelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(getString(R.string.uploading_receipts_notification_title))
            .setContentText("1/1")
            .setProgress(100, 0, false)
            .addAction(0, getString(R.string.cancel_remaining), cancelRemainingIntent)

        return uploadingNotificationBuilder.build()
    }

    override fun updateNotificationProgress(
            receiptIndex: Int,
            totalReceiptCount: Int,
            progress: Int
    ) {
        val notificationManager = NotificationManagerCompat.from(this)
        // progress uses the 0–100 scale set above; receiptIndex is zero-based, so index 0 of 3
        // shows "1 / 3".
        uploadingNotificationBuilder.setProgress(100, progress, false)
        uploadingNotificationBuilder.setContentText("${receiptIndex + 1} / $totalReceiptCount")
        if(notificationManager.areNotificationsEnabled()) {
            // Reposting under FOREGROUND_ID replaces the foreground notification in place.
            notificationManager.notify(FOREGROUND_ID, uploadingNotificationBuilder.build())
        }
    }

    private fun buildUploadFailedNotification(receipts: List<ReceiptWrapper>): Notification {
        // Only ReceiptUpload entries are counted and retried; for example, 3 receipts of which 2
        // are ReceiptUpload give size 2 and a retry payload of those 2.
        val uploads = receipts.filterIsInstance<ReceiptUpload>().run {
            val size = size
            // Retry restarts this service with a new upload intent; FLAG_UPDATE_CURRENT puts the
            // latest receipts into any existing PendingIntent with request code 12345.
            val retryIntent =
                PendingIntent.getService(this@UploadReceiptsIntentService, 12345, newIntent(this@UploadReceiptsIntentService, this), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // The same broadcast handles both the Cancel button and the user swiping the
            // notification away.
            val deleteIntent = UploadingBroadcastReceiver.newCancelIntent(
                this@UploadReceiptsIntentService,
                this
            )
                .let {
                    PendingIntent.getBroadcast(this@UploadReceiptsIntentService, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
                }

            // size is passed twice: once to choose the plural form and once as the format
            // argument.
            NotificationCompat.Builder(this@UploadReceiptsIntentService, uploadingReceiptsNotifChannelId)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(getString(R.string.uploading_receipts_failed_notification_title))
                .setContentText(resources.getQuantityString(R.plurals.receipts_upload_failed, size, size))
                .setAutoCancel(true)
                .addAction(0, getString(R.string.retry), retryIntent)
                .addAction(0, getString(R.string.cancel), deleteIntent)
                .setDeleteIntent(deleteIntent)
                .build()
        }
        return uploads
    }

    private fun buildUploadSuccessNotification(numberOfUploadedReceipts: Int): Notification {
        return NotificationCompat.Builder(this, uploadingReceiptsNotifChannelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle(getString(R.string.uploading_receipts_success_notification_title))
            .setContentText(resources.getQuantityString(R.plurals.receipts_upload_success, numberOfUploadedReceipts, numberOfUploadedReceipts))
            .setAutoCancel(true)
            .build()
    }

    private fun createNotificationChannelIfNotExisting() {
        val notificationManager = NotificationManagerCompat.from(this)
        val activationNotificationChannel = notificationManager.getNotificationChannel(
            uploadingReceiptsNotifChannelId
        )
        // A channel is created only when the id is unknown, so an existing channel and any user
        // changes to it are left alone.
        if (null == activationNotificationChannel) {
            val name = getString(R.string.uploading_receipts_notification_channel_name)
            // Default importance, but with no sound, lights, vibration or badge, so repeated
            // progress updates stay quiet.
            NotificationChannelCompat.Builder(uploadingReceiptsNotifChannelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(name)
                .setSound(null, null)
                .setLightsEnabled(false)
                .setVibrationEnabled(false)
                .setShowBadge(false)
                .build().also {
                    notificationManager.createNotificationChannel(it)
                }
        }
    }

    companion object {

        /**
         * Kept private because only newIntent builds upload intents, and onHandleIntent accepts
         * only this action.
         */
        private const val ACTION_UPLOAD = "com.quaveno.ui.receiptsuploader.action.upload"

        const val EXTRA_RECEIPTS = "com.quaveno.ui.receiptsuploader.extra.receipts"
        const val EXTRA_UPLOAD_SUCCESS = "com.quaveno.ui.receiptsuploader.action.upload_finished.success"

        const val ACTION_UPLOAD_FINISHED = "com.quaveno.ui.receiptsuploader.action.upload_finished"

        // Foreground notification ID
        private const val FOREGROUND_ID = 1767

        // Result (Success/Error) notification ID
        const val NOTIFICATION_ID = 1768

        /**
         * Starts this service to perform action Upload with the given parameters. If
         * the service is already performing a task this action will be queued.
         *
         * @see IntentService
         */
        fun startActionUpload(
                context: Context,
                uploadReceiptsPayload: UploadReceiptsPayload
        ) {
            val intent = newIntent(context, uploadReceiptsPayload)
            context.startService(intent)
        }

        /**
         * Wraps the list in a payload so that both overloads build the same intent.
         */
        fun startActionUpload(
                context: Context,
                receipts: List<ReceiptUpload>
        ) = startActionUpload(context, UploadReceiptsPayload(receipts))

        private fun newIntent(context: Context, uploadReceiptsPayload: UploadReceiptsPayload): Intent {
            return Intent(context, UploadReceiptsIntentService::class.java).apply {
                action = ACTION_UPLOAD
                putExtra(EXTRA_RECEIPTS, uploadReceiptsPayload)
            }
        }

        /**
         * Used by the retry action to rebuild an upload intent from the failed uploads.
         */
        private fun newIntent(context: Context, receipts: List<ReceiptUpload>): Intent = newIntent(context, UploadReceiptsPayload(receipts))
    }
}
