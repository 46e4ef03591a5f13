/*
 * Supplies the shared card animation spec for Float values. The Transition.Segment receiver
 * matches the transitionSpec shape of Transition.animateFloat and is not used.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

import com.quaveno.data.models.creditcards.CreditCard

@Composable
internal fun Transition.Segment<CreditCard>.spendingProgressAnimationSpec(): FiniteAnimationSpec<Float> {
    return cardAnimationSpec()
}
