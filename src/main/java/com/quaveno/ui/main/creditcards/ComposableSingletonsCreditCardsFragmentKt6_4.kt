/*
 * Another empty Function0 singleton; invoking it has no side effects at all.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_4 : Function0<Unit> {
    override fun invoke() {
    }
}
