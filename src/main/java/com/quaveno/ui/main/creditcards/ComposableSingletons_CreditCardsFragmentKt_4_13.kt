/*
 * Parameterless callback that returns immediately, doing nothing each time it is invoked.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletons_CreditCardsFragmentKt_4_13 : Function0<Unit> {

    override operator fun invoke() {
    }
}
