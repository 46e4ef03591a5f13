/*
 * Receives a CreditCardsViewModel.CreditCardsTab and ignores it, so passing any tab value has no
 * effect.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_16 : Function1<CreditCardsViewModel.CreditCardsTab, Unit> {
    override fun invoke(it: CreditCardsViewModel.CreditCardsTab) {
    }
}
