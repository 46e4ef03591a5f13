/*
 * Turns explicit intents built by its own companion factories into ReceiptsUploadCoordinator
 * calls: cancel-remaining, retry (uploads the carried receipts again) and cancel (discards them).
 * Receipts travel as a Parcelable ArrayList under a private extra key, so only the factories here
 * build intents it can read. The coordinator field is injected by Hilt when super.onReceive runs,
 * so that call must come first.
 */
package com.quaveno.ui.receiptsuploader

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ReceiptsUploadBroadcastReceiver : Hilt_ReceiptsUploadBroadcastReceiver() {

    @Inject
    lateinit var receiptsUploadCoordinator: ReceiptsUploadCoordinator

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base injects receiptsUploadCoordinator here. Touching the field before
        // this line would throw for an uninitialised lateinit.
        super.onReceive(context, intent)
        Timber.d("onReceive()")
        when (intent.action) {
            ACTION_CANCEL_REMAINING -> {
                receiptsUploadCoordinator.cancelRemaining()
            }
            ACTION_RETRY -> {
                receiptsUploadCoordinator.uploadReceipts(
                    UploadReceiptsPayload(
                        (if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableArrayListExtra(
                                EXTRA_RECEIPTS,
                                ReceiptUpload::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableArrayListExtra(EXTRA_RECEIPTS)
                        }.orEmpty()).toList()
                    )
                )
            }
            ACTION_CANCEL -> {
                receiptsUploadCoordinator.cancel(
                    (if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableArrayListExtra(
                            EXTRA_RECEIPTS,
                            ReceiptUpload::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableArrayListExtra(EXTRA_RECEIPTS)
                    }.orEmpty())
                )
            }
            else -> {
                // Unknown actions are only logged and do nothing else.
                Timber.e("Unknown action: ${intent.action}")
            }
        }
    }

    companion object {

        /**
         * Used by the coordinator's failure broadcast, which sends ACTION_UPLOAD_FINISHED with
         * this extra set to false.
         */
        const val EXTRA_UPLOAD_SUCCESS = "com.quaveno.ui.receiptsuploader.extra.upload_success"
        const val ACTION_CANCEL_REMAINING =
            "com.quaveno.ui.receiptsuploader.action.cancel_remaining"
        const val ACTION_RETRY = "com.quaveno.ui.receiptsuploader.action.retry"
        const val ACTION_CANCEL = "com.quaveno.ui.receiptsuploader.action.cancel"
        const val ACTION_UPLOAD_FINISHED =
            "com.quaveno.ui.receiptsuploader.action.upload_finished"
        private const val EXTRA_RECEIPTS =
            "com.quaveno.ui.receiptsuploader.UploadingBroadcastReceiver.receipts"

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra requires one.
         */
        fun newCancelIntent(context: Context, receipts: List<ReceiptUpload>): Intent {
            val cancelIntent = Intent(context, ReceiptsUploadBroadcastReceiver::class.java)
            cancelIntent.action = ACTION_CANCEL
            cancelIntent.putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            return cancelIntent
        }

        fun newRetryIntent(context: Context, receipts: List<ReceiptUpload>): Intent {
            val retryIntent = Intent(context, ReceiptsUploadBroadcastReceiver::class.java)
            retryIntent.action = ACTION_RETRY
            retryIntent.putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            return retryIntent
        }

        /**
         * Carries no receipts, because cancelRemaining needs none.
         */
        fun newCancelRemainingIntent(context: Context): Intent {
            val cancelRemainingIntent = Intent(context, ReceiptsUploadBroadcastReceiver::class.java)
            cancelRemainingIntent.action = ACTION_CANCEL_REMAINING
            return cancelRemainingIntent
        }
    }
}
