/*
 * Pairs a drawn path with its markup tool and a scale that defaults to 1.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.ui.graphics.Path

internal data class Markup(val path: Path, val tool: MarkupTool, val scale: Float = 1F)
