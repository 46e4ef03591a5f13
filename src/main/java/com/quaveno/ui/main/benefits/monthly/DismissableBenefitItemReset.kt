package com.quaveno.ui.main.benefits.monthly

import androidx.compose.material.DismissState

import kotlinx.coroutines.CoroutineScope

/**
 * Used as a coroutine body; reset() suspends while the item returns to its default state.
 */
internal class DismissableBenefitItemReset(
    private val dismissState: DismissState,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun CoroutineScope.invoke() {
        dismissState.reset()
    }
}
