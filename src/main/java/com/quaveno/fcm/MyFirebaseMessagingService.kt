/*
 * Receives Firebase Cloud Messaging events for a logged-in user and turns them into system
 * notifications. A new registration token is passed on to the token manager. An incoming message
 * is split into two parts: its data payload is parsed from string keys into a typed notification
 * and routed by type, and its notification payload is shown as it is. Routing may refresh
 * expenses, sync extracted receipt data in the background, or drop credit card messages the user
 * has switched off. Every path that shows something ends in one builder method, which sets the
 * channel, icon, sound and tap intent.
 */
package com.quaveno.fcm

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Parcelable
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quaveno.R
import com.quaveno.data.ExpensesManager
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.SettingsManager
import com.quaveno.data.UserManager
import com.quaveno.data.models.Operation
import com.quaveno.data.models.resolve
import com.quaveno.tracking.Tracking
import com.quaveno.ui.main.MainActivity
import com.quaveno.utils.DateFormatUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.absoluteValue
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import timber.log.Timber

/**
 * Keys read from the data payload map; every value arrives as a string and is converted in the
 * parsing helpers at the end of the class.
 */
private const val EXPENSE_ID = "expenseId"

private const val MERCHANT_NAME = "merchantName"

private const val TRANSACTION_AMOUNT = "transactionAmount"

private const val TRANSACTION_CURRENCY = "transactionCurrency"

private const val TRANSACTION_ID = "transactionId"

private const val BENEFIT_ID = "benefitId"

private const val OPEN_EXPENSES = "openExpenses"

private const val CURRENT_DATE = "currentDate"

private const val RECEIPT_ID = "receiptId"

private const val CATEGORY_ID = "categoryId"

private const val INVOICE_DATE = "invoiceDate"

private const val UPDATED = "updated"

private const val TOTAL_GROSS_AMOUNT = "totalGrossAmount"

