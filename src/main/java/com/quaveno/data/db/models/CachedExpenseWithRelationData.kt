package com.quaveno.data.db.models

import androidx.room.Embedded
import androidx.room.Relation

class CachedExpenseWithRelationData {

    @Embedded
    lateinit var cachedExpense: CachedExpense

    /**
     * Resolved through payment_category_id to Category.id; stays null when no Category row matches.
     */
    @Relation(parentColumn = "payment_category_id", entityColumn = "id")
    var category: CachedCategory? = null
}
