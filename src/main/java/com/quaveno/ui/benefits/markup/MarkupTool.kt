/*
 * Lists the markup tools, each fixing a stroke color, width, alpha and blend mode. Alpha defaults
 * to an opaque 1 and the blend mode to SrcOver.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import com.quaveno.ui.theme.butter100

internal enum class MarkupTool(
    val color: Color,
    val strokeWidth: Float,
    val alpha: Float = 1F,
    val blendMode: BlendMode = BlendMode.SrcOver,
) {
    HIGHLIGHTER(
        color = butter100,
        strokeWidth = 12F,
        alpha = .7F,
        blendMode = BlendMode.Color,
    ),
    PEN(
        color = PenColor,
        strokeWidth = 1.5F,
    )
}
