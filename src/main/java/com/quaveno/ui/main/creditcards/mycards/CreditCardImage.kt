/*
 * Draws a credit card picture in Compose, choosing one of three looks from the card's state: a
 * locked overlay, a full active card, or a static inactive image. CreditCardImage crossfades
 * between these whenever the card value it receives changes. The active look stacks the cardholder
 * name, a masked number and placeholder expiry and CVV over artwork picked from the card's subtype
 * and design. Extension properties on CreditCard map those to drawables, text colour and the text
 * block's vertical offset. isLightColor is the single switch behind both the colour and the
 * offset.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.creditcards.getLabel
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.getNonScaledSp
import com.quaveno.ui.theme.saphire50

@Composable
fun CreditCardImage(
    card: CreditCard,
    cardholderName: String,
    modifier: Modifier = Modifier,
) {
    // The lambda reads `it`, the state being animated, rather than `card`, so the outgoing frame
    // keeps drawing the previous card while it fades out.
    Crossfade(targetState = card, animationSpec = cardAnimationSpec()) {
        when {
            // Lock is tested before active, so a card with both flags set shows as locked; a card
            // with neither flag falls through to the inactive image.
            it.isLocked -> LockedCardImage(it, modifier)
            it.isActive -> ActiveCardImage(it, cardholderName, modifier)
            else -> InactiveCardImage(it, modifier)
        }
    }
}

@Composable
private fun InactiveCardImage(
    card: CreditCard,
    modifier: Modifier = Modifier,
) {
    // CenterStart pins the picture to the leading edge, vertically centred, when the caller's
    // modifier makes the box larger than the image.
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        Image(
            painter = painterResource(card.inactiveCardImage),
            contentDescription = null,
        )
    }
}

@Composable
fun ActiveCardImage(
    card: CreditCard,
    cardholderName: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        Box {
            // Rendered width of the card image, used to limit the label's width
            var imageWidthDp by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            Image(
                painter = painterResource(card.backgroundImage),
                contentDescription = null,
                modifier = Modifier.onGloballyPositioned {
                    // The layout callback reports pixels, and converting through the current
                    // density gives dp that can be combined with the dp padding below. Until the
                    // first layout pass the value is still 0.dp; the measured width then triggers
                    // a recomposition that resizes the label.
                    imageWidthDp = with(density) { it.size.width.toDp() }
                },
            )

            val labelOnCard = card.getLabel()
            if (labelOnCard != null) {
                // The label spans the image width minus medium on each side, for example 300dp
                // minus 2 × 16dp leaves 268dp if medium is 16dp. Anything longer is cut to one
                // ellipsized line.
                Text(
                    text = labelOnCard,
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimensions.medium,
                            top = 20.dp,
                        )
                        .width(imageWidthDp - AppTheme.dimensions.medium * 2),
                    color = Color(0xFF19242A),
                    fontSize = 17.getNonScaledSp(),
                    lineHeight = 19.getNonScaledSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.creditCardSemiBold,
                )
            }

            // matchParentSize sizes the column to the Box after the image is measured, without
            // letting the column enlarge it, so the text block overlays the artwork.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = AppTheme.dimensions.medium),
            ) {
                // A fractional fillMaxHeight pushes the text down by that share of the card
                // height. On a 200dp-tall card that is 116dp for a light design (0.58) and 88dp
                // otherwise (0.44).
                Spacer(modifier = Modifier.fillMaxHeight(card.contentTopPaddingPercentage))

                val textColor = card.textColor
                // This colour is used for the masked number, expiry and CVV values, while
                // textColor is used for the name and the field captions.
                val nonHighlightColor = if (card.isLightColor()) {
                    Color(0xFF9D9D95)
                }

                else {
                    saphire50
                }

                // The name gets 70% of the column width, wraps to at most two lines and then
                // ellipsizes.
                Text(
                    text = cardholderName,
                    modifier = Modifier.fillMaxWidth(0.7f),
                    color = textColor,
                    fontSize = 11.getNonScaledSp(),
                    lineHeight = 13.getNonScaledSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.creditCardMedium,
                )

                Spacer(modifier = Modifier.height(AppTheme.dimensions.xSmall))

                val dotsText = stringResource(R.string.credit_card_number_dots)
                // Three dot groups and the last four digits, each separated by two spaces, giving
                // the shape of a four-group card number.
                Text(
                    text = "$dotsText  $dotsText  $dotsText  ${card.last4Digits}",
                    color = nonHighlightColor,
                    fontSize = 14.getNonScaledSp(),
                    lineHeight = 16.getNonScaledSp(),
                    maxLines = 1,
                    style = AppTheme.typography.creditCardMedium,
                )

                Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

                // Expiry and CVV sit side by side with large spacing between them. Both show fixed
                // dot strings from resources, never real values.
                Row {
                    Column {
                        Text(
                            text = stringResource(R.string.credit_card_valid_thru),
                            color = textColor,
                            fontSize = 8.getNonScaledSp(),
                            lineHeight = 11.getNonScaledSp(),
                            style = AppTheme.typography.creditCardMedium,
                        )

                        Spacer(modifier = Modifier.height(AppTheme.dimensions.xSmall))

                        Text(
                            text = stringResource(R.string.credit_cards_valid_thru_dots),
                            color = nonHighlightColor,
                            fontSize = 14.getNonScaledSp(),
                            lineHeight = 16.getNonScaledSp(),
                            style = AppTheme.typography.creditCardMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(AppTheme.dimensions.large))

                    Column {
                        Text(
                            text = stringResource(R.string.credit_card_cvv),
                            color = textColor,
                            fontSize = 8.getNonScaledSp(),
                            lineHeight = 11.getNonScaledSp(),
                            style = AppTheme.typography.creditCardMedium,
                        )

                        Spacer(modifier = Modifier.height(AppTheme.dimensions.xSmall))

                        Text(
                            text = stringResource(R.string.credit_card_cvv_dots),
                            color = nonHighlightColor,
                            fontSize = 14.getNonScaledSp(),
                            lineHeight = 16.getNonScaledSp(),
                            style = AppTheme.typography.creditCardMedium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The top-spacer fraction used by ActiveCardImage; light designs start their text lower on the
 * card.
 */
