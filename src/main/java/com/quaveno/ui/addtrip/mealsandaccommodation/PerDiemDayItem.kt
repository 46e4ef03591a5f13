/*
 * Renders one per diem day row of a lazy list by looking up the entry at the given index in the
 * shared items list. It reports taps along with the tapped item type and that index.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemDayUiModel
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemItemType
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.ViewState

class PerDiemDayItem(
    private val items: List<Any>,
    private val onSinglePerDiemItemSelected: (PerDiemItemType, Int) -> Unit,
    private val viewState: ViewState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // The cast throws ClassCastException if the entry at this index is not a
        // PerDiemDayUiModel, so this must only be used for day entries.
        val item = items[index] as PerDiemDayUiModel
        PerDiemDayRow(
            perDiemDay = item,
            onClick = { perDiemItemType ->
                onSinglePerDiemItemSelected(perDiemItemType, index)
            },
            accommodationsEnabled = viewState.accommodationEnabled
        )
    }
}
