/*
 * Draws the benefit progress card from the progress items of a loaded benefits state.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.runtime.Composable

import com.quaveno.ui.main.benefits.monthly.header.BenefitProgressCardLayout

internal class MonthlyBenefitsListProgressItem(
    private val state: MonthlyBenefitsListPresenter.BenefitsState,
) {

    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException for any state other than DataLoaded, so callers must
        // check the state first.
        state as MonthlyBenefitsListPresenter.BenefitsState.DataLoaded
        BenefitProgressCardLayout(benefitProgressItems = state.progressItems)
    }
}
