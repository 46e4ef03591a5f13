/*
 * Handles one transform event: zoom always rescales, then the pan shifts the image offset, or,
 * when not panning, the centroid is recorded as a stroke point.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset

internal class PanZoomGestureHandler(
    private val markupPoints: SnapshotStateList<Offset>,
    private val scale: MutableState<Float>,
    private val imageOffset: MutableState<Offset>
) {

    operator fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        isPanning: Boolean
    ) {
        // The scale is kept within 1 to 3, so 2.5 × 1.5 gives 3.
        scale.value = (scale.value * zoom).coerceAtLeast(1f).coerceAtMost(3f)

        if (isPanning) imageOffset.value += pan
        else markupPoints.add(centroid)
    }
}
