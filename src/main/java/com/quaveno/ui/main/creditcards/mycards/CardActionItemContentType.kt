/*
 * Adapts an item-based content type function into an index-based one by looking each index up in
 * items.
 */
package com.quaveno.ui.main.creditcards.mycards

internal class CardActionItemContentType(
    private val contentType: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
