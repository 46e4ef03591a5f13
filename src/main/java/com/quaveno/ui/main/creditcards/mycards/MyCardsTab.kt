/*
 * Builds the My Cards tab of the credit cards screen in Jetpack Compose. It shows a horizontal
 * pager of card images, the selected card's name, any lock warning, an action row, a Google Pay
 * prompt and a spending-limit panel, or an empty state when there are no cards. Selection flows
 * both ways between the pager and the caller: swiping reports the page's card through
 * onCardSelected, and a new selected card scrolls the pager to it. Every action callback receives
 * the selected CreditCardWrapper, and any action in progress disables the whole action row. All
 * animations share one 400 ms tween and one fade transform, so the panels change in step when the
 * selection moves.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.resolve
import com.quaveno.data.models.creditcards.CardStatus
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.creditcards.SpendingLimitType
import com.quaveno.ui.components.ScrollablePagingIndicator
import com.quaveno.ui.components.WarningCard
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.components.AddToGooglePayButton
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.ui.main.creditcards.CreditCardsViewModel
import com.quaveno.ui.main.creditcards.EmptyStateLayout
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.pigeon30
import com.quaveno.ui.theme.pigeon70
import com.quaveno.ui.theme.saphire15
import com.quaveno.ui.theme.saphire50
import com.quaveno.ui.theme.creamsicle100
import com.quaveno.ui.theme.emerald100

import java.math.RoundingMode

import kotlin.math.absoluteValue

import kotlinx.coroutines.launch

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Entry point of the tab. It holds no selection state, so the caller owns both the card list and
 * the selection and must feed changes back in through selectedCard. Example: with three cards and
 * selectedCard null, the first card is shown as selected. With an empty list the empty state is
 * shown, and only the learn-more callback can fire.
 */
@Composable
fun MyCardsTab(
    cards: List<CreditCardWrapper>,
    selectedCard: CreditCardWrapper?,
    cardholderName: String,
    myCardsTabActions: MyCardsTabActions,
    actionInProgress: CreditCardsViewModel.ActionInProgress?,
    googlePayEnabled: Boolean
) {
    // The non-empty check guards cards.first() below, which would throw NoSuchElementException on
    // an empty list.
    if (cards.isNotEmpty()) {
        // Unpacks MyCardsTabActions into separate lambdas, so the private composables depend only
        // on the callbacks they use.
        MyCards(
            cards = cards,
            cardholderName = cardholderName,
            cardWrapper = selectedCard ?: cards.first(),
            onCardSelected = myCardsTabActions.onCardSelected,
            onCardDetailsClicked = myCardsTabActions.onShowCardDetailsClick,
            onLockCardClicked = myCardsTabActions.onLockCardClick,
            onUnlockCardClicked = myCardsTabActions.onUnlockCardClick,
            onTerminateCardClicked = myCardsTabActions.onTerminateCardClick,
            onViewPinClicked = myCardsTabActions.onViewCardPinClick,
            onActivateCardClicked = myCardsTabActions.onActivateCardClicked,
            onPinLockExplanationClicked = myCardsTabActions.onPinLockExplanationClick,
            progress = actionInProgress,
            googlePayEnabled = googlePayEnabled,
            onAddToGooglePayClicked = myCardsTabActions.onAddToGooglePayClicked
        )
    } else {
        MyCardsEmptyState(myCardsTabActions.onNoCardsLearnMoreClick)
    }
}

/**
 * Lays out the tab for one selected card in a single vertically scrolling column. cards supplies
 * the pager pages, and cardWrapper decides every section below the pager. Swiping to another page
 * therefore redraws those sections through their own animations.
 */
