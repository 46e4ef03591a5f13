/*
 * Maps ReceiptExtractionStatus to its constant name for storage and back with valueOf; null passes
 * through, and an unknown stored name throws IllegalArgumentException.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus

class ReceiptExtractionStatusConverter {
    @TypeConverter
    fun fromReceiptExtractionStatus(receiptExtractionStatus: ReceiptExtractionStatus?): String? =
        receiptExtractionStatus?.name

    @TypeConverter
    fun fromString(receiptExtractionStatusName: String?): ReceiptExtractionStatus? =
        receiptExtractionStatusName?.let { ReceiptExtractionStatus.valueOf(it) }
}
