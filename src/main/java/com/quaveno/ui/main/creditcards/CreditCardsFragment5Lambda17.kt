/*
 * Shared stateless Function1 taking a CreditCardsTab; invoke ignores the tab given.
 */
package com.quaveno.ui.main.creditcards

import com.quaveno.ui.main.creditcards.CreditCardsViewModel.CreditCardsTab

internal object CreditCardsFragment5Lambda17 : Function1<CreditCardsTab, Unit> {
    override fun invoke(it: CreditCardsTab) { }
}
