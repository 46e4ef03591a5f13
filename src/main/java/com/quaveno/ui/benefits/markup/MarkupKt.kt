/*
 * Declares PenColor, the stroke color that the PEN markup tool uses.
 */
@file:JvmName("MarkupKt")

package com.quaveno.ui.benefits.markup

import androidx.compose.ui.graphics.Color

internal val PenColor = Color(0xFF1151CD)
