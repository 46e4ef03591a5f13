/*
 * Supplies an empty RowScope lambda, so ListItem previews fill rightSideContent with nothing.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val ListItemTrailing: @Composable RowScope.() -> Unit = {}
