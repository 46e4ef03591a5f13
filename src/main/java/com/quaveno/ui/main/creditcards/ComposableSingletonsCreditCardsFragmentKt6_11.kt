/*
 * A card callback that discards its CreditCardWrapper argument without any effect.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_11 : Function1<CreditCardWrapper, Unit> {
    override fun invoke(it: CreditCardWrapper) {
    }
}
