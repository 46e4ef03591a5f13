/*
 * Adapts an item-based key function to indices; an index outside items throws.
 */
package com.quaveno.ui.main.creditcards.mycards

internal class CardActionItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
