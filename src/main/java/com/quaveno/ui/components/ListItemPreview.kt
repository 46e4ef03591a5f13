/*
 * Renders ListItem with a sample title, subtitle and ic_burger icon, and fills its trailing slot
 * with the empty ListItemTrailing.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quaveno.R

private val ListItemPreview: @Composable () -> Unit = {
  ListItem(
    title = "Title",
    icon = painterResource(R.drawable.ic_burger),
    subtitle = "Subtitle",
    rightSideContent = ListItemTrailing
  )
}
