package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.pager.PagerState

import kotlin.math.absoluteValue

// 1 when the page is centred, falling to 0 once it is a full page away.
private class PageFraction(
    private val pagerState: PagerState,
    private val page: Int,
) : () -> Float {
    /**
     * Clamping makes pages beyond one away give 0; an offset of -0.25 gives 0.75.
     */
    override fun invoke() =
        1f - pagerState.calculateCurrentOffsetForPage(page).absoluteValue.coerceIn(0f, 1f)
}
