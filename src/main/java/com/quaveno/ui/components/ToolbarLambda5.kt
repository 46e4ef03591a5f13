/*
 * Draws a pager dot indicator in a row, told directly that there are two pages, while its
 * remembered pager state takes its count from ToolbarLambda5Count.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.HorizontalPagerIndicator

/**
 * The opt-in is required because the foundation pager API is marked experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
internal val ToolbarLambda5: @Composable RowScope.() -> Unit = {
    HorizontalPagerIndicator(
        pagerState = rememberPagerState(pageCount = ToolbarLambda5Count),
        pageCount = 2,
    )
}
