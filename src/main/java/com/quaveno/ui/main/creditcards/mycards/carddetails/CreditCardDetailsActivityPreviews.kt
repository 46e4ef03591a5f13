/*
 * Declares three Compose previews of the credit card details screen, one per sample card:
 * physicalCreditCard, pliantCreditCard and pliantVirtualCreditCard. Each wraps
 * CreditCardDetailsScreen in AppTheme so the preview renders with the app's theme. Each passes an
 * empty lambda as the first argument and shares previewState, so the three differ only in the card
 * they render.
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
import com.quaveno.ui.base.BaseActivity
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
import com.quaveno.data.models.creditcards.getLabelOnCard
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.CardDataImages
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.CardDataImages.CardImageType
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.ViewState
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.ViewState.DataLoaded
import com.quaveno.ui.main.creditcards.mycards.getBackgroundImage
import com.quaveno.ui.main.creditcards.mycards.getContentTopPaddingPercentage
import com.quaveno.ui.main.creditcards.mycards.getTextColor
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.nonScaledSp
import com.quaveno.R

@Preview(name = "Credit Card Details Physical")
@Composable
private fun CreditCardDetailsPhysicalPreview() {
    // Because the lambda is empty, whatever the screen does with its first parameter has no effect
    // in the preview.
    AppTheme { CreditCardDetailsScreen({}, physicalCreditCard, previewState) }
}

/**
 * Same screen, empty lambda and state as the physical preview, with only the card changed, so any
 * visual difference between the two comes from the card data.
 */
@Preview(name = "Credit Card Details Pliant Blue")
@Composable
private fun CreditCardDetailsPliantBluePreview() {
    // AppTheme wraps each preview separately, since a preview renders only what its own function
    // emits.
    AppTheme { CreditCardDetailsScreen({}, pliantCreditCard, previewState) }
}

/**
 * The third variant, with the virtual card, keeps the same lambda and previewState so it can be
 * compared side by side with the other two.
 */
@Preview(name = "Credit Card Details Pliant Virtual")
@Composable
private fun CreditCardDetailsPliantVirtualPreview() {
    AppTheme { CreditCardDetailsScreen({}, pliantVirtualCreditCard, previewState) }
}
