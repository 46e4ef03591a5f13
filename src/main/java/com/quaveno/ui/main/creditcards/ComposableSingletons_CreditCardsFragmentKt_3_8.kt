/*
 * Ignores the CreditCardWrapper passed in and is the fourth MyCardsTabActions callback.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletons_CreditCardsFragmentKt_3_8 : Function1<CreditCardWrapper, Unit> {

    override operator fun invoke(it: CreditCardWrapper) {
    }
}
