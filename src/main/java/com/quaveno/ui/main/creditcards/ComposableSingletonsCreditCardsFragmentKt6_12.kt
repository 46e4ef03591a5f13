/*
 * A Function0 singleton whose invoke body is empty, so calls have no effect.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_12 : Function0<Unit> {
    override fun invoke() {
    }
}
