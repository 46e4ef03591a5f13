/*
 * Holds a DismissState and, when invoked inside a coroutine, resets it to its default value.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class DismissableBenefitItemReset(
    private val dismissState: DismissState,
) {

    /**
     * This is a suspend extension because reset suspends; the CoroutineScope receiver itself is
     * never used.
     */
    suspend operator fun CoroutineScope.invoke() {
        dismissState.reset()
    }
}
