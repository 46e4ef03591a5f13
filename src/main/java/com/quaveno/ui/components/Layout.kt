/*
 * Wraps Compose's ModalBottomSheetLayout in the app theme, rounding only the sheet's top corners
 * by the theme's medium dimension and dimming the content behind it with a 60% black scrim.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quaveno.ui.theme.AppTheme

@Composable
fun AppBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    content: @Composable () -> Unit
) {
    AppTheme {

        // The caller owns sheetState, so showing or hiding the sheet is done through that state
        // from outside this function.
        ModalBottomSheetLayout(
            sheetContent = sheetContent,
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = AppTheme.dimensions.medium,
                topEnd = AppTheme.dimensions.medium
            ),
            content = content,
            scrimColor = Color.Black.copy(alpha = 0.6f)
        )
    }
}
