/*
 * Empty card handler: the CreditCardWrapper parameter is accepted and never used.
 */
package com.quaveno.ui.main.creditcards

internal object ComposableSingletonsCreditCardsFragmentKt6_6 : Function1<CreditCardWrapper, Unit> {
    override fun invoke(it: CreditCardWrapper) {
    }
}
