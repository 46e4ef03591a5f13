/*
 * Renders ErrorCard with a fixed sample message for previewing.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable

private val ErrorCardPreview: @Composable () -> Unit = {
  ErrorCard(text = "You did something wrong!")
}