val CreditCard.contentTopPaddingPercentage
    get() = if (isLightColor()) .58f else .44f

@Composable
private fun LockedCardImage(
    card: CreditCard,
    modifier: Modifier = Modifier,
) {
    // The locked look uses the generic artwork whatever the subtype or design, with its overlay
    // centred on it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.illustration_cc_generic),
            contentDescription = null,
        )

        // wrapContentHeight inside the parent-sized bounds makes the column as tall as its content
        // and centres it vertically. The offset then shifts it down by large without changing the
        // layout size, and the horizontal padding keeps the wrapped description inside the card
        // edges.
        Column(
            modifier = Modifier
                .matchParentSize()
                .wrapContentHeight()
                .offset(y = AppTheme.dimensions.large)
                .padding(horizontal = AppTheme.dimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon, number and description all share the theme background colour, so the whole
            // overlay reads as one colour over the artwork.
            Icon(
                painter = painterResource(R.drawable.ic_lock_large),
                contentDescription = null,
                tint = AppTheme.colors.background,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

            val dotsText = stringResource(R.string.credit_card_number_dots)
            Text(
                text = "$dotsText  $dotsText  $dotsText  ${card.last4Digits}",
                color = AppTheme.colors.background,
                fontSize = 15.getNonScaledSp(),
                lineHeight = 18.getNonScaledSp(),
                style = AppTheme.typography.creditCardMedium,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

            Text(
                text = stringResource(R.string.credit_card_locked_description),
                color = AppTheme.colors.background,
                fontSize = 12.getNonScaledSp(),
                textAlign = TextAlign.Center,
                lineHeight = 16.getNonScaledSp(),
                style = AppTheme.typography.creditCardRegular,
            )
        }
    }
}

/**
 * Only Virtual and SingleUse cards with the matching design count as light. Every Physical design
 * returns false, so physical cards always get white text and the 0.44 offset.
 */
fun CreditCard.isLightColor() = when {
    this is CreditCard.Virtual && design == CreditCard.Virtual.Design.Pliant -> true
    this is CreditCard.SingleUse && design == CreditCard.SingleUse.Design.Pliant -> true
    else -> false
}

/**
 * A light design gets a fixed dark text colour; all other cards get white.
 */
val CreditCard.textColor: Color
    get() {
        return if (isLightColor()) Color(0xFF4B4746) else Color.White
    }

/**
 * The `when` has no else branch, so it must cover every subtype and every design value. Adding a
 * new subtype or design therefore fails to compile until it is mapped here.
 */
val CreditCard.backgroundImage: Int
    get() = when (this) {
        is CreditCard.Physical -> when (design) {
            CreditCard.Physical.Design.Circula -> R.drawable.illustration_cc_physical
            CreditCard.Physical.Design.PliantBlack -> R.drawable.illustration_cc_pliant_black
            CreditCard.Physical.Design.PliantBlue -> R.drawable.illustration_cc_pliant_blue
            CreditCard.Physical.Design.PliantBlueES -> R.drawable.illustration_cc_pliant_blue_es
            CreditCard.Physical.Design.PliantBlackES -> R.drawable.illustration_cc_pliant_black_es
            CreditCard.Physical.Design.Generic -> R.drawable.illustration_cc_generic
        }

        is CreditCard.Virtual -> when (design) {
            CreditCard.Virtual.Design.Circula -> R.drawable.illustration_cc_virtual
            CreditCard.Virtual.Design.Pliant -> R.drawable.illustration_cc_pliant_virtual
            CreditCard.Virtual.Design.Generic -> R.drawable.illustration_cc_generic
        }

        is CreditCard.SingleUse -> when (design) {
            CreditCard.SingleUse.Design.Circula -> R.drawable.illustration_cc_one_time
            CreditCard.SingleUse.Design.Pliant -> R.drawable.illustration_cc_pliant_one_time
            CreditCard.SingleUse.Design.Generic -> R.drawable.illustration_cc_generic
        }
    }

/**
 * A pending physical card shows the card back whatever its design. Otherwise each subtype has a
 * dedicated inactive picture for a single design, and every other design falls back to the generic
 * inactive image.
 */
@get:DrawableRes
private val CreditCard.inactiveCardImage: Int
    get() = when (this) {
        is CreditCard.Physical -> if (isPending) {
            R.drawable.illustration_cc_back
        } else when (design) {
            CreditCard.Physical.Design.Circula -> R.drawable.illustration_cc_physical_inactive
            else -> R.drawable.illustration_cc_generic_inactive
        }

        is CreditCard.Virtual -> when (design) {
            CreditCard.Virtual.Design.Circula -> R.drawable.illustration_cc_virtual_inactive
            else -> R.drawable.illustration_cc_generic_inactive
        }

        is CreditCard.SingleUse -> when (design) {
            CreditCard.SingleUse.Design.Circula -> R.drawable.illustration_cc_single_use_inactive
            else -> R.drawable.illustration_cc_generic_inactive
        }
    }
