/*
 * Holds one benefit and its click handler as a composable lambda that draws BenefitItem with them.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.runtime.Composable

import com.quaveno.data.models.benefits.Benefit

private class DismissableBenefitItemContent(
    private val benefit: Benefit,
    private val onClick: (Benefit) -> Unit,
) : (@Composable () -> Unit) {
    /**
     * Each call draws the same captured benefit; showing a different benefit needs a new instance.
     */
    @Composable
    override fun invoke() {
        BenefitItem(
            benefit = benefit,
            onClick = onClick,
        )
    }
}
