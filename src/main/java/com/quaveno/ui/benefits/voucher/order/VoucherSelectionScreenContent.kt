/*
 * Wraps voucher selection state and callbacks as composable content that receives padding values.
 * When invoked, it builds an info-icon handler that launches the bottom sheet's show call in the
 * held scope, then passes state, date and callbacks to VoucherSelection.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.quaveno.data.models.benefits.Voucher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
private class VoucherSelectionScreenContent(
    private val viewState: VoucherSelectionViewModel.ViewState,
    private val validUntilDate: String,
    private val onVoucherSelect: (Voucher) -> Unit,
    private val onReloadButtonClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : @Composable (PaddingValues) -> Unit {
    /**
     * show is a suspend function, so the click handler launches it in the coroutine scope instead
     * of calling it directly.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Opens the info bottom sheet
        val onInfoIconClick: () -> Unit = { coroutineScope.launch { bottomSheetState.show() } }
        VoucherSelection(
            viewState,
            validUntilDate,
            onInfoIconClick,
            onVoucherSelect,
            onReloadButtonClick
        )
    }
}
