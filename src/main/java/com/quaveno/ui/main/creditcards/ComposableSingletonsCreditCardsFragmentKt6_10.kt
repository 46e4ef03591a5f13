/*
 * Accepts a CreditCardWrapper and ignores it, giving a no-op card callback.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_10 : Function1<CreditCardWrapper, Unit> {
    override fun invoke(it: CreditCardWrapper) {
    }
}
