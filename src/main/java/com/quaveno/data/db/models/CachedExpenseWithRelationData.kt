package com.quaveno.data.db.models

import androidx.room.Embedded
import androidx.room.Relation

class CachedExpenseWithRelationData {

    @Embedded
    lateinit var cachedExpense: CachedExpense

    /**
     * Resolved through category_id to Category.id; stays null when no Category row matches.
     */
    @Relation(parentColumn = "category_id", entityColumn = "id")
    var category: CachedCategory? = null
}
