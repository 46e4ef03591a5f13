/*
 * Streams item lists, optionally scoped to a parent expense, as an RxJava Flowable.
 */
package com.quaveno.ui.main.addexpense

import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.rxjava3.core.Flowable

interface AddExpenseDataSource {
    fun getAll(parent: Expense?): Flowable<List<Item>>
}
