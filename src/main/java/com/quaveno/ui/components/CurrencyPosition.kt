/*
 * Offers two placements for a currency marker: on the text field or under it.
 */
package com.quaveno.ui.components

enum class CurrencyPosition {
    OnTextField,
    UnderTextField
}
