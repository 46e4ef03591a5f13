/*
 * Finishes a gesture. After panning, it computes the panning bounds, sets animateImageOffset and
 * shifts the image offset by what calculateOffsetFromBounds returns for the container centre.
 * After drawing, it saves the collected points as one Markup with the current tool and scale.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

internal class MarkupEndGestureHandler(
    private val markupPoints: SnapshotStateList<Offset>,
    private val onAddMarkup: (Markup) -> Unit,
    private val selectedMarkupTool: State<MarkupTool>,
    private val imagePositionInContainer: MutableState<Offset>,
    private val imageSize: MutableState<IntSize>,
    private val scale: MutableState<Float>,
    private val imageContainerSize: MutableState<IntSize>,
    private val animateImageOffset: MutableState<Boolean>,
    private val imageOffset: MutableState<Offset>
) {

    operator fun invoke(isPanning: Boolean) {
        if (isPanning) {
            val bounds = calculatePanningBoundsRect(
                imagePositionInContainer.value,
                imageSize.value,
                scale.value
            )
            val containerCenter = Rect(
                offset = Offset.Zero,
                size = imageContainerSize.value.toSize()
            ).center
            val offset = calculateOffsetFromBounds(containerCenter, bounds)

            animateImageOffset.value = true
            // The offset is divided by the scale: at scale 2, an offset of (100, 0) subtracts (50,
            // 0) from the image offset.
            imageOffset.value -= offset / scale.value
        } else if (markupPoints.size > 1) {
            // This is reached only with two or more points; with zero or one point nothing is
            // saved and the list is left as it is.
            onAddMarkup(
                Markup(
                    path = createPathFromPoints(markupPoints),
                    tool = selectedMarkupTool.value,
                    scale = scale.value
                )
            )
            // The list is cleared after saving so that the next stroke starts empty.
            markupPoints.clear()
        }
    }
}
