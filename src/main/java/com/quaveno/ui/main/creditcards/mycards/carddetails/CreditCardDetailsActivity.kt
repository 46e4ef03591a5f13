/*
 * Shows a stored card's holder name, number, expiry and CVV on a window that blocks screenshots
 * and screen recording. The holder name, number, expiry and CVV are drawn as bitmaps from the view
 * model's CardDataImages, not as text. The activity is started through newIntent with the card and
 * credentials as extras. It hosts CreditCardDetailsScreen with the view model's card and view
 * state, and reacts to the view model's events while started. The copy button and card content
 * appear only in the DataLoaded state. Copying goes through CardDataImages and is confirmed by a
 * snackbar.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.UserFeedbackOperation
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.Event
import com.meawallet.mcd.MeaCardData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.quaveno.data.models.creditcards.getLabel
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.CardDataImages
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.CardDataImages.CardImageType
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.ViewState
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.ViewState.DataLoaded
import com.quaveno.ui.main.creditcards.mycards.backgroundImage
import com.quaveno.ui.main.creditcards.mycards.contentTopPaddingPercentage
import com.quaveno.ui.main.creditcards.mycards.textColor
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.nonScaledSp
import com.quaveno.R

/**
 * Marks the activity for Hilt injection; the annotation requires it to extend the matching Hilt
 * base class, as it does here.
 */
@AndroidEntryPoint
class CreditCardDetailsActivity : Hilt_CreditCardDetailsActivity() {

    companion object {
        /**
         * The extra keys are plain string literals, so whatever reads these extras must use
         * exactly the same strings; both values must be types putExtra accepts.
         */
        fun newIntent(
            context: Context,
            creditCard: CreditCard,
            meaWalletCredentials: MeaWalletCredentials
        ) =
            Intent(context, CreditCardDetailsActivity::class.java).apply {
                putExtra("extra_credit_card", creditCard)
                putExtra("extra_mea_wallet_credentials", meaWalletCredentials)
            }
    }

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes such as rotation.
     */
    private val viewModel: CreditCardDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Card data is sensitive: block screenshots and screen recording
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // init runs after the secure flag is set, so the first composed frame is already
        // protected.
        init()
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.CardDataCleared -> finish()
            is Event.ErrorGettingCardData -> showNetworkError()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task forward and removes
     * the activities above it, this one included. Instead of being recreated, that instance
     * receives the intent and its operation extra as a new intent.
     */
    private fun showNetworkError() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // The error is built with null, so no underlying cause reaches MainActivity.
            putExtra("extra_operation", UserFeedbackOperation.ShowNetworkError(OtherError(null)))
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        startActivity(intent)
    }

    private fun init() {
        // The back arrow goes through the back-press dispatcher, so it behaves like the system
        // back button, including any registered callbacks.
        setContent {
            CreditCardDetailsScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                creditCard = viewModel.creditCard,
                viewState = viewModel.viewState
            )
        }
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below. This keeps finish() and startActivity() from being triggered while the
            // activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
        // MeaCardData is initialized at most once per process. The check avoids repeating the
        // initialization each time this activity is created.
        if (!MeaCardData.isInitialized()) {
            MeaCardData.initialize(this)
        }
    }

}

/**
 * Inset of the label and card content from the card's left and right edges; the label width
 * subtracts it twice, once per side.
 */
private val ImageContentPadding = 20.dp
/**
 * Upper bound on card width. On a 360dp-wide area, 80% gives 288dp, which is used. On 400dp, 80%
 * gives 320dp, so this 300dp cap applies.
 */
private val MaxCardImageWidth = 300.dp

/**
 * Holds no screen state of its own: the card and view state come in as parameters, and only the
 * scaffold and snackbar state are remembered here.
 */
@Composable
fun CreditCardDetailsScreen(
    navigationAction: () -> Unit,
    creditCard: CreditCard,
    viewState: ViewState
) {
    // The same scaffold state is passed to AppScaffold and used by the copy action, so the
    // confirmation appears in this scaffold's snackbar host.
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the click lambda.
    val cardNumberCopiedMessage =
        stringResource(R.string.credit_card_card_details_card_number_successfully_copied)

    // Shared by the floating button and the copy icon. It does nothing unless the view state
    // captured by this composition is DataLoaded.
    val copyCardNumber: () -> Unit = {
        with(viewState) {
            if (this !is DataLoaded) return@with

            // The number is copied through CardDataImages; this composable never holds it as a
            // string.
            cardDataImages.copyPanToClipboard()

            // showSnackbar suspends until the snackbar is dismissed, so it runs in a scope tied to
            // this composition and is cancelled if the screen leaves composition.
            coroutineScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(cardNumberCopiedMessage)
            }
        }
    }

    AppScaffold(
        stringResource(R.string.credit_card_card_details_title),
        navigationAction = navigationAction,
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        floatingActionButton = {
            with(viewState) {
                // Returning early emits nothing, so the copy button is absent until data has
                // loaded.
                if (this !is DataLoaded) return@with

                TextFloatingActionButton(
                    onClick = copyCardNumber,
                    text = stringResource(R.string.credit_card_card_details_copy_card_number)
                )
            }
        },
        content = {
            AnimatedContent(
                targetState = viewState,
                label = "view_state"
            ) { animatedState ->
                if (animatedState is DataLoaded) {
                    // Only DataLoaded draws anything. Other states leave the content area empty
                    // while AnimatedContent transitions between them.
                    CardDetails(
                        creditCard = creditCard,
                        cardDataImages = animatedState.cardDataImages,
                        onCopyCardNumberIconClick = copyCardNumber
                    )
                }
            }
        }
    )
}