@Composable
private fun MyCards(
    cards: List<CreditCardWrapper>,
    cardholderName: String,
    cardWrapper: CreditCardWrapper,
    onCardSelected: (CreditCardWrapper) -> Unit,
    onCardDetailsClicked: (CreditCardWrapper) -> Unit,
    onLockCardClicked: (CreditCardWrapper) -> Unit,
    onUnlockCardClicked: (CreditCardWrapper) -> Unit,
    onTerminateCardClicked: (CreditCardWrapper) -> Unit,
    onViewPinClicked: (CreditCardWrapper) -> Unit,
    onActivateCardClicked: (CreditCardWrapper) -> Unit,
    onPinLockExplanationClicked: () -> Unit,
    progress: CreditCardsViewModel.ActionInProgress?,
    googlePayEnabled: Boolean,
    onAddToGooglePayClicked: (CreditCardWrapper) -> Unit
) {
    // Unwrapped once because the title, lock state, status and spending panel all read the
    // underlying CreditCard, while the callbacks still receive the wrapper.
    val creditCard = cardWrapper.creditCard
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = AppTheme.dimensions.large)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(AppTheme.dimensions.medium))

        CreditCards(
            cards = cards,
            cardholderName = cardholderName,
            onCardSelected = onCardSelected,
            cardWrapper = cardWrapper
        )

        // Crossfade is keyed on the whole card, so the title fades on any change to the card, not
        // only on a change of name.
        Crossfade(targetState = creditCard) { card ->
            AppText(
                text = card.getLabel().resolve(LocalContext.current),
                style = AppTheme.typography.lBold
            )
        }

        // The as? cast yields null for every status that is not a Locked subtype, and
        // LockedStatusWarningCard then draws nothing.
        LockedStatusWarningCard(
            lockType = creditCard.status as? CardStatus.Locked,
            onPinLockExplanationClicked = onPinLockExplanationClicked
        )

        // Inner column with large side padding and start alignment, while the pager, title and
        // warning above stay centred at full width.
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
            horizontalAlignment = Alignment.Start
        ) {
            // Animates only when the status changes. Switching between two cards with the same
            // status keeps the same content and swaps the data inside it without a fade.
            AnimatedContent(
                targetState = creditCard.status,
                transitionSpec = cardTransitionSpec()
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // The branch tests the animated status but the type of the current card. A
                    // pending physical card gets the activation box instead of the actions, Google
                    // Pay prompt and spending panel. Pending virtual and single-use cards fall
                    // through to the normal layout.
                    if (it == CardStatus.Pending && creditCard is CreditCard.Physical) {
                        Spacer(Modifier.height(AppTheme.dimensions.xLarge))
                        // Passes the wrapper captured for this composition, so the click reports
                        // the card that was shown when the box was composed.
                        CardActivationBox { onActivateCardClicked(cardWrapper) }
                    } else {
                        Spacer(Modifier.height(AppTheme.dimensions.large))

                        CardActionsRow(
                            card = cardWrapper,
                            onShowCardDetailsClicked = onCardDetailsClicked,
                            onLockCardClicked = onLockCardClicked,
                            onUnlockCardClicked = onUnlockCardClicked,
                            onTerminateCardClicked = onTerminateCardClicked,
                            onViewPinClicked = onViewPinClicked,
                            progress = progress
                        )

                        // This nested AnimatedContent fades the Google Pay button in or out when
                        // the wrapper's addedToGooglePay flag flips.
                        AnimatedContent(
                            targetState = cardWrapper.addedToGooglePay
                        ) { addedToGooglePay ->
                            Column {
                                // The button needs all three conditions: the card is not yet
                                // added, the feature is enabled, and the card is not locked. A
                                // locked card hides the button even when Google Pay is enabled.
                                if (!addedToGooglePay && googlePayEnabled && !creditCard.isLocked) {
                                    Spacer(Modifier.height(AppTheme.dimensions.medium))
                                    AddToGooglePayButton(
                                        onClick = {
                                            onAddToGooglePayClicked(cardWrapper)
                                        }
                                    )
                                }
                            }
                        }

                        // The spending panel appears only in the non-pending branch, below the
                        // action row and the optional Google Pay button.
                        CardSpendingDetails(creditCard)
                    }
                }
            }

            Spacer(Modifier.height(AppTheme.dimensions.medium))

            // The banner sits outside the status animation. It shows for any added card while
            // Google Pay is enabled, including a pending physical card that shows the activation
            // box above it.
            if (cardWrapper.addedToGooglePay && googlePayEnabled) {
                AddedToGooglePayBanner()
                Spacer(Modifier.height(AppTheme.dimensions.medium))
            }

            // The footnote closes every non-empty layout, whatever the card status.
            AppText(
                text = stringResource(id = R.string.credit_card_legal_footnote),
                color = AppTheme.colors.textDisabled,
                style = AppTheme.typography.xs
            )
        }
    }
}

/**
 * Pairs a HorizontalPager with the selection: the pager is the source of swipes, and cardWrapper
 * is the selection the caller currently holds. Both effects below are needed. One reports swipes
 * upward, and the other moves the pager when the selection changes from outside.
 */
