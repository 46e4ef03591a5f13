/*
 * Holds two fixed composable lambdas. They render the internet benefit screens with empty
 * callbacks.
 */
package com.quaveno.ui.benefits.internet.intro

import androidx.compose.runtime.Composable
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal object ComposableSingletonsInternetBenefitIntroActivityKt {
  /**
   * Shows the info screen with an amount of 50 euros.
   */
  val lambda_1: @Composable () -> Unit = { InternetBenefitInfoScreen(
    navigationAction = {},
    onNextButtonClick = {},Money.of(CurrencyUnit.EUR, 50.0))
  }
  /**
   * Renders the update screen with a null benefit.
   */
  val lambda_2: @Composable () -> Unit = { 
      UpdateInternetBenefitScreen(
          navigationAction = {},
          onUpdateClick = {},
          onDeleteClick = {},
          benefit = null
      )
  }
}
