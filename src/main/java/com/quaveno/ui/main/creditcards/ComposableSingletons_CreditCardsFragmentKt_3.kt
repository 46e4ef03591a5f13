/*
 * Renders CreditCardScreen once with fixed inputs: the PhoneNotVerified view state, a constant
 * name string, the MyCards tab selected, and callback objects from the neighbouring files, all of
 * which have empty bodies, so user actions on this screen trigger nothing here.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.Composable
import com.quaveno.ui.main.creditcards.mycards.MyCardsTabActions

// Credit card screen in the phone-not-verified state, with no-op callbacks.
internal object ComposableSingletons_CreditCardsFragmentKt_3 {

    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match CreditCardScreen's parameter list;
        // the ten MyCardsTabActions callbacks run _3_5 through _3_14 in sequence, and _3_16 is the
        // tab callback placed just before the final flag.
        CreditCardScreen(CreditCardsViewModel.ViewState.PhoneNotVerified, "Alex Sample", ComposableSingletons_CreditCardsFragmentKt_3_1, ComposableSingletons_CreditCardsFragmentKt_3_2, ComposableSingletons_CreditCardsFragmentKt_3_3, ComposableSingletons_CreditCardsFragmentKt_3_4, MyCardsTabActions(ComposableSingletons_CreditCardsFragmentKt_3_5, ComposableSingletons_CreditCardsFragmentKt_3_6, ComposableSingletons_CreditCardsFragmentKt_3_7, ComposableSingletons_CreditCardsFragmentKt_3_8, ComposableSingletons_CreditCardsFragmentKt_3_9, ComposableSingletons_CreditCardsFragmentKt_3_10, ComposableSingletons_CreditCardsFragmentKt_3_11, ComposableSingletons_CreditCardsFragmentKt_3_12, ComposableSingletons_CreditCardsFragmentKt_3_13, ComposableSingletons_CreditCardsFragmentKt_3_14), null, ComposableSingletons_CreditCardsFragmentKt_3_15, CreditCardsViewModel.CreditCardsTab.MyCards, ComposableSingletons_CreditCardsFragmentKt_3_16, true)
    }
}
