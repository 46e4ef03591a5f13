package com.quaveno.data.db.models

import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Supplier
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt

/** This class stores payment field-values of payment form. The meaning of the fields is as follows:
 * - null - the field has no value yet
 * - not null - value of the field
 */
data class PaymentData(
    val merchantName: String? = null,
    val invoiceDate: String? = null,
    val category: CachedCategory? = null,
    val attendees: List<AttendeeData>? = null,
    val remoteReceipts: List<RemoteReceiptData>? = null,
    val receiptCandidates: List<RemoteReceiptData>? = null,
    val myReceipts: List<MyReceipt>? = null,
    val hasExternalAttendees: Boolean = false,
    val instrument: InstrumentData? = null,
    val bookings: List<Booking>? = null,
    val vat: Money? = null,
    val net: Money? = null,
    val vatRate: VatRate? = null,
    val supplier: Supplier? = null,
) {
    /**
     * CREDIT_CARD is the only constant, so every InstrumentData has that type.
     */
    enum class InstrumentType {
        CREDIT_CARD,
    }

    /**
     * Scheme and last four digits may be left null; as strings they keep leading zeros such as
     * "0042".
     */
    data class InstrumentData(
        val type: InstrumentType,
        val ccScheme: String? = null,
        val ccLast4Digits: String? = null,
    )
}
