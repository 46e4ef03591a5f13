package com.quaveno.data.db.models

import androidx.room.Embedded
import androidx.room.Relation

class CachedExpenseWithChildren {

    @Embedded
    lateinit var cachedExpenseWithRelationData: CachedExpenseWithRelationData

    /**
     * Filled by Room with the CachedExpense rows whose property_id matches this expense's id.
     */
    @Relation(parentColumn = "id", entityColumn = "property_id")
    var childExpenses: List<CachedExpense>? = null
}
