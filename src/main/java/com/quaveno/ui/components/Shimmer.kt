/*
 * Paints a moving three-stop gradient, either as a filled background or along a border. Each
 * modifier keeps the node's measured size in remembered state. That state starts at zero and is
 * replaced by onGloballyPositioned after layout. The size sets both the range of the animated
 * start offset and the extent of the brush, so writing it causes a recomposition that fits the
 * sweep to the node. The brush is rebuilt from the current animation value whenever it is read, so
 * the gradient moves on every frame.
 */
package com.quaveno.ui.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.BlueSteel15
import com.quaveno.ui.theme.Saphire15
import com.quaveno.ui.theme.Saphire30

/**
 * Milliseconds per sweep, passed to tween as durationMillis; infiniteRepeatable restarts from the
 * left edge at the end of each cycle.
 */
private const val ShimmerDuration = 1_000
private val ShimmerBackgroundColor = Saphire15
private val ShimmerAccentColor = Saphire30

fun Modifier.shimmerEffect(shape: Shape = RectangleShape): Modifier = composed {
    // Zero until the first layout, so both animation bounds are 0 and the gradient has no width on
    // the first frame.
    var size by remember { mutableStateOf(IntSize.Zero) }
    this
        .background(
            brush = gradientBrush(animatedStartOffset(size).value, size),
            shape = shape
        )
        .onGloballyPositioned { size = it.size }
}

/**
 * Uses the same sweep as the background variant, but paints it only on a stroke of the given width
 * that follows borderShape.
 */
fun Modifier.shimmerEffect(borderWidth: Dp, borderShape: Shape): Modifier = composed {
    var size by remember { mutableStateOf(IntSize.Zero) }
    this
        .border(
            borderWidth,
            brush = gradientBrush(animatedStartOffset(size).value, size),
            borderShape
        )
        .onGloballyPositioned { size = it.size }
}

// Moves the gradient start from three widths left to three widths right, repeatedly.
@Composable
private fun animatedStartOffset(size: IntSize): State<Float> {
    val transition = rememberInfiniteTransition()
    // At a width of 100 px, startX runs from -300 to 300 in each cycle; for most of that range the
    // band lies outside the node, where the matching end colours show plain background.
    return transition.animateFloat(
        initialValue = -3 * size.width.toFloat(),
        targetValue = 3 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(tween(ShimmerDuration))
    )
}

@Composable
private fun gradientBrush(startX: Float, size: IntSize): Brush {
    return Brush.linearGradient(
        listOf(
            ShimmerBackgroundColor,
            ShimmerAccentColor,
            ShimmerBackgroundColor
        ),
        start = Offset(startX, 0f),
        end = Offset(startX + size.width, size.height.toFloat())
    )
}

/**
 * Shows the background shimmer on a clipped 300 dp square.
 */
@UiPreview
@Composable
@Suppress("EmptyFunctionBlock")
private fun ShimmerPreview() {
    AppTheme {
        Box(
            modifier = Modifier
                .testTagsAsResourceId()
                .size(300.dp)
                .clip(MaterialTheme.shapes.large)
                .background(BlueSteel15)
                .shimmerEffect(),
        ) { }
    }
}
