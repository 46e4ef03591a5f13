/*
 * Lays out benefit progress as a row of rounded cards, each with a circular icon and a text
 * column. BenefitProgressCardLayout picks the row's sizing mode from the item count. Each
 * BenefitProgressCard then places its icon and text in a ConstraintLayout through shared layout
 * ids: side by side for a lone card, stacked when there are several. The icon animates a circular
 * progress view only while benefits are unprocessed and a maximum amount exists. Card colours,
 * icons and description strings are picked by private extension properties, and the processed
 * state takes priority over benefit type.
 */
package com.quaveno.ui.main.benefits.monthly.header

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.Butter30
import com.quaveno.ui.theme.Butter70
import com.quaveno.ui.theme.Cadet30
import com.quaveno.ui.theme.Cadet70
import com.quaveno.ui.theme.Creamsicle30
import com.quaveno.ui.theme.Creamsicle70
import com.quaveno.ui.theme.Emerald30
import com.quaveno.ui.theme.Emerald70
import com.quaveno.ui.theme.Flamingo30
import com.quaveno.ui.theme.Flamingo70
import com.quaveno.ui.theme.Pigeon30
import com.quaveno.ui.theme.Pigeon70
import com.quaveno.ui.views.CircularProgressBar
import com.quaveno.utils.MoneyFormatter

import org.joda.money.Money

/**
 * Draws one card whose background follows processed state and benefit type; multipleCards switches
 * both the constraint set and the amount text style.
 */
@Composable
fun BenefitProgressCard(
    benefitProgress: BenefitProgress,
    multipleCards: Boolean,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = benefitProgress.backgroundColor
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimensions.small),
        color = backgroundColor
    ) {

        // A single card puts the text to the right of the icon with a medium gap; several cards
        // put the text under the icon with an extra-small gap.
        val constraints =
            if (multipleCards) progressCardConstraintsForMultipleCards(AppTheme.dimensions.xSmall)
            else progressCardConstraintsForSingleCard(AppTheme.dimensions.medium)

        ConstraintLayout(
            constraintSet = constraints,
            modifier = Modifier.padding(AppTheme.dimensions.medium)
        ) {
            progressCardContent(benefitProgress, multipleCards)
        }
    }
}

@Composable
fun BenefitProgressCardLayout(
    benefitProgressItems: List<BenefitProgress>,
) {
    // Scrolling starts only above two items. With three items the row scrolls and each card is at
    // least 140dp square. With two items the cards split the width by weight, but multipleCards is
    // still true, so they use the stacked layout.
    val multipleItems = benefitProgressItems.size > 2
    // In the non-scrolling branch, IntrinsicSize.Min height lets each card's fillMaxHeight stretch
    // to the tallest card, so the cards line up in height.
    val scrollState = if (multipleItems) Modifier.horizontalScroll(rememberScrollState()) else Modifier.height(IntrinsicSize.Min)

    Row(
        modifier = scrollState
            .fillMaxWidth()
            .padding(AppTheme.dimensions.large),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.medium),
        verticalAlignment = Alignment.Top
    ) {
        // weight is only used in the non-scrolling branch, where the row's width is bounded by
        // fillMaxWidth.
        val cardModifier = if (multipleItems) Modifier.defaultMinSize(
            minWidth = MultiItemDefaultMinSize.width,
            minHeight = MultiItemDefaultMinSize.height
        )
        else Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .weight(1f)

        // Every card gets the same modifier, so all cards in one row share one sizing mode.
        benefitProgressItems.forEach {
            BenefitProgressCard(
                benefitProgress = it,
                multipleCards = benefitProgressItems.size > 1,
                modifier = cardModifier
            )
        }
    }
}

/**
 * Stacks the icon image, centred, over either an animated progress ring or a plain filled circle
 * of the same size.
 */
