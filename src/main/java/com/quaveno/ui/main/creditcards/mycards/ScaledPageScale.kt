/*
 * Turns a 0–1 fraction state into a page scale factor.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.runtime.State
import androidx.compose.ui.util.lerp

private class ScaledPageScale(
    private val fraction: State<Float>,
) : () -> Float {
    /**
     * The fraction is read on each call. At 0 it gives 0.95, at 1 it gives 1, and at 0.5 it gives
     * 0.975.
     */
    override fun invoke() =
        lerp(
            start = 0.95f,
            stop = 1f,
            fraction = fraction.value,
        )
}
