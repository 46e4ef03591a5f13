/*
 * Hosts the monthly benefits list inside a Material Surface that joins View-system nested
 * scrolling, passing the state and the three callbacks through unchanged.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.quaveno.data.models.benefits.Benefit

@Composable
fun MonthlyBenefitsListSurface(
    state: MonthlyBenefitsListPresenter.BenefitsState,
    onMyVouchersClick: () -> Unit,
    onOpenBenefit: (Benefit) -> Unit,
    onDeleteBenefit: (Benefit) -> Unit
) {
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The call to MonthlyBenefitsListContent returns a value that is invoked at once with (),
        // so that result emits the UI inside the Surface.
        MonthlyBenefitsListContent(state, onMyVouchersClick, onOpenBenefit, onDeleteBenefit)()
    }
}
