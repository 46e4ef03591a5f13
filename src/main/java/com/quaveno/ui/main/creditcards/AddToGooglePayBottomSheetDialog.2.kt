package com.quaveno.ui.main.creditcards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AddToGooglePayButton
import com.quaveno.ui.components.AppImage
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

@Composable
internal fun AddToGooglePayDialog(
    cards: List<CreditCardWrapper>,
    selectedCard: CreditCardWrapper,
    onCardSelected: (CreditCardWrapper) -> Unit,
    onAddToGooglePayButtonClick: () -> Unit
) {
    // The interop connection passes scrolls from the header and card list to the enclosing
    // View-based sheet, so it can drag and scroll together with this content.
    Column(
        Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = AppTheme.dimensions.medium)
    ) {

        //Header
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(vertical = AppTheme.dimensions.xLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //Header Image
            AppImage(R.drawable.illustration_google_pay_logo_large)

            //Title
            TitleText(stringResource(R.string.credit_card_add_cards_to_google_pay))

        }

        //Cards
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // The list sits in a weight(1f, fill = false) slot, so it shrinks to fit a few cards
            // but never pushes the Google Pay button off screen.
            items(cards) { creditCardWrapper ->
                val label = stringResource(creditCardWrapper.creditCard.label) +
                        " ${stringResource(R.string.credit_card_number_dots)} " +
                        creditCardWrapper.creditCard.last4Digits

                // Selection uses CreditCardWrapper equality, so if selectedCard equals no item in
                // cards, no row is shown as selected.
                OutlinedSelectionButton(
                    onClick = { onCardSelected(creditCardWrapper) },
                    text = label,
                    selected = creditCardWrapper == selectedCard,
                    afterText = {
                        AppImage(creditCardWrapper.creditCard.thumbnail)
                        Spacer(Modifier.width(AppTheme.dimensions.small))
                    }
                )
                // This spacer is inside each item, so the last card is also followed by this gap
                // before the fixed spacer below.
                Spacer(Modifier.height(AppTheme.dimensions.medium))
            }
        }

        Spacer(Modifier.height(AppTheme.dimensions.small))

        //Add to Google Pay Button
        AddToGooglePayButton(onAddToGooglePayButtonClick)
        Spacer(Modifier.height(AppTheme.dimensions.xxLarge))

    }
}

/**
 * This when has no else branch, so each new card subtype needs its own label here.
 */
@get:StringRes
internal val CreditCard.label: Int
    get() = when (this) {
        is CreditCard.Physical -> R.string.credit_card_type_physical_short
        is CreditCard.Virtual -> R.string.credit_card_type_virtual_short
        is CreditCard.SingleUse -> R.string.credit_card_type_one_time_short
    }

@get:DrawableRes
internal val CreditCard.thumbnail: Int
    get() = when (this) {
        is CreditCard.Physical -> when (design) {
            CreditCard.Physical.Design.Circula -> R.drawable.credit_card_thumbnail_physical
            CreditCard.Physical.Design.PliantBlack -> R.drawable.credit_card_thumbnail_pliant_black
            // ES designs reuse the thumbnail of the matching non-ES design.
            CreditCard.Physical.Design.PliantBlackES -> R.drawable.credit_card_thumbnail_pliant_black
            CreditCard.Physical.Design.PliantBlue -> R.drawable.credit_card_thumbnail_pliant_blue
            CreditCard.Physical.Design.PliantBlueES -> R.drawable.credit_card_thumbnail_pliant_blue
            // Generic cards use the shared generic thumbnail, whatever the card type.
            CreditCard.Physical.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        }
        is CreditCard.Virtual -> when (design) {
            CreditCard.Virtual.Design.Circula -> R.drawable.credit_card_thumbnail_virtual
            CreditCard.Virtual.Design.Pliant -> R.drawable.credit_card_thumbnail_pliant_virtual
            CreditCard.Virtual.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        }
        is CreditCard.SingleUse -> when (design) {
            CreditCard.SingleUse.Design.Circula -> R.drawable.credit_card_thumbnail_one_time
            CreditCard.SingleUse.Design.Pliant -> R.drawable.credit_card_thumbnail_pliant_one_time
            CreditCard.SingleUse.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        }
    }

@Preview
@Composable
private fun AddToGooglePayDialogPreview() {
    AppTheme {

    }
}
