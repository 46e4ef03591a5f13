/*
 * Reads items[index], so an out-of-range index throws, and returns null for every entry.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

class PerDiemItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return when (items[index]) {
            else -> null
        }
    }
}
