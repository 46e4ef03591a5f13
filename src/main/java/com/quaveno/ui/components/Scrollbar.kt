package com.quaveno.ui.components

import android.view.ViewConfiguration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.saphire15

/**
 * Static scrollbar thickness
 */
private val ScrollbarThickness = 4.dp

/**
 * Static scrollbar corner radius
 */
private val ScrollbarCornerRadius = 40.dp

/**
 * Static scrollbar color
 */

private val ScrollbarColor = saphire15

/**
 * Static scrollbar fade out animation duration
 */
private val ScrollbarFadeDuration = ViewConfiguration.getScrollBarFadeDuration()

/**
 * Static scrollbar fade out animation delay
 */
private val ScrollbarFadeDelay = ViewConfiguration.getScrollDefaultDelay()

/**
 * Draws a vertical scroll bar and allows to define a padding for the scroll bar.
 *
 * @param state The [ScrollState] of the target scrollable element.
 * @param edgePadding Distance to the end of the target scrollable element.
 */
@Composable
fun Modifier.verticalScrollbar(
    state: ScrollState,
    edgePadding: Dp = 0.dp,
): Modifier {
    return scrollbar(state, Orientation.Vertical, edgePadding)
}

/**
 * Draws a horizontal scroll bar and allows to define a padding for the scroll bar.
 *
 * @param state The [ScrollState] of the target scrollable element.
 * @param edgePadding Distance to the end of the target scrollable element.
 */
@Composable
fun Modifier.horizontalScrollbar(
    state: ScrollState,
    edgePadding: Dp = 0.dp,
): Modifier {
    return scrollbar(state, Orientation.Horizontal, edgePadding)
}

/**
 * Draws a vertical scroll bar and allows to define a padding for the scroll bar.
 *
 * @param state The [LazyListState] of the target list element.
 * @param edgePadding Distance to the end of the target scrollable element.
 */
@Composable
fun Modifier.verticalScrollbar(
    state: LazyListState,
    edgePadding: Dp = 0.dp,
): Modifier {
    return scrollbar(state, Orientation.Vertical, edgePadding)
}

/**
 * Draws a horizontal scroll bar and allows to define a padding for the scroll bar.
 *
 * @param state The [LazyListState] of the target list element.
 * @param edgePadding Distance to the end of the target scrollable element.
 */
@Composable
fun Modifier.horizontalScrollbar(
    state: LazyListState,
    edgePadding: Dp = 0.dp,
): Modifier {
    return scrollbar(state, Orientation.Horizontal, edgePadding)
}

@Composable
private fun Modifier.scrollbar(
    state: ScrollState,
    direction: Orientation,
    edgePadding: Dp,
): Modifier {
    // alpha.value is read inside the draw block, so the fade animation triggers a redraw.
    val alpha = animatedScrollbarAlpha(state.isScrollInProgress)

    return drawWithContent {
        // Calculate scrollbar height and offset from scrollbar.
        val showScrollbar = state.maxValue > 0
        val viewPortLength = when (direction) {
            Orientation.Vertical -> size.height
            Orientation.Horizontal -> size.width
        }
        // The total length includes the viewport length and the maximum scroll length.
        val totalLength = viewPortLength + state.maxValue

        // Example: viewport 1000, maxValue 3000, so total 4000. At value 1500 the thumb starts at
        // 1500 / 4000 * 1000 = 375.
        val thumbOffset = state.value / totalLength * viewPortLength
        // The thumb covers the visible share of the track. With the numbers above it is 1000 /
        // 4000 * 1000 = 250.
        val thumbLength = viewPortLength / totalLength * viewPortLength
        // Draw content and scrollbar on top of it.
        drawContent()
        drawScrollbar(showScrollbar, direction, edgePadding, thumbOffset, thumbLength, alpha.value)
    }
}

