/*
 * Takes a CreditCardWrapper and returns Unit without reading or changing anything.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_14 : Function1<CreditCardWrapper, Unit> {
    override fun invoke(it: CreditCardWrapper) {
    }
}
