/*
 * Wraps content in the app's own theme values: the given colours, typography and dimensions are
 * published through composition locals, while Material components inside always get the fixed
 * MaterialThemeColors whatever colours are passed.
 */
package com.quaveno.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

private val MaterialThemeColors =
  lightColors(
    primary = Saphire100,
    primaryVariant = Saphire100,
    secondary = Saphire100,
    secondaryVariant = Saphire100,
    background = Color.White,
    surface = Color.White,
    error = Coral100,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Saphire100,
    onSurface = Saphire100,
    onError = Color.White
  )

@Composable
fun AppTheme(
  colors: AppColors = AppTheme.colors,
  typography: AppTypography = AppTheme.typography,
  dimensions: AppDimensions = AppTheme.dimensions,
  content: @Composable () -> Unit
) {

  // remember keeps one copied colours object for this call site across recompositions, and each
  // recomposition calls updateColorsFrom with the passed colours, so LocalAppColors keeps
  // providing the same instance.
  val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }

  CompositionLocalProvider(
    LocalAppColors provides (rememberedColors),
    LocalAppTypography provides (typography),
    LocalAppDimensions provides (dimensions)
  ) {
    MaterialTheme(colors = MaterialThemeColors, content = content)
  }
}