@Composable
private fun CreditCards(
    cards: List<CreditCardWrapper>,
    cardholderName: String,
    onCardSelected: (CreditCardWrapper) -> Unit,
    cardWrapper: CreditCardWrapper
) {
    // pageCount is a lambda, so a changed list size is read on recomposition without recreating
    // the pager state.
    val pagerState = rememberPagerState(pageCount = { cards.size })
    val scope = rememberCoroutineScope()

    // Restarts when the list changes, so cards[currentPage] indexes the list currently in use.
    // snapshotFlow emits the current page as soon as collection starts and then only distinct
    // values. As a result, the card on the initial page is reported once even without a swipe.
    LaunchedEffect(pagerState, cards) {
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            onCardSelected(cards[currentPage])
        }
    }
    // Keyed on the selected wrapper only. indexOf finds it by equals on CreditCardWrapper. When
    // the caller echoes back a card that was just swiped to, the index equals the current page,
    // and the scroll leaves the pager where it is.
    LaunchedEffect(cardWrapper) {
        // Launched in the remembered composition scope rather than the effect's own coroutine. A
        // later change of cardWrapper restarts the effect without cancelling a scroll that has
        // already started.
        scope.launch {
            val indexForPageToScrollTo = cards.indexOf(cardWrapper)
            // scrollToPage jumps straight to the page without animating.
            pagerState.scrollToPage(page = indexForPageToScrollTo)
        }
    }
    // The 88 dp side padding leaves part of the neighbouring cards visible on either side of the
    // centred one. Keys use the card id so pages keep their state when the list is reordered. Lazy
    // layouts require unique keys, so two cards sharing an id would make the pager throw.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 88.dp),
        pageSpacing = AppTheme.dimensions.large,
        key = { cards[it].creditCard.id }
    ) { page ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // scaledPageTransition reads the pager offset on every frame, shrinking and flattening
            // cards as they move away from the centre.
            CreditCardImage(
                card = cards[page].creditCard,
                cardholderName = cardholderName,
                modifier = Modifier
                    .padding(AppTheme.dimensions.medium)
                    .scaledPageTransition(state = pagerState, page = page)

            )
        }
    }

    // A single card needs no page indicator, so both the indicator and its spacer are left out.
    if (cards.size > 1) {
        ScrollablePagingIndicator(
            pageCount = cards.size,
            state = pagerState
        )
        Spacer(Modifier.height(AppTheme.dimensions.medium))
    }
}

/**
 * Maps the lock reason to a warning card. An admin lock shows plain text, and a PIN lock shows
 * text with a tappable explanation link. Null and any other Locked subtype draw nothing.
 */
@Composable
private fun LockedStatusWarningCard(
    lockType: CardStatus.Locked?,
    onPinLockExplanationClicked: () -> Unit
) {
    when (lockType) {
        CardStatus.Locked.Admin -> {
            WarningCard(
                stringResource(id = R.string.credit_card_my_cards_admin_card_lock_message),
                Modifier.messageCardModifier()
            )
        }

        CardStatus.Locked.Pin -> {
            WarningCard(
                {
                    // The PIN message is passed as composable content rather than a string because
                    // its link needs ClickableText.
                    PinLockMessage(
                        message = stringResource(
                            id = R.string.credit_card_my_cards_multiple_wrong_pin_lock_message
                        ),
                        onPinLockExplanationClicked = onPinLockExplanationClicked
                    )
                },
                Modifier.messageCardModifier()
            )
        }

        else -> {
            // Nothing
        }
    }
}

private fun Modifier.messageCardModifier() =
    composed { Modifier }

/**
 * Appends the localized show-more text after the message and marks exactly that span with an
 * annotation, so only taps on the link open the explanation. The link text serves as both the
 * annotation tag and its value. The tag is never displayed; it only has to match in
 * getStringAnnotations.
 */
@Composable
private fun PinLockMessage(message: String, onPinLockExplanationClicked: () -> Unit) {
    val tag = stringResource(id = R.string.credit_card_my_cards_multiple_wrong_pin_show_more)
    val annotatedOnlyForToast = buildAnnotatedString {
        append(message)
        append(" ")
        // pushStringAnnotation opens a range that covers everything appended until the pop below,
        // here only the link text.
        pushStringAnnotation(tag, tag)
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(tag)
        }
        // Closes the annotation range so that anything appended later would fall outside the link.
        pop()
    }

    // Passing start and end equal to the tapped offset asks only for annotations covering that
    // character. A tap on the message part finds none and does nothing.
    ClickableText(
        text = annotatedOnlyForToast,
        style = AppTheme.typography.s,
        onClick = { offset ->
            annotatedOnlyForToast.getStringAnnotations(
                tag = tag, start = offset, end = offset
            ).firstOrNull()?.let {
                onPinLockExplanationClicked()
            }
        }
    )
}

