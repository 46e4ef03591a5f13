/*
 * Holds the composable lambdas for the my-cards tab as fields of one object, so each instance is
 * created once when the object loads and is then shared. Each field wraps its body with
 * composableLambdaInstance under a fixed integer key and casts the result to the plain FunctionN
 * type that callers invoke. The last two fields call MyCardsTab with mock data and no-op actions
 * to render a filled state and an empty state.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.main.creditcards.CreditCardWrapper

object `ComposableSingletons$MyCardsTabKt` {

    /**
     * Takes a card plus the Composer and an Int, and its body comes from the INSTANCE of a
     * separate class.
     */
    internal var lambda_1: Function3<CreditCard, Composer, Int, Unit> = composableLambdaInstance(-600872938, false, `ComposableSingletons$MyCardsTabKt$1`.INSTANCE) as Function3<CreditCard, Composer, Int, Unit>

    internal var lambda_2: Function3<CreditCard, Composer, Int, Unit> = composableLambdaInstance(-1802118200, false, `ComposableSingletons$MyCardsTabKt$2`.INSTANCE) as Function3<CreditCard, Composer, Int, Unit>

    internal var lambda_3: Function3<CreditCard, Composer, Int, Unit> = composableLambdaInstance(1824072689, false, `ComposableSingletons$MyCardsTabKt$3`.INSTANCE) as Function3<CreditCard, Composer, Int, Unit>

    /**
     * Unlike the card lambdas above, it also takes an AnimatedContentScope, so it can only be
     * called from within animated content.
     */
    internal var lambda_4: Function4<AnimatedContentScope, CreditCard, Composer, Int, Unit> = composableLambdaInstance(-1959034149, false, `ComposableSingletons$MyCardsTabKt$4`.INSTANCE) as Function4<AnimatedContentScope, CreditCard, Composer, Int, Unit>

    /**
     * Its RowScope receiver means it must be called as the content of a Row.
     */
    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1997324914, false, `ComposableSingletons$MyCardsTabKt$5`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    // Preview content with the mock cards, the first one selected
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1302581410, false, @Composable {
        // The selection is a new wrapper around the first card, so MOCK_CARDS must not be empty,
        // or first() throws NoSuchElementException.
        val cards = MOCK_CARDS.map { CreditCardWrapper(it) }
        // All ten action callbacks are empty lambdas, so interactions in this preview do nothing.
        MyCardsTab(
            cards,
            CreditCardWrapper(MOCK_CARDS.first()),
            "Max Mustermann",
            MyCardsTabActions({}, {}, {}, {}, {}, {}, {}, {}, {}, {}),
            null,
            true
        )
    }) as Function2<Composer, Int, Unit>

    // Preview content without any cards
    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(333137519, false, @Composable {
        // The other arguments match the filled preview, so only the card list and the selection
        // differ.
        MyCardsTab(
            emptyList(),
            null,
            "Max Mustermann",
            MyCardsTabActions({}, {}, {}, {}, {}, {}, {}, {}, {}, {}),
            null,
            true
        )
    }) as Function2<Composer, Int, Unit>
}