@Composable
fun BenefitProgressIcon(benefitProgress: BenefitProgress, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // A ring needs a maximum to measure against, and processed benefits show no progress, so
        // both conditions fall back to the plain circle.
        if (!benefitProgress.areBenefitsProcessed && benefitProgress.maxAmount != null) {
            // Amounts become Floats for the view. For example, collected 30 against a max of 120
            // fills a quarter of the ring once the animation settles.
            AnimatedProgress(benefitProgress.collectedAmount.amount.toFloat()) { progress ->
                CircularProgress(
                    progress = progress,
                    maxProgress = benefitProgress.maxAmount.amount.toFloat(),
                    backgroundCircleColor = benefitProgress.iconBackgroundColor,
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .size(AppTheme.dimensions.benefitProgressBarSize)
                    .background(benefitProgress.iconBackgroundColor, CircleShape)
            )
        }
        Image(
            painter = painterResource(benefitProgress.icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Animates toward each new progress value over 550 ms and passes the current animated value to
 * content on every frame.
 */
@Composable
fun AnimatedProgress(progress: Float, content: @Composable (progress: Float) -> Unit) {
    // The value starts at 0f, so the first display sweeps up from empty. Because the state is
    // saveable, it is restored after recreation and the animation does not replay from zero.
    val progressState = rememberSaveable {
        mutableStateOf(0f)
    }
    val progressAnimated : State<Float> = animateFloatAsState(
        targetValue = progressState.value,
        animationSpec = tween(550)
    )

    // The saved progress is only updated when the requested progress changes; the animation follows it.
    LaunchedEffect(progress) {
        progressState.value = progress
    }

    content(progressAnimated.value)
}

@Composable
fun CircularProgress(
    progress: Float,
    maxProgress: Float,
    backgroundCircleColor: Color
) {
    // factory builds the CircularProgressBar once. update runs again when progress, maxProgress or
    // the colour change, and pushes all three into the view.
    AndroidView(
        factory = { CircularProgressBar(it) },
        modifier = Modifier.size(AppTheme.dimensions.benefitProgressBarSize),
        update = {
            it.setProgress(progress)
            it.setMaxProgress(maxProgress)
            it.setBackgroundCircleColor(backgroundCircleColor.toArgb())
        }
    )
}

/**
 * Puts the icon at the start, vertically centred, and centres the text vertically after it, offset
 * by margin.
 */
private fun progressCardConstraintsForSingleCard(margin: Dp) = ConstraintSet {
    val progress = createRefFor(BenefitProgressCardLayoutIds.Progress)
    val text = createRefFor(BenefitProgressCardLayoutIds.Text)
    constrain(progress) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
    constrain(text) {
        start.linkTo(progress.end, margin)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Pins the icon to the top-start corner and places the text under it at the start edge, offset by
 * margin.
 */
private fun progressCardConstraintsForMultipleCards(margin: Dp) = ConstraintSet {
    val progress = createRefFor(BenefitProgressCardLayoutIds.Progress)
    val text = createRefFor(BenefitProgressCardLayoutIds.Text)
    constrain(progress) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
    constrain(text) {
        top.linkTo(progress.bottom, margin)
        start.linkTo(parent.start)
    }
}

/**
 * The icon and the text column carry the layout ids that the constraint sets place.
 */
@Composable
private fun progressCardContent(benefitProgress: BenefitProgress, multipleCards: Boolean) {
    BenefitProgressIcon(benefitProgress, Modifier.layoutId(BenefitProgressCardLayoutIds.Progress))
    Column(modifier = Modifier.layoutId(BenefitProgressCardLayoutIds.Text)) {
        // Cards in a multi-card row use the medium bold style instead of the large one, to fit
        // narrower cards.
        Text(
            text = benefitProgress.collectedAmount.getFormattedMoneyText(),
            color = AppTheme.colors.textPrimary,
            style = if (multipleCards) AppTheme.typography.mBold else AppTheme.typography.lBold,
        )
        Text(
            text = progressCardDescription(benefitProgress),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.s,
        )
    }
}

@Composable
private fun progressCardDescription(progress: BenefitProgress) : String {
    // Order matters. A processed benefit uses its processed text even when maxAmount is null. Only
    // unprocessed benefits with no maximum use the no-maximum text. All others read "claimed out
    // of" with the formatted maximum.
    return when {
        progress.areBenefitsProcessed -> stringResource(progress.processedDescription)
        progress.maxAmount == null -> stringResource(progress.noMaxAmountDescription)
        else -> stringResource(id = R.string.benefit_progress_claimed_out_of, progress.maxAmount.getFormattedMoneyText())
    }
}

private fun Money.getFormattedMoneyText(): String = MoneyFormatter.getMoneyFormattedWithCurrency(this)

/**
 * Types without their own drawable, including any added later to BenefitType, fall back to the
 * burger icon.
 */
private val BenefitProgress.icon: Int
    get() = when (benefitType) {
        BenefitType.MOBILITY -> R.drawable.ic_train_large
        BenefitType.INTERNET -> R.drawable.ic_internet_large
        BenefitType.RECREATION -> R.drawable.ic_mountain_large
        BenefitType.VOUCHER -> R.drawable.ic_voucher_large
        else -> R.drawable.ic_burger_large
    }

/**
 * A processed benefit is always the Emerald card, whatever its type.
 */
private val BenefitProgress.backgroundColor: Color
    get() = when {
        areBenefitsProcessed -> Emerald30
        benefitType == BenefitType.MOBILITY -> Cadet30
        benefitType == BenefitType.INTERNET -> Flamingo30
        benefitType == BenefitType.RECREATION -> Pigeon30
        benefitType == BenefitType.VOUCHER -> Creamsicle30
        else -> Butter30
    }

/**
 * Matches backgroundColor branch for branch with the 70 shade, so the icon circle is a darker tone
 * of its card.
 */
private val BenefitProgress.iconBackgroundColor: Color
    get() = when {
        areBenefitsProcessed -> Emerald70
        benefitType == BenefitType.MOBILITY -> Cadet70
        benefitType == BenefitType.INTERNET -> Flamingo70
        benefitType == BenefitType.RECREATION -> Pigeon70
        benefitType == BenefitType.VOUCHER -> Creamsicle70
        else -> Butter70
    }

@get:StringRes
private val BenefitProgress.processedDescription: Int
    get() = when (benefitType) {
        // Only RECREATION says it was claimed for the year; every other processed type uses the
        // will-be-paid text.
        BenefitType.RECREATION -> R.string.benefit_progress_claimed_for_the_year
        else -> R.string.benefit_progress_will_be_paid
    }

@get:StringRes
private val BenefitProgress.noMaxAmountDescription: Int
    get() = when (benefitType) {
        // For INTERNET, a collected amount above zero reads as claimed automatically. Zero or a
        // negative amount reads as claimed this month, the same text RECREATION uses.
        BenefitType.INTERNET -> if (collectedAmount.isPositive) R.string.benefit_progress_claimed_automatically else R.string.benefit_progress_claimed_this_month
        BenefitType.RECREATION -> R.string.benefit_progress_claimed_this_month
        else -> R.string.benefit_progress_submitted
    }

/**
 * Only applies in the scrolling layout (more than two items), where cards have no weight to size
 * them.
 */
private val MultiItemDefaultMinSize = DpSize(140.dp, 140.dp)