/**
 * Builds the round action buttons for one card. A physical card gets four buttons (show details,
 * lock, terminate, view PIN) with no extra side padding. A virtual or single-use card gets the
 * first three with large side padding.
 */
@Composable
private fun CardActionsRow(
    card: CreditCardWrapper,
    onShowCardDetailsClicked: (CreditCardWrapper) -> Unit,
    onLockCardClicked: (CreditCardWrapper) -> Unit,
    onUnlockCardClicked: (CreditCardWrapper) -> Unit,
    onTerminateCardClicked: (CreditCardWrapper) -> Unit,
    onViewPinClicked: (CreditCardWrapper) -> Unit,
    progress: CreditCardsViewModel.ActionInProgress?,
) {
    val isPhysicalCard = card.creditCard is CreditCard.Physical
    val buttonTypes = mutableListOf(
        CardActionItemType.SHOW_DETAILS,
        CardActionItemType.LOCK,
        CardActionItemType.TERMINATE
    ).apply {
        if (isPhysicalCard) {
            // VIEW_PIN is appended after the other three, so it is always the last button.
            add(CardActionItemType.VIEW_PIN)
        }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = if (isPhysicalCard) 0.dp else AppTheme.dimensions.large)
    ) {
        // Enum names are unique, so they serve as stable item keys. While any action is in
        // progress every button is disabled, and only a button for which isInProgress holds shows
        // a spinner.
        items(buttonTypes, key = { it.name }) { type ->
            CardActionItem(
                name = type.label(card.creditCard.isLocked),
                onClick = {
                    when (type) {
                        CardActionItemType.SHOW_DETAILS -> onShowCardDetailsClicked(card)
                        // The LOCK button toggles: on a locked card it calls the unlock callback,
                        // matching its unlock label and icon.
                        CardActionItemType.LOCK ->
                            if (card.creditCard.isLocked) onUnlockCardClicked(card) else onLockCardClicked(card)
                        CardActionItemType.TERMINATE -> onTerminateCardClicked(card)
                        CardActionItemType.VIEW_PIN -> onViewPinClicked(card)
                    }
                },
                iconResId = type.iconResId(card.creditCard.isLocked),
                enabled = progress == null,
                actionInProgress = progress?.isInProgress(type) == true
            )
        }
    }
}

/**
 * LOCK reads as unlock on a locked card, like the toggle in CardActionsRow's click.
 */
@Composable
private fun CardActionItemType.label(isCardLocked: Boolean): String = stringResource(
    when (this) {
        CardActionItemType.SHOW_DETAILS -> R.string.credit_card_my_cards_action_show_details
        CardActionItemType.LOCK ->
            if (isCardLocked) R.string.credit_card_my_cards_action_unlock else R.string.credit_card_my_cards_action_lock
        CardActionItemType.TERMINATE -> R.string.credit_card_my_cards_action_terminate
        CardActionItemType.VIEW_PIN -> R.string.credit_card_my_cards_action_view_pin
    }
)

@DrawableRes
private fun CardActionItemType.iconResId(isCardLocked: Boolean): Int = when (this) {
    CardActionItemType.SHOW_DETAILS -> R.drawable.ic_credit_card
    // The icon mirrors the label choice, so LOCK shows the unlock icon on a locked card.
    CardActionItemType.LOCK -> if (isCardLocked) R.drawable.ic_unlock else R.drawable.ic_lock
    CardActionItemType.TERMINATE -> R.drawable.ic_terminate
    CardActionItemType.VIEW_PIN -> R.drawable.ic_eye
}

/**
 * Only unlocking spins on the LOCK button; locking shows its progress in the confirmation dialog
 * and refreshing in the pull-to-refresh indicator.
 */
private fun CreditCardsViewModel.ActionInProgress.isInProgress(type: CardActionItemType): Boolean =
    this == CreditCardsViewModel.ActionInProgress.UnlockingCard && type == CardActionItemType.LOCK

/**
 * Draws one action as a round outlined icon above a label. The whole column is the tap target,
 * while the ripple is attached only to the clipped circle through the shared interaction source. A
 * tap on the label therefore still ripples inside the circle.
 */
