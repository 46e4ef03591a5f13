/*
 * Turns a 0–1 fraction state into a shadow elevation in pixels.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

private class ScaledPageElevation(
    private val graphicsLayer: GraphicsLayerScope,
    private val fraction: State<Float>,
) : () -> Float {
    override fun invoke() =
        graphicsLayer.run { lerp(0.dp, 8.dp, fraction.value).toPx() }
}
