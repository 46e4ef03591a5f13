/*
 * Paints the finished markups onto one canvas, each with its own stored tool and scale, and then
 * the stroke still being drawn.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MarkupCanvasDrawer(
    private val markups: List<Markup>,
    private val markupPoints: SnapshotStateList<Offset>,
    private val selectedMarkupTool: State<MarkupTool>,
    private val scale: MutableState<Float>
) {

    operator fun invoke(canvas: DrawScope) {
        markups.forEach {
            canvas.drawMarkup(path = it.path, tool = it.tool, scale = it.scale)
        }
        // The live stroke uses the current tool and scale, and is drawn last so it paints over the
        // saved markups.
        canvas.drawMarkup(
            path = createPathFromPoints(markupPoints),
            tool = selectedMarkupTool.value,
            scale = scale.value
        )
    }
}
