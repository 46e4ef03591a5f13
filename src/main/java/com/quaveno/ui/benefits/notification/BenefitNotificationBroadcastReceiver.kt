/*
 * Handles a reminder broadcast and may post a benefit notification. It stops early when reminders
 * are off or the intent has no type. Otherwise it builds a tap action that opens the Benefits tab
 * with its back stack and checks on an IO thread whether this reminder still applies. On the main
 * thread it posts the notification if so. goAsync keeps the receiver alive while that check runs,
 * and the pending result is finished once the Single ends, whether it succeeds or fails.
 */
package com.quaveno.ui.benefits.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.quaveno.R
import com.quaveno.data.BenefitRepository
import com.quaveno.data.SettingsManager
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.models.NavigationOperation
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.MainPresenter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class BenefitNotificationBroadcastReceiver : Hilt_BenefitNotificationBroadcastReceiver() {

    @Inject
    lateinit var benefitRepository: BenefitRepository

    @Inject
    lateinit var benefitTypesDataSource: SupportedBenefitTypesDataSource

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Returning here happens before goAsync, so there is no pending result to finish.
        if (!settingsManager.benefitReminderNotificationsEnabled) return

        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.putExtra(
            "extra_operation",
            NavigationOperation.ShowTab(MainPresenter.NavigationItem.Benefits)
        )
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(notificationIntent)
            getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }

        // A broadcast without a type ends here, again before goAsync.
        val notificationTypeExtra =
            intent.getStringExtra("notification_type") ?: return
        // valueOf throws IllegalArgumentException for any name that is not a
        // BenefitNotificationType constant.
        val notificationType = BenefitNotificationType.valueOf(notificationTypeExtra)
        val result = goAsync()
        isNotificationValid(notificationType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // Runs after success or error, so the goAsync result is finished exactly once
                // either way.
                result.finish()
            }
            .subscribe({ isValid ->
                if (isValid) {
                    // The title is null for VOUCHER, since only END_OF_MONTH maps to a title
                    // resource; the description is always set.
                    sendNotification(
                        context,
                        pendingIntent,
                        notificationType.getTitle()?.let {
                            context.getString(it)
                        },
                        context.getString(notificationType.getDescription())
                    )
                }
            }, { })
    }

    private fun isNotificationValid(notificationType: BenefitNotificationType): Single<Boolean> {
        return when (notificationType) {
            // Uses the first emitted availability; if the stream completes without a value,
            // firstOrError errors and no notification is posted.
            BenefitNotificationType.VOUCHER -> benefitRepository.isVoucherOrderingAvailable().firstOrError()
            // Skipped when vouchers are the only supported benefit type
            else -> Single.just(benefitTypesDataSource.getSupportedBenefitTypes().singleOrNull() != BenefitType.VOUCHER)
        }
    }

    private fun sendNotification(
        context: Context,
        pendingIntent: PendingIntent,
        title: String?,
        description: String
    ) {
        val channelId = context.getString(R.string.benefit_reminders_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(ContextCompat.getColor(context, R.color.sapphire_100))
            .setContentTitle(title)
            .setContentText(description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .build()

        // Same title and description give the same id, so a repeated reminder replaces the earlier
        // one instead of stacking; a null title joins as the text "null".
        val notificationId = (title + description).hashCode()
        NotificationManagerCompat.from(context).run {
            // Android 8+ shows nothing on a channel that does not exist; creating an existing one is a no-op.
            createNotificationChannel(NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.benefit_reminders_notification_channel_name)).build())
            // When the user has blocked the app's notifications, nothing is posted.
            if (areNotificationsEnabled()) {
                notify(notificationId, notificationBuilder)
            }
        }
    }
}

/**
 * END_OF_MONTH is the only type with a title; all others return null and show no title.
 */
private fun BenefitNotificationType.getTitle(): Int? {
    return when (this) {
        BenefitNotificationType.END_OF_MONTH -> R.string.benefit_end_of_month_notification_title
        else -> null
    }
}

/**
 * This when has no else, so the compiler requires a branch for every enum constant and any new
 * type must get a description.
 */
private fun BenefitNotificationType.getDescription(): Int {
    return when (this) {
        BenefitNotificationType.END_OF_MONTH -> R.string.benefit_end_of_month_notification_subtitle
        BenefitNotificationType.VOUCHER -> R.string.benefit_notification_voucher_reminder_description
    }
}
