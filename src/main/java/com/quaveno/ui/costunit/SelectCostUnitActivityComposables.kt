/*
 * Holds one composable lambda that takes padding and calls CostUnitsList with fixed sample
 * arguments.
 */
package com.quaveno.ui.costunit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quaveno.data.models.CostUnit

object SelectCostUnitActivityComposables {
    /**
     * The padding parameter is unused; the lambda passes one wrapped sample cost unit and an empty
     * list.
     */
    val lambda1: @Composable ((PaddingValues) -> Unit) =  {
        CostUnitsList(
            null,
            listOf(CostUnitWrapper(CostUnit("1", "Cost Center  1"))),
            listOf(),
            {},
            false,
            1,
            2
        )
    }
}
