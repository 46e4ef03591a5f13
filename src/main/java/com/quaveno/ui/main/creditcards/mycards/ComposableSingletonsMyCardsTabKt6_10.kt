/*
 * Provides a no-argument callback whose body does nothing when invoked.
 */
package com.quaveno.ui.main.creditcards.mycards

@Suppress("unused")
val ComposableSingletonsMyCardsTabKt6_10: (() -> Unit) = {
    // do nothing
}
