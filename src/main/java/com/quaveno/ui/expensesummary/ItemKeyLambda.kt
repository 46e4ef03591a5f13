/*
 * Turns a position into a key by applying key to the item at that position in items.
 */
package com.quaveno.ui.expensesummary

class ItemKeyLambda constructor(
    private val key: Function1<Any, Any>,
    private val items: MutableList<Any>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
