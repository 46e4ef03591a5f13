/*
 * Turns a cached receipt row and its optional category into one RemoteReceipt, converting each
 * part separately and then attaching the category.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.CachedReceiptWithCategory
import com.quaveno.data.models.originatorsummary.RemoteReceipt

import javax.inject.Inject

class ReceiptWithCategoryConverter @Inject constructor(
    receiptConverter: ReceiptConverter,
    categoryConverter: CategoryConverter
) : Converter<CachedReceiptWithCategory, RemoteReceipt>({ cachedReceiptCategory ->
    val cachedReceipt = cachedReceiptCategory.cachedReceipt.let { receiptConverter.convertFromFirst(it) }
    val category = cachedReceiptCategory.category?.let { categoryConverter.convertFromFirst(it) }

    cachedReceipt.apply {
        this.category = category
        // When the row has no category, both category and categoryId are set to null.
        this.categoryId = category?.id
    }
})