@Composable
private fun CardActionItem(
    name: String,
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    actionInProgress: Boolean = false
) {
    // The border colour animates between pigeon70 and the disabled colour over the shared 400 ms
    // tween whenever enabled changes.
    val pigeonColor: State<Color> = animateColorAsState(
        targetValue = if (enabled) pigeon70 else AppTheme.colors.buttonDisabled,
        animationSpec = cardAnimationSpec()
    )
    // One animated tint colours both the icon and the label, so they grey out together.
    val iconTint: State<Color> = animateColorAsState(
        targetValue = if (enabled) AppTheme.colors.iconPrimary else AppTheme.colors.buttonDisabled,
        animationSpec = cardAnimationSpec()
    )

    // remember keeps one interaction source across recompositions, so clickable and indication
    // keep sharing the same press state.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Order matters here: clip comes before indication to confine the ripple to the circle,
        // and the border is drawn after it.
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.small)
                .size(AppTheme.dimensions.xxLarge)
                .clip(CircleShape)
                .indication(
                    interactionSource,
                    ripple()
                )
                .border(1.dp, pigeonColor.value, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The spinner replaces the icon inside the same circle, so the button keeps its size
            // while waiting.
            if (actionInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.size(AppTheme.dimensions.large),
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    tint = iconTint.value
                )
            }
        }
        Spacer(Modifier.height(AppTheme.dimensions.small))
        AppText(
            text = name,
            color = iconTint.value,
            style = AppTheme.typography.sBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the limit period, a bar for the remaining share, the available balance and the limit for
 * one card. updateTransition, keyed on the card, drives every child animation. When the displayed
 * card changes, all of them run together on the same 400 ms tween.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun CardSpendingDetails(card: CreditCard) {
    // Any new card instance starts a new transition: a swipe to another card, or refreshed data
    // for the same one.
    val transition = updateTransition(card)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                2.dp, pigeon30, RoundedCornerShape(AppTheme.dimensions.small)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val verticalSpacing = AppTheme.dimensions.large
        val horizontalSpacing = AppTheme.dimensions.medium
        // animateContentSize smooths height changes when the crossfaded texts differ in height.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalSpacing, vertical = verticalSpacing)
                .animateContentSize(animationSpec = cardAnimationSpec()),
            horizontalAlignment = Alignment.Start
        ) {
            transition.Crossfade(animationSpec = cardAnimationSpec()) { targetCard ->
                AppText(
                    text = stringResource(id = targetCard.spendingLimitType.label),
                    style = AppTheme.typography.sBold
                )
            }
            // Example with the first preview card: 200.00 EUR available of a 3,000.00 EUR limit
            // gives 0.07, so the bar animates to 7 percent of its width.
            val spendingProgress by transition.animateFloat(
                transitionSpec = { cardAnimationSpec() },
                label = "FloatAnimation"
            ) {
                it.getAvailableAmountPercentage()
            }
            // Locked wins over the low-balance check, so a locked card with 5 percent left still
            // shows saphire50. Otherwise a ratio of 0.1 or less is creamsicle100, and anything
            // above is emerald100. Examples: 200.00 of 3,000.00 gives 0.07, creamsicle100;
            // 2,500.00 of 3,000.00 gives 0.83, emerald100.
            val spendingProgressColor by transition.animateColor(
                transitionSpec = { cardAnimationSpec() },
                label = "ColorAnimation"
            ) {
                when {
                    it.isLocked -> saphire50
                    it.getAvailableAmountPercentage() <= 0.1 -> creamsicle100
                    else -> emerald100
                }
            }

            HorizontalProgressBar(
                progress = spendingProgress,
                color = spendingProgressColor
            )
            // The balance crossfades, while the limit below uses AnimatedContent with the fade
            // transform. Both follow the same transition, so they change in step.
            transition.Crossfade(animationSpec = cardAnimationSpec()) { targetCard ->
                MoneyText(
                    money = targetCard.availableBalance,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.s
                )
            }

            Divider(
                color = pigeon30,
                thickness = 2.dp,
                modifier = Modifier.padding(vertical = AppTheme.dimensions.medium)
            )
            transition.AnimatedContent(
                transitionSpec = cardTransitionSpec()
            ) { targetCard ->
                MoneyText(
                    money = targetCard.spendingLimit,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.s
                )
            }
        }
    }
}

/**
 * Draws an outlined full-width track with a filled bar on top whose width is progress times the
 * track width. Progress is read as a fraction of the width, so 0.07 fills 7 percent.
 */
