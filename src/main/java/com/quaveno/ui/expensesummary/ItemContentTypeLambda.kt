/*
 * Looks up the item at the given position in items and returns its contentType. A position out of
 * range throws.
 */
package com.quaveno.ui.expensesummary

class ItemContentTypeLambda constructor(
    private val contentType: Function1<Any, Any?>,
    private val items: MutableList<Any>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
