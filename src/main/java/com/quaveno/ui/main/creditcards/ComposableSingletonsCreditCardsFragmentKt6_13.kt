/*
 * Empty zero-argument action; as an object it has one instance, and each call does nothing.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_13 : Function0<Unit> {
    override fun invoke() {
    }
}
