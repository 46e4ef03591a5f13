/*
 * Holds the five top-bar inputs so the composable invoke can pass them, unchanged and in the same
 * order, to ConditionalTopBar.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.runtime.Composable

private class ConditionalTopBarContent(
    private val navigationAction: () -> Unit,
    private val viewState: VoucherSelectionViewModel.ViewState,
    private val onSearchTextChange: (String) -> Unit,
    private val onSearchClose: () -> Unit,
    private val onSearchOpen: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ConditionalTopBar(
            navigationAction,
            viewState,
            onSearchTextChange,
            onSearchClose,
            onSearchOpen
        )
    }
}
