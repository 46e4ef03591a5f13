package com.quaveno.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quaveno.ui.theme.AppTheme

/**
 * Page dots for a pager with any number of pages: at most [numberOfDots] dots show at once, the
 * row scrolls to keep the current page in the middle, and dots at an edge with more pages behind
 * it are drawn small.
 */
@Composable
fun ScrollablePagingIndicator(
    pageCount: Int,
    state: PagerState,
    modifier: Modifier = Modifier,
    numberOfDots: Int = 5,
    dotSize: Dp = 8.dp,
    horizontalPadding: Dp = 4.dp,
) {
    val listState = rememberLazyListState()
    var totalDotSize by remember { mutableIntStateOf(0) }
    val visibleIndices by remember { derivedStateOf { listState.visibleIndices() } }

    LaunchedEffect(state.currentPage) {
        listState.animateScrollToItem((state.currentPage - numberOfDots / 2).coerceAtLeast(0))
    }

    val rowWidth = with(LocalDensity.current) { (totalDotSize * minOf(numberOfDots, pageCount)).toDp() }
    LazyRow(
        state = listState,
        modifier = if (totalDotSize > 0) modifier.width(rowWidth) else modifier,
        userScrollEnabled = false,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(pageCount) { iteration ->
            IndicatorLazyRowItemContent(
                iteration = iteration,
                numberOfDots = numberOfDots,
                pageCount = pageCount,
                fullyVisibleIndices = visibleIndices.fullyVisible,
                pagerState = state,
                partialVisibleIndices = visibleIndices.partiallyVisible,
                dotSize = dotSize,
                horizontalPadding = horizontalPadding,
                totalDotSizeCalculated = { totalDotSize = it }
            )
        }
    }
}

internal fun LazyListState.visibleIndices(): VisibleIndices {
    val info = layoutInfo
    val (fully, partially) = info.visibleItemsInfo.partition {
        it.offset >= info.viewportStartOffset && it.offset + it.size <= info.viewportEndOffset
    }
    return VisibleIndices(fully.map { it.index }, partially.map { it.index })
}

/**
 * A dot is small when there are more pages than dots and it is not the current page, and it is
 * either cut by the row's edge or the outermost whole dot with more pages beyond it.
 */
internal fun isSmallDot(
    iteration: Int,
    numberOfDots: Int,
    pageCount: Int,
    fullyVisibleIndices: List<Int>,
    currentPage: Int,
    partialVisibleIndices: List<Int>
): Boolean {
    if (pageCount <= numberOfDots || iteration == currentPage) return false
    if (iteration in partialVisibleIndices) return true
    val first = fullyVisibleIndices.firstOrNull() ?: return false
    val last = fullyVisibleIndices.last()
    return (iteration == first && first > 0) || (iteration == last && last < pageCount - 1)
}

@Composable
internal fun IndicatorDotItem(
    size: Dp,
    horizontalPadding: Dp,
    totalDotSizeCalculated: (Int) -> Unit,
    isSmallDot: Boolean,
    currentPage: Boolean
) {
    // The outer box always takes the full dot size, so small dots don't shift their neighbours.
    Box(
        modifier = Modifier
            .onSizeChanged { totalDotSizeCalculated(it.width) }
            .padding(horizontal = horizontalPadding)
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(if (isSmallDot) size / 2 else size)
                .clip(CircleShape)
                .background(if (currentPage) AppTheme.colors.textPrimary else AppTheme.colors.buttonDisabled)
        )
    }
}