@Composable
private fun HorizontalProgressBar(progress: Float, color: Color) {
    Box(
        modifier = Modifier.padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val defaultHeight = 10
        // RoundedCornerShape(50) takes a percentage, giving half-height corners, so both the track
        // and the fill have pill-shaped ends.
        Box(
            Modifier
                .fillMaxWidth()
                .height(defaultHeight.dp)
                .border(1.dp, AppTheme.colors.buttonDisabled, RoundedCornerShape(50))
        )
        // Drawn second in the Box, so the fill paints over the track outline.
        Box(
            Modifier
                .fillMaxWidth(progress)
                .height(defaultHeight.dp)
                .background(color, RoundedCornerShape(50))
        )
    }
}

/**
 * Shown for a pending physical card in place of the actions. It uses the same bordered frame as
 * the spending panel, so the swap between them keeps the same outline.
 */
@Composable
private fun CardActivationBox(onActivateButtonClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                2.dp, pigeon30, RoundedCornerShape(AppTheme.dimensions.small)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val verticalSpacing = AppTheme.dimensions.large
        val horizontalSpacing = AppTheme.dimensions.medium
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalSpacing, vertical = verticalSpacing)
                .animateContentSize(animationSpec = cardAnimationSpec()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = stringResource(id = R.string.credit_card_my_cards_inactive_card_title),
                style = AppTheme.typography.lBold,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(AppTheme.dimensions.medium))

            TextFloatingActionButton(
                text = stringResource(
                    id = R.string.credit_card_my_cards_inactive_card_activate_card
                ),
                onClick = onActivateButtonClicked
            )

            Spacer(Modifier.height(AppTheme.dimensions.medium))

            AppText(
                text = stringResource(id = R.string.credit_card_my_cards_inactive_card_description),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.s,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * A logo, a 1 dp vertical divider and the added-to-Google-Pay text, centred in one row.
 */
@Composable
private fun AddedToGooglePayBanner() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_google_pay_logo),
            contentDescription = null
        )
        // Padding comes before background, so the colour covers only the 1 dp line and leaves
        // space on both sides.
        Box(
            Modifier
                .padding(horizontal = AppTheme.dimensions.medium)
                .background(saphire15)
                .width(1.dp)
                .height(AppTheme.dimensions.large)
        )
        AppText(
            text = stringResource(id = R.string.added_to_google_pay),
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.s
        )
    }
}

/**
 * Every card whose isPending is true shares the new-card title, whatever its type. All other cards
 * get a type- and design-specific name.
 */
private fun CreditCard.getLabel(): TextWrapper =
    if (this.isPending) TextWrapper.StringResource(R.string.credit_card_new_card)
    else this.getActiveCardLabel()

/**
 * Examples: a virtual card with label "Custom label" shows that text as is, a virtual Pliant card
 * with a null label shows the virtual Pliant string, and a physical Circula card falls to the else
 * branch.
 */
private fun CreditCard.getActiveCardLabel(): TextWrapper = when (this) {
    is CreditCard.Physical ->
        TextWrapper.StringResource(
            when (this.design) {
                // Only the two named physical designs have their own strings. Every other physical
                // design, Circula included, gets the circula string.
                CreditCard.Physical.Design.PliantBlack -> R.string.credit_card_type_physical_pliant_black
                CreditCard.Physical.Design.PliantBlue -> R.string.credit_card_type_physical_pliant_blue
                else -> R.string.credit_card_type_physical_circula
            }
        )

    is CreditCard.Virtual ->
        this.label?.let { TextWrapper.StringWrapper(it) }
            ?: TextWrapper.StringResource(
                when (this.design) {
                    CreditCard.Virtual.Design.Circula -> R.string.credit_card_type_virtual_circula
                    CreditCard.Virtual.Design.Pliant -> R.string.credit_card_type_virtual_pliant
                    // Generic shares the circula string with the Circula design.
                    CreditCard.Virtual.Design.Generic -> R.string.credit_card_type_virtual_circula
                }
            )

    is CreditCard.SingleUse ->
        TextWrapper.StringResource(
            when (this.design) {
                // Single-use cards are named by design alone. Generic again shares the circula
                // string.
                CreditCard.SingleUse.Design.Circula -> R.string.credit_card_type_one_time_circula
                CreditCard.SingleUse.Design.Pliant -> R.string.credit_card_type_one_time_pliant
                CreditCard.SingleUse.Design.Generic -> R.string.credit_card_type_one_time_circula
            }
        )
}

/**
 * Maps each spending-limit period to its string resource; the Annual period uses the yearly-limit
 * string.
 */
private val SpendingLimitType.label: Int
    get() = when (this) {
        SpendingLimitType.Monthly -> R.string.credit_card_my_cards_monthly_limit
        SpendingLimitType.Quarterly -> R.string.credit_card_my_cards_quarterly_limit
        SpendingLimitType.Annual -> R.string.credit_card_my_cards_yearly_limit
        SpendingLimitType.Total -> R.string.credit_card_my_cards_total_limit
    }

