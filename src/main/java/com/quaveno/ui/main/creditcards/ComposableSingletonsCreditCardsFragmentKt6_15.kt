/*
 * No-op Function0: its invoke body is empty, so calling it changes no state.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_15 : Function0<Unit> {
    override fun invoke() {
    }
}
