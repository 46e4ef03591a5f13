package com.quaveno.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holds all spacing and dimension tokens.
 *
 * This data class defines a consistent scale for padding, margins, and component
 * sizing.
 */
data class AppDimensions(
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 32.dp,
    val xxLarge: Dp = 48.dp,
    val xxxLarge: Dp = 64.dp,
    val fabBottomPadding: Dp = 88.dp,
    val benefitProgressBarSize: Dp = 58.dp,
)

val LocalAppDimensions = staticCompositionLocalOf { AppDimensions() }
