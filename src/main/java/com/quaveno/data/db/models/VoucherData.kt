/*
 * Pairs a voucher's status and redemption details with the product it belongs to.
 */
package com.quaveno.data.db.models

import com.quaveno.data.models.benefits.VoucherStatus
import com.quaveno.data.models.benefits.VoucherType

/**
 * product and status must always be given. couponCode, pin and pdfDownloadUrl are nullable, so any
 * of them may be absent.
 */
data class VoucherData(
    val product: Product,
    val status: VoucherStatus,
    val couponCode: String?,
    val pin: String?,
    val pdfDownloadUrl: String?,
) {
    data class Product(
        val id: String,
        val name: String,
        val logoUrl: String,
        val type: VoucherType,
        val aboutInfo: String,
        val howToRedeemInfo: String,
    )
}
