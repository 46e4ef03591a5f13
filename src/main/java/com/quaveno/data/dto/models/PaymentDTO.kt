/*
 * Holds one payment's details as a Gson JSON model, setting merchant, invoice date, receipts,
 * attendees, instrument and creditor alongside separate fields for receipt ids and the creditor id
 * to remove.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.originatorsummary.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentDTO(
    @Expose @SerializedName("merchantName") val merchantName: String? = null,
    @Expose @SerializedName("invoiceDate") val invoiceDate: String? = null,
    @Expose(serialize = false) @SerializedName("receipts") val receipts: List<RemoteReceiptDTO>? = null,
    @Expose @SerializedName("receiptIds") val receiptIds: List<String>? = null,
    @Expose @SerializedName("removeReceiptIds") val removeReceiptIds: Set<String> = mutableSetOf(),
    @Expose @SerializedName("attendees") val attendees: List<AttendeeDTO>? = null,
    @Expose @SerializedName("externalAttendees") val externalAttendees: Boolean = false,
    @Expose @SerializedName("instrument") val instrument: Payment.Instrument? = null,
    @Expose @SerializedName("creditor") val creditor: SupplierDTO? = null,
    @Expose @SerializedName("creditorId") val creditorId: String? = null,
    @Expose @SerializedName("removeCreditorId") val removeCreditorId: Boolean = false,
)
