/*
 * Defines a fixed set of four card action item kinds as enum constants.
 */
package com.quaveno.ui.main.creditcards.mycards

enum class CardActionItemType {
    SHOW_DETAILS,
    LOCK,
    TERMINATE,
    VIEW_PIN
}
