/*
 * Composes one pager indicator dot: isSmallDot decides from the iteration, dot and page counts and
 * the visible index lists whether the dot is small, and IndicatorDotItem draws it with that flag.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Composes the item for the calculated [iteration] from the parent list.
 */
@Composable
internal fun LazyItemScope.IndicatorLazyRowItemContent(
    iteration: Int,
    numberOfDots: Int,
    pageCount: Int,
    fullyVisibleIndices: List<Int>,
    pagerState: PagerState,
    partialVisibleIndices: List<Int>,
    dotSize: Dp,
    horizontalPadding: Dp,
    totalDotSizeCalculated: (Int) -> Unit
) {
    // Reads pagerState.currentPage, so the size follows the pager as its page changes.
    val isSmall = isSmallDot(
        iteration,
        numberOfDots,
        pageCount,
        fullyVisibleIndices,
        pagerState.currentPage,
        partialVisibleIndices
    )
    // Only the dot whose iteration equals currentPage, e.g. iteration 2 on page 2, is marked
    // current.
    IndicatorDotItem(
        size = dotSize,
        horizontalPadding = horizontalPadding,
        totalDotSizeCalculated = totalDotSizeCalculated,
        isSmallDot = isSmall,
        currentPage = pagerState.currentPage == iteration
    )
}
