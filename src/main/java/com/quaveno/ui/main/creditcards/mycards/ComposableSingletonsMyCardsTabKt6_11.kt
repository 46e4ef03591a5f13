/*
 * Provides a callback that takes a CreditCardWrapper, ignores it and does nothing.
 */
package com.quaveno.ui.main.creditcards.mycards

import com.quaveno.ui.main.creditcards.CreditCardWrapper

@Suppress("unused")
val ComposableSingletonsMyCardsTabKt6_11: ((CreditCardWrapper) -> Unit) = { it: CreditCardWrapper ->
    // do nothing
}