@Composable
private fun Modifier.scrollbar(
    state: LazyListState,
    direction: Orientation,
    edgePadding: Dp,

    ): Modifier {
    val scrollbarVisible = state.isScrollInProgress
    // Scroll the alpha value from 0 to 1 or back again, depending if the scroll bar should be shown or not.
    val alpha = animatedScrollbarAlpha(scrollbarVisible)

    // Retrieve the amount of total available cells with the scroll area.
    val totalAreaItems = state.layoutInfo.totalItemsCount

    // Record the currently visible cells.
    val itemsWithOffset = state.layoutInfo.visibleItemsInfo

    // Record the size of all the items that are part of the offset.
    val totalOffsetSize = itemsWithOffset.sumOf { it.size }

    // Calculate the average considering the actual offset size of real items.
    val averageItemSizePerOffset = totalOffsetSize.toFloat() / itemsWithOffset.size
    // Extrapolation back to the full list of items.
    val totalApproximatedListSize = averageItemSizePerOffset * totalAreaItems
    // Calculate the scrollable area without its padding to the edges.
    val scrollableAreaSize = state.layoutInfo.viewportEndOffset - state.layoutInfo.viewportStartOffset
    val scrollableAreaSizeFloat = scrollableAreaSize.toFloat()
    // Calculate the scrollbar length proportional to the visible part of the approximated list.
    val scrollbarOffsetAreaSize = scrollableAreaSizeFloat
    // Example: viewport 800, average item 100, 50 items, so the estimated list is 5000. The thumb
    // length is 800 / 5000 * 800 = 128.
    val scrollbarLength = scrollableAreaSizeFloat / totalApproximatedListSize * scrollbarOffsetAreaSize

    // With no visible items there is nothing to measure, so the offset stays at 0.
    val scrollbarOffset = if (itemsWithOffset.isEmpty()) {
        0f
    } else {
        // Get the first item in the dataset that could be seen in the view port.
        val firstItem = itemsWithOffset.first()
        // Size of all cells scrolled out of view.
        val sizeOutOfView = firstItem.index * averageItemSizePerOffset
        // Calculate the offset relative to the view port.
        val relativeStartOffset = sizeOutOfView - firstItem.offset
        // Calculate the translation relative to the total area.
        relativeStartOffset / totalApproximatedListSize * scrollbarOffsetAreaSize
    }

    // Shown only when the visible items overflow the viewport, and only while scrolling or still
    // fading out. With no visible items the sum is 0, so nothing is drawn even though the length
    // is NaN.
    val visible = scrollableAreaSize < totalOffsetSize &&
            (state.isScrollInProgress || alpha.value > 0f)
    return drawWithContent {
        drawContent()
        drawScrollbar(
            visible,
            direction,
            edgePadding,
            scrollbarOffset,
            scrollbarLength,
            alpha.value
        )
    }
}

/**
 * Appears at once when scrolling starts. After scrolling stops it waits the platform scroll delay,
 * then fades over the platform fade duration.
 */
@Composable
private fun animatedScrollbarAlpha(isScrolling: Boolean): State<Float> = animateFloatAsState(
    targetValue = if (isScrolling) 1f else 0f,
    animationSpec = tween(
        durationMillis = if (isScrolling) 0 else ScrollbarFadeDuration,
        delayMillis = if (isScrolling) 0 else ScrollbarFadeDelay
    )
)

private fun ContentDrawScope.drawScrollbar(
    visible: Boolean,
    direction: Orientation,
    edgePadding: Dp,
    dynamicOffset: Float,
    scrollbarLength: Float,
    alpha: Float
) {
    // Position of the scrollbar.
    val topLeft = when (direction) {
        // Sits against the right edge, inset by edgePadding and the bar thickness.
        Orientation.Vertical -> Offset(
            size.width - edgePadding.toPx() - ScrollbarThickness.toPx(),
            dynamicOffset
        )

        // Sits against the bottom edge, inset by edgePadding and the bar thickness.
        Orientation.Horizontal -> Offset(
            dynamicOffset,
            size.height - edgePadding.toPx() - ScrollbarThickness.toPx()
        )
    }

    val scrollbarSize = when (direction) {
        Orientation.Vertical -> Size(
            ScrollbarThickness.toPx(),
            scrollbarLength
        )

        Orientation.Horizontal -> Size(
            scrollbarLength,
            ScrollbarThickness.toPx()
        )
    }
    // Draw scrollbar.
    if (visible) {
        // The radius is set only for x, so y takes the same value.
        drawRoundRect(
            color = ScrollbarColor,
            topLeft = topLeft,
            size = scrollbarSize,
            cornerRadius = CornerRadius(
                x = ScrollbarCornerRadius.toPx()
            ),
            alpha = alpha
        )
    }
}
