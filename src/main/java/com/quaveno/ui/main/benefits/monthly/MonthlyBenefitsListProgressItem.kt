package com.quaveno.ui.main.benefits.monthly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quaveno.ui.main.benefits.monthly.header.BenefitProgressCardLayout

private class MonthlyBenefitsListProgressItem(
    private val state: MonthlyBenefitsListPresenter.BenefitsState,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        // Throws ClassCastException unless the state is DataLoaded, so emit this item only for
        // loaded data.
        state as MonthlyBenefitsListPresenter.BenefitsState.DataLoaded
        BenefitProgressCardLayout(progressItems = state.progressItems)
    }
}
