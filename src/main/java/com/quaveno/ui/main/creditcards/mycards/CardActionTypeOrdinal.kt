/*
 * Maps an action type to its declaration position, so reordering the enum changes the results.
 */
package com.quaveno.ui.main.creditcards.mycards

internal object CardActionTypeOrdinal : (CardActionItemType) -> Int {
    override fun invoke(type: CardActionItemType): Int {
        return type.ordinal
    }
}
