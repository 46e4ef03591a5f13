/*
 * Single object implementing a card callback that performs no action when invoked.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_8 : Function1<CreditCardWrapper, Unit> {
    override fun invoke(it: CreditCardWrapper) {
    }
}
