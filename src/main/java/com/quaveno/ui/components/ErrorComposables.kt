/*
 * Holds one private composable lambda that shows GenericErrorState with false, an empty reload
 * callback, and a modifier that fills the space with 24 dp horizontal padding.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
private val GenericErrorStatePreview: @Composable () -> Unit = {
    GenericErrorState(
        false,
        onReloadButtonClick = {},
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)
    )
}
