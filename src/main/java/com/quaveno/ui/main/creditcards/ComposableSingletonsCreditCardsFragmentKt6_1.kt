/*
 * An empty no-argument callback; invoking it does nothing and returns Unit.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_1 : Function0<Unit> {
    override fun invoke() {
    }
}
