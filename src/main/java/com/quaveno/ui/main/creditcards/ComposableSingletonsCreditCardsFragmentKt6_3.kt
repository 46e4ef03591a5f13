/*
 * Zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_3 : Function0<Unit> {
    override fun invoke() {
    }
}
