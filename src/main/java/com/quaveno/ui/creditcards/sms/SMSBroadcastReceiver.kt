/*
 * Receives SMS Retriever broadcasts and passes the text of a successfully retrieved message to the
 * callback given at construction. Intents with another action, a status extra that is missing or
 * is not a Status, or any status code other than success are ignored silently, and a success
 * without message text also produces no callback.
 */
package com.quaveno.ui.creditcards.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SMSBroadcastReceiver(private val onSmsCallback: (String) -> Unit) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val seasnapStatus: Status? =
                intent.extras?.let { extras: Bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        extras.getParcelable(
                            SmsRetriever.EXTRA_STATUS,
                            Status::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
                    }
                }

            when (seasnapStatus?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The message carries the verification code, so its text is not logged
                    Timber.d("Sms received")
                    message?.let { onSmsCallback(it) }
                }
            }
        }
    }
}
