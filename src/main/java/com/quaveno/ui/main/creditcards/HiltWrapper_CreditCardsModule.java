/*
 * Dagger module whose only role is to include CreditCardsModule, so its bindings join the Hilt
 * graph.
 */
package com.quaveno.ui.main.creditcards;

@dagger.Module(
    includes = {
        CreditCardsModule.class
    }
)
public final class HiltWrapper_CreditCardsModule {
}