/**
 * Divides the available balance by the limit as BigDecimals. divide with only a rounding mode
 * keeps the dividend's scale, which for EUR amounts is 2, so the ratio has two decimal places.
 * Example: 200.00 / 3,000.00 = 0.0667, which rounds half-even to 0.07. The limit must be non-zero,
 * since BigDecimal.divide throws ArithmeticException on a zero divisor.
 */
private fun CreditCard.getAvailableAmountPercentage(): Float =
    this.availableBalance.amount
        .divide(this.spendingLimit.amount, RoundingMode.HALF_EVEN)
        .toFloat()

// Shrinks pages and lowers their shadow the further they are from the current page
private fun Modifier.scaledPageTransition(state: PagerState, page: Int) = graphicsLayer {
    // The absolute distance of this page from the scroll position, in pages: 0 for the settled
    // current page, and rising towards 1 for its neighbours during a swipe.
    val fraction by derivedStateOf {
        state.calculateCurrentOffsetForPage(page).absoluteValue
    }
    // Example: with currentPage 2 and offset 0.3, page 3 has fraction 0.7 and scale 0.93, while
    // page 2 has fraction 0.3 and scale 0.97.
    val scale by derivedStateOf {
        1f - 0.1f * fraction
    }
    scaleX = scale
    scaleY = scale
    // The shadow shrinks linearly from 8 dp at the centre; a fraction of 0.3 gives 5.6 dp. The
    // value is converted to pixels because shadowElevation is set in pixels.
    val elevation by derivedStateOf {
        8.dp.toPx() * (1f - fraction)
    }
    this.shadowElevation = elevation
    // The shadow is cast in this rounded shape rather than the layer's plain rectangle.
    this.shape = RoundedCornerShape(8.dp)
}

/**
 * The signed distance, in pages, between page and the pager's scroll position. With currentPage 2
 * and offset 0.3, page 3 gets -0.7 and page 2 gets 0.3.
 */
internal fun PagerState.calculateCurrentOffsetForPage(page: Int): Float {
    return (currentPage - page) + currentPageOffsetFraction
}

/**
 * A 400 ms tween used by every animation in the tab, so they finish together. It is generic, so
 * the same call serves colours, floats and content sizes.
 */
internal fun <T> cardAnimationSpec(): TweenSpec<T> = tween(400)

/**
 * Returns a transitionSpec lambda that runs fade-in and fade-out at the same time, so old and new
 * content overlap while they swap.
 */
internal fun <S> cardTransitionSpec(): AnimatedContentTransitionScope<S>.() -> ContentTransform = {
    fadeIn() togetherWith fadeOut()
}

/**
 * Shown when the card list is empty. Its only action is the learn-more button below the
 * illustration, title and description.
 */
@Composable
private fun MyCardsEmptyState(onLearnMoreClick: () -> Unit) {
    EmptyStateLayout(
        R.drawable.illustration_no_cards,
        stringResource(id = R.string.credit_card_my_cards_no_cards_title),
        stringResource(id = R.string.credit_card_my_cards_no_cards_description)
    ) {
        Spacer(Modifier.height(AppTheme.dimensions.xLarge))
        TextButton(onClick = onLearnMoreClick) {
            AppText(
                text = stringResource(id = R.string.credit_card_my_cards_no_cards_learn_more),
                style = AppTheme.typography.sBold
            )
        }
    }
}

/* ---------- PREVIEWS ---------- */

