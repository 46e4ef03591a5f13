/*
 * Holds shared composable lambdas for the credit card details screen: a snackbar host that shows
 * each message as a SuccessCard, and three previews of CreditCardDetailsScreen, each with a
 * different mock card. lambda2 passes lambda1 as the snackbar slot, so each message's text reaches
 * SuccessCard with large horizontal padding and xSmall as its third argument. Each preview builds
 * a DataLoaded view state around an anonymous CardDataImages stub, so the screen draws without a
 * real view model. The back callback does nothing.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails

import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaveno.ui.components.SuccessCard
import com.quaveno.ui.main.creditcards.mycards.MOCK_CARDS
import com.quaveno.ui.main.creditcards.mycards.getPliantBlueCard
import com.quaveno.ui.main.creditcards.mycards.getPliantVirtualCard
import com.quaveno.ui.theme.AppTheme

/**
 * As a Kotlin object, its lambdas are created once, on first access, and every caller gets the
 * same instances.
 */
internal object ComposableSingletonsCreditCardDetailsActivityKt {
  /** snackbar data **/
  internal val lambda1: @Composable (SnackbarData) -> Unit = {
    SuccessCard(
      it.message,
      Modifier.padding(horizontal = AppTheme.dimensions.large),
      AppTheme.dimensions.xSmall
    )
  }

  /** snackbar host **/
  internal val lambda2: @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(hostState = it, snackbar = lambda1)
  }

  /** preview with first mock card **/
  internal val lambda3: @Composable () -> Unit = {
    CreditCardDetailsScreen(
      onBackClicked = {},
      cardToShow = MOCK_CARDS.first(),
      viewState = CreditCardDetailsViewModel.ViewState.DataLoaded(
        object : CreditCardDetailsViewModel.CardDataImages {
          // The type, font, colour and size arguments are ignored, so every image slot on the
          // screen gets the same kind of placeholder.
          override fun getImage(
            type: CreditCardDetailsViewModel.CardDataImages.CardImageType,
            font: Typeface,
            textColor: Int,
            textSize: Float
          ): Bitmap {
            // A new 20 by 20 ARGB_8888 bitmap is allocated on every call, so repeated
            // recompositions each create a fresh bitmap.
            return Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
          }

          // Returning false tells the screen that the card number was not copied.
          override fun copyPanToClipboard(): Boolean {
            return false
          }
        }
      )
    )
  }

  /** preview with Pliant blue card **/
  internal val lambda4 = @Composable {
    // Same stub as lambda3. Only the card differs, taken from MOCK_CARDS by getPliantBlueCard.
    CreditCardDetailsScreen(
      onBackClicked = {},
      cardToShow = MOCK_CARDS.getPliantBlueCard(),
      viewState = CreditCardDetailsViewModel.ViewState.DataLoaded(
        object : CreditCardDetailsViewModel.CardDataImages {
          override fun getImage(
            type: CreditCardDetailsViewModel.CardDataImages.CardImageType,
            font: Typeface,
            textColor: Int,
            textSize: Float
          ): Bitmap {
            return Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
          }

          override fun copyPanToClipboard(): Boolean {
            return false
          }
        }
      )
    )
  }

  /** preview with Pliant virtual card **/
  internal val lambda5 = @Composable {
    // Same stub again. The card comes from getPliantVirtualCard, which shows the screen in its
    // virtual card form.
    CreditCardDetailsScreen(
      onBackClicked = {},
      cardToShow = MOCK_CARDS.getPliantVirtualCard(),
      viewState = CreditCardDetailsViewModel.ViewState.DataLoaded(
        object : CreditCardDetailsViewModel.CardDataImages {
          override fun getImage(
            type: CreditCardDetailsViewModel.CardDataImages.CardImageType,
            font: Typeface,
            textColor: Int,
            textSize: Float
          ): Bitmap {
            return Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
          }

          override fun copyPanToClipboard(): Boolean {
            return false
          }
        }
      )
    )
  }
}
