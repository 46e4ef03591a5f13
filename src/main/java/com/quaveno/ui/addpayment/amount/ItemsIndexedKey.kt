/*
 * Turns a position into a key by passing that position and the item found there to key.
 */
package com.quaveno.ui.addpayment.amount

class ItemsIndexedKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
