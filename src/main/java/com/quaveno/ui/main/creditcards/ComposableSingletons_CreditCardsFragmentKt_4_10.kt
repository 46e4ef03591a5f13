/*
 * Takes a CreditCardWrapper and ignores it, so calling it has no effect.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletons_CreditCardsFragmentKt_4_10 : Function1<CreditCardWrapper, Unit> {

    override operator fun invoke(it: CreditCardWrapper) {
    }
}
