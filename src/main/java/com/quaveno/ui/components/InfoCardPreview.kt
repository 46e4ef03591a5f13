/*
 * Renders InfoCard with a fixed sample message for previewing.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable

private val InfoCardPreview: @Composable () -> Unit = {
  InfoCard(text = "Some very important information")
}
