/*
 * Renders WarningCard with a fixed sample message for previewing.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable

private val WarningCardPreview: @Composable () -> Unit = {
  WarningCard(text = "You did something wrong but not very wrong!")
}
