/*
 * Returns null as the key for every item, whatever its value.
 */
package com.quaveno.ui.main.creditcards.mycards

internal object CardActionItemNullKey : (Any?) -> Nothing? {
    override fun invoke(type: Any?): Nothing? = null
}
