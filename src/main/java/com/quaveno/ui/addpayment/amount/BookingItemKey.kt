/*
 * Keys each list row by its data's own index field and ignores the position passed in.
 */
package com.quaveno.ui.addpayment.amount

internal object BookingItemKey : (Int, BookingListItemData) -> Any {
    override operator fun invoke(
        index: Int,
        item: BookingListItemData,
    ): Any {
        return item.index
    }
}
