/*
 * Describes one card transaction read from JSON with Gson. Each property is bound to its JSON key
 * by @SerializedName. The nested Card and Expense records, plus the Status and Type enums,
 * describe the card used, the linked expense, and the transaction's state and kind.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * expense and declineReason are nullable, so a transaction can arrive with no linked expense or
 * reason. transactionDate stays a raw String and is not parsed here.
 */
data class CardTransactionDTO(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("merchantName") val merchantName: String,
    @Expose @SerializedName("card") val card: Card,
    @Expose @SerializedName("expense") val expense: Expense?,
    @Expose @SerializedName("transactionDate") val transactionDate: String,
    @Expose @SerializedName("status") val status: Status,
    @Expose @SerializedName("type") val type: Type,
    @Expose @SerializedName("settlementGross") val settlementGross: Money,
    @Expose @SerializedName("totalGross") val totalGross: Money,
    @Expose @SerializedName("declineReason") val declineReason: String?,
) {

    data class Card(
        @Expose @SerializedName("last4Digits") val last4Digits: String?,
        @Expose @SerializedName("type") val type: CreditCardDTO.Type,
        @Expose @SerializedName("designId") val designId: CreditCardDTO.Design?,
        @Expose @SerializedName("label") val label: String?,
        @Expose @SerializedName("purpose") val purpose: String?,
    )

    /**
     * Inside Expense, Status and Type resolve to its own nested enums, not to the
     * transaction-level enums declared below.
     */
    data class Expense(
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("originatorStatus") val originatorStatus: Status,
        @Expose @SerializedName("type") val type: Type,
    ) {

        enum class Status {
            OPEN,
            SUBMITTED,
            ACCEPTED,
        }

        enum class Type {
            PAYMENT,
            MILEAGE,
            TRIP,
            FOLDER,
        }
    }

    enum class Status {
        BOOKED,
        PENDING,
        CAPTURED,
        DECLINED,
        CANCELLED,
    }

    enum class Type {
        PURCHASE,
        REFUND,
        CHARGEBACK,
        RECHARGE,
        STATUS_INQUIRY,
        CASH_WITHDRAWAL,
    }
}
