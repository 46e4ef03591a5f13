/*
 * Supplies the addable items, filtered for an optional parent expense, as a stream.
 */
package com.quaveno.ui.main.additem

import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.Flowable

interface AddItemDataSource {
    fun getAll(parent: Expense?): Flowable<List<Item>>
}
