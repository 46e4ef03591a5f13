/*
 * Returns the item's own index field as its list key and ignores the position passed in.
 */
package com.quaveno.ui.expensesummary

import com.quaveno.ui.addpayment.amount.BookingListItemData

private object BookingListItemKeyLambda : Function2<Int, BookingListItemData, Any> {
    override operator fun invoke(
        index: Int,
        item: BookingListItemData
    ): Any {
        return item.index
    }
}
