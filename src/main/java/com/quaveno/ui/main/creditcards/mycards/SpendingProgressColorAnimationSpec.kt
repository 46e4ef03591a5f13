/*
 * Supplies the same shared card animation spec, typed for Color so it fits the transitionSpec of
 * Transition.animateColor; the segment state is ignored.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.quaveno.data.models.creditcards.CreditCard

@Composable
internal fun Transition.Segment<CreditCard>.spendingProgressColorAnimationSpec(): FiniteAnimationSpec<Color> {
    return cardAnimationSpec()
}
