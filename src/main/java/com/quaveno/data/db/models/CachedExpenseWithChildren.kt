package com.quaveno.data.db.models

import androidx.room.Embedded
import androidx.room.Relation

class CachedExpenseWithChildren {

    @Embedded
    lateinit var cachedExpenseWithRelationData: CachedExpenseWithRelationData

    /**
     * Filled by Room with the CachedExpense rows whose parent_id matches this expense's remote_id.
     */
    @Relation(parentColumn = "remote_id", entityColumn = "parent_id")
    var childExpenses: List<CachedExpense>? = null
}
