/*
 * Room query result joining a cached receipt to the category its categoryId names, or null.
 */
package com.quaveno.data.db.models

import androidx.room.Embedded
import androidx.room.Relation

class CachedReceiptWithCategory {
	@Embedded
	lateinit var cachedReceipt: CachedReceipt

	@Relation(
		parentColumn = "categoryId",
		entityColumn = "id"
	)
	var category: CachedCategory? = null
}
