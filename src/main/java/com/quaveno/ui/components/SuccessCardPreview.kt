/*
 * Renders SuccessCard with a fixed sample message for previewing.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable

private val SuccessCardPreview: @Composable () -> Unit = {
  SuccessCard(text = "Your stuff is processed!")
}
