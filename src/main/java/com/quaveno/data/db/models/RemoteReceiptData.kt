/*
 * Holds one receipt record for Gson, with each field marked @Expose and bound to a JSON key by
 * @SerializedName. Only id and updated have no default, so Kotlin callers must pass both. Every
 * other field falls back to null, false or an empty list.
 */
package com.quaveno.data.db.models

import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.originatorsummary.VatValue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

import java.util.Date

/**
 * vatRates can be null as well as empty, so readers must handle both. pages is non-null.
 * invoiceDate stays a raw String, while updated is a Date and totalGross a joda Money.
 */
data class RemoteReceiptData (

    @Expose
    @SerializedName("id")
    var id: String,

    @Expose
    @SerializedName("merchantName")
    var merchantName: String? = null,

    @Expose
    @SerializedName("invoiceDate")
    var invoiceDate: String? = null,

    @Expose
    @SerializedName("categoryId")
    var categoryId: String? = null,

    @Expose
    @SerializedName("category")
    var category: Category? = null,

    @Expose
    @SerializedName("totalGross")
    val totalGross: Money? = null,

    @Expose
    @SerializedName("vatRates")
    val vatRates: List<VatValue>? = emptyList(),

    @Expose
    @SerializedName("pages")
    val pages: List<RemoteReceipt.Page> = emptyList(),

    @Expose
    @SerializedName("previewBroken")
    val previewBroken: Boolean = false,

    @Expose
    @SerializedName("extractionStatus")
    val extractionStatus: ReceiptExtractionStatus? = null,

    @Expose
    @SerializedName("updated")
    val updated: Date
)
