/*
 * Reads the current colors, typography and dimensions from their composition locals, so these
 * getters work only during composition.
 */
package com.quaveno.ui.theme

import androidx.compose.runtime.Composable

object AppTheme {
    val colors: AppColors
        @Composable
        get() = LocalAppColors.current
    val typography: AppTypography
        @Composable
        get() = LocalAppTypography.current
    val dimensions: AppDimensions
        @Composable
        get() = LocalAppDimensions.current
}
