/*
 * Renders the per diem header section as a lazy list item, passing it the header state, total,
 * loading flag and accommodation setting from ViewState. The clicked item type is forwarded
 * unchanged to onPerDiemHeaderSelected.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemItemType
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.ViewState

class PerDiemHeaderStickyItem(
    private val onPerDiemHeaderSelected: (PerDiemItemType) -> Unit,
    private val viewState: ViewState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        PerDiemHeaderSection(
            onClick = { onPerDiemHeaderSelected(it) },
            accommodationsEnabled = viewState.accommodationEnabled,
            perDiemHeaderState = viewState.perDiemHeaderState,
            total = viewState.total,
            loading = viewState.loading
        )
    }
}