val MOCK_CARDS: List<CreditCard> = listOf(
    CreditCard.Physical(
        id = "CDdc0e6240812b42668f4cf223fdc58323",
        last4Digits = "9491",
        status = CardStatus.Active,
        availableBalance = Money.ofMinor(CurrencyUnit.EUR, 20000),
        spentAmount = Money.ofMinor(CurrencyUnit.EUR, 280000),
        spendingLimit = Money.ofMinor(CurrencyUnit.EUR, 300000),
        spendingLimitType = SpendingLimitType.Monthly,
        transactionLimit = Money.ofMinor(CurrencyUnit.EUR, 300000),
        design = CreditCard.Physical.Design.Circula
    ),
    CreditCard.Virtual(
        id = "CD3e77077189c74063bc0a74431a5eeee8",
        last4Digits = "9492",
        status = CardStatus.Active,
        availableBalance = Money.ofMinor(CurrencyUnit.EUR, 250000),
        spentAmount = Money.ofMinor(CurrencyUnit.EUR, 50000),
        spendingLimit = Money.ofMinor(CurrencyUnit.EUR, 300000),
        spendingLimitType = SpendingLimitType.Quarterly,
        transactionLimit = Money.ofMinor(CurrencyUnit.EUR, 300000),
        design = CreditCard.Virtual.Design.Circula,
        label = null
    ),
    CreditCard.SingleUse(
        id = "CD978d57c13f1647ba8b6f0b89ef3c53e2",
        last4Digits = "9493",
        status = CardStatus.Active,
        availableBalance = Money.ofMinor(CurrencyUnit.EUR, 100000),
        spentAmount = Money.zero(CurrencyUnit.EUR),
        spendingLimit = Money.ofMinor(CurrencyUnit.EUR, 100000),
        spendingLimitType = SpendingLimitType.Annual,
        transactionLimit = Money.ofMinor(CurrencyUnit.EUR, 100000),
        design = CreditCard.SingleUse.Design.Circula,
        spendingPurpose = "You can use 1x cards only once. After the first transaction, this card will be automatically deactivated.",
        label = null
    ),
    CreditCard.Physical(
        id = "CDec0e6240812b42668f4cf223fdc58324",
        last4Digits = "9494",
        status = CardStatus.Active,
        availableBalance = Money.ofMinor(CurrencyUnit.EUR, 20000),
        spentAmount = Money.ofMinor(CurrencyUnit.EUR, 280000),
        spendingLimit = Money.ofMinor(CurrencyUnit.EUR, 300000),
        spendingLimitType = SpendingLimitType.Monthly,
        transactionLimit = Money.ofMinor(CurrencyUnit.EUR, 300000),
        design = CreditCard.Physical.Design.PliantBlue
    ),
    CreditCard.Virtual(
        id = "CDed12a63d60eb43dea542c2418d43cda0",
        last4Digits = "9495",
        status = CardStatus.Active,
        availableBalance = Money.ofMinor(CurrencyUnit.EUR, 100000),
        spentAmount = Money.zero(CurrencyUnit.EUR),
        spendingLimit = Money.ofMinor(CurrencyUnit.EUR, 100000),
        spendingLimitType = SpendingLimitType.Annual,
        transactionLimit = Money.ofMinor(CurrencyUnit.EUR, 100000),
        design = CreditCard.Virtual.Design.Pliant,
        label = "Custom label"
    ),
    CreditCard.SingleUse(
        id = "CD6524b95b7208f454787d7ed0e0bdcffc2",
        last4Digits = "9496",
        status = CardStatus.Active,
        availableBalance = Money.ofMinor(CurrencyUnit.EUR, 100000),
        spentAmount = Money.zero(CurrencyUnit.EUR),
        spendingLimit = Money.ofMinor(CurrencyUnit.EUR, 100000),
        spendingLimitType = SpendingLimitType.Annual,
        transactionLimit = Money.ofMinor(CurrencyUnit.EUR, 100000),
        design = CreditCard.SingleUse.Design.Pliant,
        spendingPurpose = "Buying potatoes",
        label = "Custom 1x label"
    )
)

/**
 * Picks the first physical PliantBlue card. first throws NoSuchElementException when nothing
 * matches, for example on an empty list.
 */
fun List<CreditCard>.getPliantBlueCard(): CreditCard =
    first { it is CreditCard.Physical && it.design == CreditCard.Physical.Design.PliantBlue }

/**
 * Picks the first virtual Pliant card, with the same exception when nothing matches.
 */
fun List<CreditCard>.getPliantVirtualCard(): CreditCard =
    first { it is CreditCard.Virtual && it.design == CreditCard.Virtual.Design.Pliant }

/**
 * Preview with every mock card wrapped, no selection, no action in progress and Google Pay off.
 * The first card is shown, and the Google Pay button and banner stay hidden.
 */
@Preview
@Composable
private fun MyCardsTabPreview() = AppTheme {
    MyCardsTab(
        cards = MOCK_CARDS.map { CreditCardWrapper(it) },
        selectedCard = null,
        cardholderName = "",
        myCardsTabActions = MyCardsTabActions.preview(),
        actionInProgress = null,
        googlePayEnabled = false
    )
}

/**
 * Empty-state preview with a learn-more action that does nothing.
 */
@Preview
@Composable
private fun MyCardsEmptyStatePreview() = AppTheme {
    MyCardsEmptyState({})
}