private const val TOTAL_GROSS_CURRENCY = "totalGrossCurrency"

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Hilt injects these fields when the service is created, so they are set before any message or
     * token callback runs.
     */
    @Inject
    lateinit var expensesManager: ExpensesManager

    @Inject
    lateinit var fcmRegTokenManager: FcmRegTokenManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var receiptsDataSource: ReceiptsDataSource

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var tracking: Tracking

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Refreshed token")
        // Delegated so the new token is sent to the server even if a previous token was already
        // delivered.
        fcmRegTokenManager.onTokenRefresh(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: ${remoteMessage.from}")

        // A logged-out user gets nothing from either payload kind, including the silent refreshes
        // in the data routing.
        if (!userManager.isLoggedIn()) {
            Timber.d("Can't display a push notification when the user is not logged in!")
            return
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // The two payload kinds are handled independently, so a message carrying both can post
            // two notifications.
            handleMessageWithDataPayload(remoteMessage)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            handleMessageWithNotificationPayload(notification)
        }
    }

    private fun handleMessageWithDataPayload(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.data
        Timber.d("Message data payload: $payload")

        // A missing required key or an unparseable value is logged and the message is skipped,
        // so nothing is shown for that message.
        val notification = try {
            payload.getNotificationType()
        } catch (e: Exception) {
            Timber.w(e, "Can't handle data payload")
            return
        }
        handleNotification(notification)
    }

    private fun handleNotification(notification: Notification) {
        // The branches use is-checks, so every subtype of CreditCard passes through the settings
        // gate in its handler. Unknown is only logged, and any other type goes straight to
        // sendNotification.
        when (notification) {
            is Notification.ExpenseRejected -> handleExpenseRejectedNotification(notification)
            is Notification.ReceiptExtracted -> handleReceiptExtractedNotification(notification)
            is Notification.CreditCard -> handleCreditCardNotification(notification)
            is Notification.Unknown -> Timber.d("Unknown notification type: ${notification.rawType}")
            else -> sendNotification(notification)
        }
    }

    private fun handleExpenseRejectedNotification(notification: Notification.ExpenseRejected) {
        // We can refresh expenses silently in the background:
        expensesManager.refreshExpenses()
        sendNotification(notification)
    }

    private fun handleCreditCardNotification(notification: Notification.CreditCard) {
        // User can switch off credit card related notifications at any point in time:
        if (!settingsManager.creditCardExpenseNotificationsEnabled) {
            // The message is dropped here, not queued, so nothing appears later even if the
            // setting is turned back on.
            return
        }

        // Only the confirmed-transaction case is tracked; the other credit card notifications are
        // shown without tracking.
        if (notification is Notification.CreditCard.TransactionConfirmed) {
            tracking.trackCreditCardNotificationReceived()
        }

        sendNotification(notification)
    }

    private fun handleReceiptExtractedNotification(notification: Notification.ReceiptExtracted) {
        // Posts no notification. It writes the extracted fields locally on an IO thread, and only
        // after that write completes does it refresh the same receipt from the server. A failed
        // refresh is swallowed by onErrorComplete. A failed local write is reported to Crashlytics
        // and skips the refresh.
        receiptsDataSource.updateReceiptOcrExtractionData(
            notification.receiptId,
            notification.merchantName,
            notification.invoiceDate,
            notification.categoryId,
            notification.totalGross,
            notification.updated
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // At this step we have saved newly extracted from receipt data locally
                // Let's refresh this particular receipt from the server:
                receiptsDataSource.refreshReceipt(notification.receiptId)
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }) { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
            }
    }

    private fun sendNotification(notification: Notification) {
        // The notification's hashCode is both the PendingIntent request code and the notification
        // id, so an equal notification replaces the earlier entry while distinct ones usually get
        // their own. Without an operation there is no content intent to open.
        val pendingIntent: PendingIntent? = notification.operation?.let { operation ->
            createIntentWithOperation(operation, notification.hashCode())
        }
        // Title and body are turned into strings with this service as the context; a null one
        // leaves that text unset.
        val title: String? = notification.title?.let { title -> title.resolve(this) }
        val body: String? = notification.body?.let { body -> body.resolve(this) }

        sendNotification(pendingIntent, title, body, notification.hashCode())
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private fun handleMessageWithNotificationPayload(messageNotification: RemoteMessage.Notification) {
        Timber.d("Message Notification Body: ${messageNotification.body}")

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Request code 0 and notification id 0 are shared by every notification-payload message,
        // so each one replaces the previous entry; FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        sendNotification(pendingIntent, messageNotification.title, messageNotification.body)
    }

    /**
     * The only place that posts notifications. The default id 0 is used only by the
     * notification-payload path. The body fills both the collapsed text and the expanded
     * BigTextStyle.
     */
    private fun sendNotification(
        pendingIntent: PendingIntent?,
        title: String?,
        body: String?,
        notificationId: Int = 0
    ) {
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(ContextCompat.getColor(this, R.color.sapphire_100))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(this)
        // Android 8+ shows nothing on a channel that does not exist; creating an existing one is a no-op.
        notificationManager.createNotificationChannel(NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(getString(R.string.default_notification_channel_name)).build())
        // When the user has blocked the app's notifications, the built notification is discarded
        // without any log.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * Builds a tap intent that brings MainActivity forward with the operation attached as a
     * parcelable extra.
     */
    private fun createIntentWithOperation(
        operation: Operation,
        requestCode: Int = 0,
    ): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The cast throws ClassCastException if the Operation instance does not implement
            // Parcelable.
            putExtra("extra_operation", operation as Parcelable)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code and target, so a repeated hash code carries the newest operation.
        return PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Maps the payload's type key to a typed notification. A missing required key or an
     * unparseable value throws, and the caller then skips the message. A missing or unrecognised
     * type yields Unknown instead of throwing.
     */
    private fun Map<String, String>.getNotificationType(): Notification =
        when (this["type"]) {
            NOTIF_TYPE_EXPENSE_REJECTED -> Notification.ExpenseRejected(
                expenseId = getRequiredOrError(EXPENSE_ID),
                expenseType = this["expenseType"],
                operationComment = this["operationComment"],
            )
            NOTIF_TYPE_CARD_TRANSACTION_CONFIRMED -> Notification.CreditCard.TransactionConfirmed(
                expenseId = getRequiredOrError(EXPENSE_ID),
                merchantName = getRequiredOrError(MERCHANT_NAME),
                transactionAmount = getRequiredMoneyAmount(TRANSACTION_AMOUNT, TRANSACTION_CURRENCY),
            )
            NOTIF_TYPE_CARD_TRANSACTION_REFUND -> Notification.CreditCard.TransactionRefund(
                expenseId = getRequiredOrError(EXPENSE_ID),
                merchantName = getRequiredOrError(MERCHANT_NAME),
                transactionAmount = getRequiredMoneyAmount(TRANSACTION_AMOUNT, TRANSACTION_CURRENCY),
            )
            NOTIF_TYPE_CARD_TRANSACTION_DECLINED -> Notification.CreditCard.TransactionDeclined(
                transactionId = getRequiredOrError(TRANSACTION_ID),
                merchantName = getRequiredOrError(MERCHANT_NAME),
                transactionAmount = getRequiredMoneyAmount(TRANSACTION_AMOUNT, TRANSACTION_CURRENCY),
            )
            // The backend date is reformatted into a month label here, while the open-expense
            // count is kept as the raw string.
            NOTIF_TYPE_CARD_EXPENSES_END_OF_MONTH -> Notification.CreditCard.ExpensesEndOfMonth(
                month = DateFormatUtils.fromBackendToPresentationFormat(
                    getRequiredOrError(CURRENT_DATE),
                    DateFormatUtils.PRESENTATION_MONTH_FORMAT
                ),
                numberOfOpenExpenses = getRequiredOrError(OPEN_EXPENSES),
            )
            NOTIF_TYPE_BENEFIT_REJECTED -> Notification.BenefitRejected(
                benefitId = getRequiredOrError(BENEFIT_ID),
            )
            NOTIF_TYPE_RECEIPT_EXTRACTED -> {
                val updatedStr = getRequiredOrError(UPDATED)
                // A null parse result is turned into an exception, so a bad timestamp skips the
                // whole message just like a missing key.
                val updated = DateFormatUtils.ISO_INSTANT.parse(updatedStr) ?: run {
                    throw IllegalStateException("Can't parse updated timestamp value $updatedStr")
                }

                // Only receiptId and updated are required; the other fields may be absent, and a
                // missing or malformed total becomes null instead of failing.
                Notification.ReceiptExtracted(
                    receiptId = getRequiredOrError(RECEIPT_ID),
                    merchantName = this[MERCHANT_NAME],
                    categoryId = this[CATEGORY_ID],
                    invoiceDate = this[INVOICE_DATE],
                    totalGross = getMoneyAmountOrNull(TOTAL_GROSS_AMOUNT, TOTAL_GROSS_CURRENCY),
                    updated = updated
                )
            }
            else -> Notification.Unknown(rawType = this["type"])
        }

    /**
     * Catches every exception from the required variant, so a missing key, a non-numeric amount or
     * an unknown currency code all give null.
     */
    private fun Map<String, String>.getMoneyAmountOrNull(
        amountParamName: String,
        currencyParamName: String
    ): Money? = try {
        getRequiredMoneyAmount(amountParamName, currencyParamName)
    } catch (e: Exception) {
        null
    }

    /**
     * The amount is a whole count of minor units and its sign is dropped, so amount "-1250" with
     * currency "EUR" gives EUR 12.50. A missing or non-numeric amount throws before the currency
     * is read. A missing or unknown currency code then throws from its own lookup.
     */
    private fun Map<String, String>.getRequiredMoneyAmount(
        amountParamName: String,
        currencyParamName: String
    ): Money =
        getRequiredOrError(amountParamName).toLongOrNull()?.let { amount ->
            Money.ofMinor(
                CurrencyUnit.of(getRequiredOrError(currencyParamName)),
                amount.absoluteValue
            )
        } ?: error("Can't parse amount: ${get(amountParamName)}")

    /**
     * Throws IllegalStateException naming the key and the payload type; callers rely on this to
     * reject the message.
     */
    private fun Map<String, String>.getRequiredOrError(requiredParamName: String): String =
        get(requiredParamName)
            ?: error("Missing required parameter $requiredParamName for notification type ${get("type")}")

    /**
     * The type-key values that getNotificationType recognises; any other value becomes Unknown.
     */
    companion object {
        private const val NOTIF_TYPE_BENEFIT_REJECTED = "benefit-reject"

        private const val NOTIF_TYPE_CARD_EXPENSES_END_OF_MONTH = "creditcard-open-expenses-end-of-month"

        private const val NOTIF_TYPE_CARD_TRANSACTION_CONFIRMED = "creditcard-transaction-pending"

        private const val NOTIF_TYPE_CARD_TRANSACTION_DECLINED = "creditcard-transaction-declined"

        private const val NOTIF_TYPE_CARD_TRANSACTION_REFUND = "creditcard-transaction-refund"

        private const val NOTIF_TYPE_EXPENSE_REJECTED = "expense-reject"

        private const val NOTIF_TYPE_RECEIPT_EXTRACTED = "receipt-extracted"
    }
}
