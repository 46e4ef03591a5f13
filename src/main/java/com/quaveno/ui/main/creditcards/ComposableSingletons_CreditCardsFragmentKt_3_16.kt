/*
 * Accepts a CreditCardsTab and discards it, so tab changes reported through it have no effect.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletons_CreditCardsFragmentKt_3_16 : Function1<CreditCardsViewModel.CreditCardsTab, Unit> {

    override operator fun invoke(it: CreditCardsViewModel.CreditCardsTab) {
    }
}
