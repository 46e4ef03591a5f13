/*
 * Receives the broadcasts fired by the upload notification's actions. A cancel broadcast dismisses
 * notification 1768 and deletes the local files of the receipts carried in the intent. A
 * cancel-remaining broadcast only posts an event on RxBus and leaves the stopping to whoever
 * subscribes. The companion builds intents whose actions and extras match what onReceive reads.
 */
package com.quaveno.ui.receiptsuploader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.quaveno.bus.RxBus
import com.quaveno.bus.events.UploadingReceiptsCancelRemainingEvent
import timber.log.Timber

/**
 * Handles app's upload receipts notification's "Cancel" button.
 */
class UploadingBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        Timber.d("onReceive()")

        // Broadcasts with any other action are ignored.
        when (intent.action) {
            ACTION_CANCEL -> {
                cancel(context, intent)
            }
            ACTION_CANCEL_REMAINING -> {
                // Does not touch the notification or any files; the event's subscriber does that
                // work.
                RxBus.publish(UploadingReceiptsCancelRemainingEvent())
            }
        }
    }

    private fun cancel(
        context: Context,
        intent: Intent
    ) {
        cancelNotification(context, 1768)

        // Both branches read the same extra; the typed overload is used from API 33, and the
        // untyped one on older versions.
        val receipts: ArrayList<ReceiptUpload>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    EXTRA_RECEIPTS,
                    ReceiptUpload::class.java
                )
            } else {
                intent.getParcelableArrayListExtra(EXTRA_RECEIPTS)
            }
        // The list is null when the intent has no such extra, and then nothing is deleted.
        receipts?.forEach {
            it.deleteFiles()
        }
    }

    private fun cancelNotification(
        context: Context,
        notificationId: Int
    ) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    companion object {
        const val ACTION_CANCEL = "com.quaveno.ui.receiptsuploader.action.cancel"
        const val ACTION_CANCEL_REMAINING = "com.quaveno.ui.receiptsuploader.action.cancel_remaining"
        private const val EXTRA_RECEIPTS = "com.quaveno.ui.receiptsuploader.UploadingBroadcastReceiver.receipts"

        fun newCancelIntent(
            context: Context,
            receipts: List<ReceiptUpload>
        ): Intent {
            return Intent(context, UploadingBroadcastReceiver::class.java).apply {
                action = ACTION_CANCEL
                // Copied into an ArrayList because this extra API takes an ArrayList, not a List.
                putParcelableArrayListExtra(
                    EXTRA_RECEIPTS,
                    ArrayList(receipts)
                )
            }
        }

        /**
         * Carries no receipts, since the receiver only forwards this action as an event.
         */
        fun newCancelRemainingIntent(context: Context): Intent {
            return Intent(context, UploadingBroadcastReceiver::class.java).apply {
                action = ACTION_CANCEL_REMAINING
            }
        }
    }
}
