/*
 * Reads the pager's current page on every call rather than capturing it once.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.pager.PagerState

internal class CreditCardsCurrentPage(private val pagerState: PagerState) : () -> Int {

    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
