/*
 * Room entity that stores one receipt in the cachedReceipts table; id 0 lets Room assign the key
 * on insert, and columns Room cannot store directly go through Converters.
 */
package com.quaveno.data.db.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.quaveno.data.models.originatorsummary.Image
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import com.quaveno.data.models.originatorsummary.VatValue
import java.util.Date

/**
 * Deleting a CachedCategory row also deletes every receipt whose categoryId matches its id; a
 * receipt with a null categoryId is not tied to any category.
 */
@Entity(
	tableName = "cachedReceipts",
	foreignKeys = [
		ForeignKey(
			entity = CachedCategory::class,
			parentColumns = arrayOf("id"),
			childColumns = arrayOf("categoryId"),
			onDelete = ForeignKey.CASCADE
		)
	]
)
@TypeConverters(Converters::class)
data class CachedReceipt(
	@PrimaryKey(autoGenerate = true) val id: Long = 0,
	val remoteId: String,
	val merchantName: String?,
	val invoiceDate: String?,
	val categoryId: String?,
	val totalGross: Money?,
	val vatRateValues: List<VatValue>?,
	val isPreviewBroken: Boolean,
	val images: List<Image>,
	val extractionStatus: ReceiptExtractionStatus?,
	val updated: Date
)
