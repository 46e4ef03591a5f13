/*
 * Draws the empty-state message for a benefits list, using the state's title and description
 * string resources.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class MonthlyBenefitsListEmptyState(
    private val state: MonthlyBenefitsListPresenter.BenefitsState,
) {

    @Composable
    operator fun invoke() {
        // This cast throws ClassCastException unless the state is Empty, so invoke this only for
        // the Empty state.
        state as MonthlyBenefitsListPresenter.BenefitsState.Empty
        BenefitEmptyState(
            stringResource(state.getTitle()),
            stringResource(state.getDescription())
        )
    }
}
