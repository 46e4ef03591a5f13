/*
 * Holds two private composable lambdas that render chips with fixed sample data and click handlers
 * that do nothing.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
private val ChipLambda1: @Composable () -> Unit = {
    ChipGroup(
        BenefitsTabs.entries.map { it.displayName },
        BenefitsTabs.Window.displayName,
        {},
        LazyListState()
    )
}

@Suppress("ktlint:standard:function-naming")
private val ChipLambda2: @Composable () -> Unit = {
    Chip(
        BenefitsTabs.Window.displayName,
        isSelected = false,
        onClick = { },
        modifier = Modifier.wrapContentWidth()
    )
}
