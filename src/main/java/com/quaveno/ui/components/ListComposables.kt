/*
 * Holds a private lambda that needs a LazyItemScope receiver, as inside a lazy list item, and adds
 * a Spacer as tall as the theme's xLarge dimension.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaveno.ui.theme.AppTheme

@Suppress("ktlint:standard:function-naming")
private val ListSpacerItemPreview: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
}
