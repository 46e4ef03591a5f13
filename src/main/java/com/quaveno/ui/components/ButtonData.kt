/*
 * Pairs a button's text label with the callback it runs when clicked.
 */
package com.quaveno.ui.components

data class ButtonData(
    val onClick: () -> Unit,
    val label: String,
)