/**
 * Stacks three layers in one box: the background image, which sets the box size, then the optional
 * label, then a column that matches that size and holds the card data.
 */
@Composable
fun CardDetails(
    creditCard: CreditCard,
    cardDataImages: CardDataImages,
    onCopyCardNumberIconClick: () -> Unit
) {
    // The bottom padding keeps the centered card clear of the floating copy button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = AppTheme.dimensions.fabBottomPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The shadow uses the same 12dp corner radius as the card shape. BoxWithConstraints
        // exposes maxWidth, which is used to size the card.
        BoxWithConstraints(modifier = Modifier.shadow(8.dp, RoundedCornerShape(12.dp))) {
            val cardWidth = minOf(
                maxWidth * 0.8f,
                MaxCardImageWidth
            )

            // Card with background
            Image(
                painter = painterResource(creditCard.backgroundImage),
                contentDescription = null,
                modifier = Modifier.width(cardWidth),
                contentScale = ContentScale.FillWidth,
            )

            // Alternative label
            creditCard.getLabel()?.let {
                // Width is cardWidth minus both insets, e.g. 300dp gives 260dp. The label stays on
                // one line, ellipsized, in a fixed colour that does not depend on the card's text
                // colour.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(
                            start = ImageContentPadding,
                            top = 34.dp,
                            end = ImageContentPadding
                        )
                        .width(cardWidth - ImageContentPadding * 2),
                    color = Color(0xFF19242A),
                    fontSize = 27.nonScaledSp,
                    lineHeight = 30.nonScaledSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.creditCardSemiBold
                )
            }

            // Card content
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = ImageContentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fraction applies to the box height set by the background image. With a
                // 190dp-tall card and a fraction of 0.4, the content starts 76dp down.
                Spacer(Modifier.fillMaxHeight(creditCard.contentTopPaddingPercentage))

                // Read once and passed to every field, so labels and rendered values share the
                // card's text colour.
                val textColor = creditCard.textColor

                // The holder name is rendered at 14sp; the other fields use the 18sp default of
                // getImage.
                Image(
                    bitmap = cardDataImages.getImage(
                        type = CardImageType.Name,
                        color = textColor,
                        sizeSp = 14f,
                    ),
                    contentDescription = null
                )

                Spacer(Modifier.height(AppTheme.dimensions.small))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        bitmap = cardDataImages.getImage(
                            type = CardImageType.Pan,
                            color = textColor
                        ),
                        contentDescription = null
                    )

                    Spacer(Modifier.width(AppTheme.dimensions.small))

                    // Runs the same copy action as the floating button, so it also shows the
                    // snackbar.
                    Icon(
                        painter = painterResource(R.drawable.ic_rectangles),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable(onClick = onCopyCardNumberIconClick),
                        tint = AppTheme.colors.iconSecondary
                    )
                }

                Spacer(Modifier.height(AppTheme.dimensions.large))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Field captions are ordinary localized Text; only the card values
                        // themselves are bitmaps.
                        Text(
                            text = stringResource(R.string.credit_card_valid_thru),
                            color = textColor,
                            fontSize = 11.nonScaledSp,
                            lineHeight = 13.nonScaledSp,
                            style = AppTheme.typography.creditCardMedium
                        )

                        Spacer(Modifier.height(AppTheme.dimensions.small))

                        Image(
                            bitmap = cardDataImages.getImage(
                                type = CardImageType.Expiry,
                                color = textColor,
                            ),
                            contentDescription = null
                        )
                    }
                    Spacer(Modifier.width(AppTheme.dimensions.xLarge))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.credit_card_cvv),
                            color = textColor,
                            fontSize = 11.nonScaledSp,
                            lineHeight = 13.nonScaledSp,
                            style = AppTheme.typography.creditCardMedium
                        )

                        Spacer(Modifier.height(AppTheme.dimensions.small))

                        Image(
                            bitmap = cardDataImages.getImage(
                                type = CardImageType.Cvv,
                                color = textColor,
                            ),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adapts CardDataImages to Compose. It loads the font, converts the Compose colour to an ARGB int,
 * and wraps the returned platform bitmap as an ImageBitmap.
 */
@Composable
private fun CardDataImages.getImage(
    type: CardImageType,
    color: Color,
    sizeSp: Float = 18f
): ImageBitmap {
    val context = LocalContext.current
    // remember has no key, so the font is loaded once per call site using the first context seen.
    // checkNotNull throws if the font resource cannot be loaded.
    val typeface = remember { checkNotNull(ResourcesCompat.getFont(context, R.font.rubik_medium)) }
    // This call resolves to CardDataImages' own getImage, which takes font, textColor and
    // textSize, not to this extension.
    return getImage(
        type = type,
        font = typeface,
        textColor = color.toArgb(),
        textSize = sizeSp
    ).asImageBitmap()
}
