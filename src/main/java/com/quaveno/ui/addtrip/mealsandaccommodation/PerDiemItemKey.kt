/*
 * Adapts a two-argument key function into an index-only lookup by passing along the item at that
 * index.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

class PerDiemItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
