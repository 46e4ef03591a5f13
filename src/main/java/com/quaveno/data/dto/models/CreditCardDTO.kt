/*
 * Payment card record parsed by Gson: identity and display fields, enums for type, design, status
 * and renewal frequency, and joda-money amounts for limits and balances. Fields without
 * @SerializedName use their Kotlin property names as JSON keys.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class CreditCardDTO(

    @Expose
    val id: String,

    @Expose
    val last4Digits: String?,

    @SerializedName("type")
    @Expose
    val type: Type?,

    @SerializedName("designId")
    @Expose
    val design: Design?,

    @SerializedName("status")
    @Expose
    val status: Status,

    @SerializedName("limitRenewFrequency")
    @Expose
    val limitRenewFrequency: LimitRenewFrequency,

    @Expose
    val limit: Money,

    @Expose
    val spendingBalance: Money,

    @Expose
    val availableBalance: Money,

    @Expose
    val transactionLimit: Money,

    @Expose
    val label: String?,

    @Expose
    val purpose: String?
) {

    /**
     * Card lifecycle states; the JSON text must match a constant's name exactly, since no
     * alternate names are given.
     */
    enum class Status {
        ACTIVE,
        EXPIRED,
        PENDING,
        LOCKED,
        LOCKED_PIN,
        REQUESTED,
        REQUEST_CANCELLED,
        REQUEST_REJECTED,
        TERMINATED
    }

    enum class Type {
        PHYSICAL,
        VIRTUAL,
        SINGLE_USE
    }

    /**
     * Renewal period for the limit; its constants are likewise matched by exact name in JSON.
     */
    enum class LimitRenewFrequency {
        MONTHLY,
        QUARTERLY,
        ANNUAL,
        TOTAL
    }

    enum class Design {
        @SerializedName("circula-physical")
        CIRCULA_PHYSICAL,

        @SerializedName("circula-virtual")
        CIRCULA_VIRTUAL,

        @SerializedName("circula-singleuse")
        CIRCULA_SINGLE_USE,

        @SerializedName("pliant-physical")
        PLIANT_PHYSICAL,

        @SerializedName("pliant-black")
        PLIANT_BLACK,

        @SerializedName("pliant-physical-es")
        PLIANT_PHYSICAL_ES,

        @SerializedName("pliant-black-es")
        PLIANT_BLACK_ES,

        @SerializedName("pliant-virtual")
        PLIANT_VIRTUAL,

        @SerializedName("pliant-singleuse")
        PLIANT_SINGLE_USE
    }
}
