package com.quaveno.ui.main.benefits.monthly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class MonthlyBenefitsListEmptyState(
    private val state: MonthlyBenefitsListPresenter.BenefitsState,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        // Throws ClassCastException unless the state is Empty. Title and description are string
        // resource ids resolved here.
        state as MonthlyBenefitsListPresenter.BenefitsState.Empty
        BenefitEmptyState(
            stringResource(state.title),
            stringResource(state.description)
        )
    }
}
