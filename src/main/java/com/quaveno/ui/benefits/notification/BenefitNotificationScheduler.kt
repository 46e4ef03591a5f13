/*
 * Keeps one alarm per BenefitNotificationType in step with the benefit types that
 * SupportedBenefitTypesDataSource currently supports, arming it when at least one supported
 * benefit maps to that type and cancelling it otherwise. Each alarm is a wake-up PendingIntent
 * broadcast to BenefitNotificationBroadcastReceiver, with the type's enum name as an extra. Fire
 * times are 13:00:00 two days before a reference day: the month's last day for END_OF_MONTH, and
 * the voucher ordering deadline for VOUCHER. A time already in the past is moved one month ahead.
 */
package com.quaveno.ui.benefits.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import com.quaveno.data.DatesController
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.utils.extensions.lastDayOfMonth
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import javax.inject.Inject

class BenefitNotificationScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val datesController: DatesController,
    private val benefitTypesDataSource: SupportedBenefitTypesDataSource
) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun updateNotificationsSchedule() {
        val benefitTypes = benefitTypesDataSource.getSupportedBenefitTypes()
        BenefitNotificationType.values().forEach { type ->
            if (benefitTypes.any { benefitType -> benefitType.notificationType == type }) {
                scheduleNotification(type)
            } else {
                cancelNotification(type)
            }
        }
    }

    private fun scheduleNotification(notificationType: BenefitNotificationType) {
        val time = getNotificationTime(notificationType)
        val intent = getNotificationIntent(notificationType)
        // The alarm is one-shot, so the next occurrence is armed only when
        // updateNotificationsSchedule runs again.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent)
    }

    private fun cancelNotification(notificationType: BenefitNotificationType) {
        val intent = getNotificationIntent(notificationType)
        alarmManager.cancel(intent)
    }

    private fun getNotificationTime(notificationType: BenefitNotificationType) =
        when (notificationType) {
            BenefitNotificationType.END_OF_MONTH -> getEndOfMonthNotificationTime()
            BenefitNotificationType.VOUCHER -> getVoucherNotificationTime()
        }

    private fun getNotificationIntent(
        notificationType: BenefitNotificationType
    ): PendingIntent {
        val intent = Intent(context, BenefitNotificationBroadcastReceiver::class.java)
        intent.putExtra(NOTIFICATION_TYPE_EXTRA, notificationType.name)
        // The request code is the enum ordinal, so scheduling a type again replaces its pending
        // alarm and cancel reaches the same one. Reordering the enum therefore changes which
        // alarms match.
        return PendingIntent.getBroadcast(
            context,
            notificationType.ordinal,
            intent,
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )
    }

    private fun getEndOfMonthNotificationTime(): Long {
        // With a 31-day month and lastDayOfMonth giving 31, the day becomes 29 at 13:00:00.
        val notificationDate = Calendar.getInstance()
            .apply {
                set(
                    DAY_OF_MONTH,
                    lastDayOfMonth - NOTIFICATION_DAYS_BEFORE_REMINDER
                )
            }
            .let { calendar ->
                calendar.setNotificationTime(NOTIFICATION_HOUR_OF_DAY)

                if (calendar.time.before(Calendar.getInstance().time)) {
                    calendar.apply {
                        // The day is set again after moving the month, because the next month's
                        // length may differ from this one.
                        add(MONTH, 1)
                        set(
                            DAY_OF_MONTH,
                            lastDayOfMonth - NOTIFICATION_DAYS_BEFORE_REMINDER
                        )
                    }
                } else {
                    calendar
                }
            }

        return notificationDate.timeInMillis
    }

    private fun getVoucherNotificationTime(): Long {
        val voucherOrderingDeadline =
            datesController.voucherOrderingDeadline.apply {
                add(DAY_OF_MONTH, -NOTIFICATION_DAYS_BEFORE_REMINDER)
            }

        voucherOrderingDeadline
            .setNotificationTime(NOTIFICATION_HOUR_OF_DAY)

        if (voucherOrderingDeadline.time.before(Calendar.getInstance().time)) {
            // Only the month advances and the day is kept. A reminder on the 8th that has already
            // passed becomes the 8th of next month.
            voucherOrderingDeadline.apply { add(MONTH, 1) }
        }

        return voucherOrderingDeadline.timeInMillis
    }

    /**
     * Milliseconds are left as they are; only hour, minute and second are set.
     */
    private fun Calendar.setNotificationTime(hourOfDay: Int) {
        this[HOUR_OF_DAY] = hourOfDay
        this[MINUTE] = 0
        this[SECOND] = 0
    }

    companion object {
        /**
         * This is the key under which getNotificationIntent stores the enum name.
         */
        const val NOTIFICATION_TYPE_EXTRA = "notification_type"
        private const val NOTIFICATION_DAYS_BEFORE_REMINDER = 2
        private const val NOTIFICATION_HOUR_OF_DAY = 13
    }
}

/**
 * Every BenefitType other than VOUCHER shares the END_OF_MONTH reminder.
 */
private val BenefitType.notificationType: BenefitNotificationType
    get() = when (this) {
        BenefitType.VOUCHER -> BenefitNotificationType.VOUCHER
        else -> BenefitNotificationType.END_OF_MONTH
    }
