/*
 * Chooses what sits under a card inside an animated content transition: an add-to-Google-Pay
 * button or a blank spacer. The constructor fixes the card, the flag, the callback and the
 * wrapper. Because invoke extends AnimatedContentScope, it can only be called from inside an
 * animated-content lambda, with the current selection state.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AddToGooglePayButton
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.ui.theme.AppTheme

internal class CardActionContent(
    private val creditCard: CreditCard,
    private val googlePayEnabled: Boolean,
    private val onAddToGooglePayClicked: (CreditCardWrapper) -> Unit,
    private val selectedCard: CreditCardWrapper,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(isSelected: Boolean) =
        when {
            // The button appears only when the card is active, not selected, and Google Pay is
            // enabled. Failing any one of these gives an xLarge spacer instead. The click passes
            // selectedCard, not creditCard, to the callback.
            creditCard.isActive && !isSelected && googlePayEnabled ->
                AddToGooglePayButton(
                    onClick = { onAddToGooglePayClicked(selectedCard) },
                    modifier = Modifier.padding(vertical = AppTheme.dimensions.large),
                )
            else -> Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
        }
}
