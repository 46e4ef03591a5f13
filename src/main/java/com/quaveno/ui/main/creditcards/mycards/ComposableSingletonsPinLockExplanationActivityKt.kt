/*
 * Supplies two composable lambdas as static object fields, so each lambda is built once and then
 * reused. The first stacks a title, a muted description and two illustrated info items from the
 * top down, spaced by theme dimensions. The second shows PinLockExplanationScreen with a back
 * action that does nothing.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

@Suppress("ktlint")
internal object ComposableSingletonsPinLockExplanationActivityKt {
  /**
   * Takes the PaddingValues its caller supplies. The column fills the space it is given and is
   * inset only horizontally, by the theme's large dimension.
   */
  @JvmStatic
  val lambda_1: @Composable ((PaddingValues) -> Unit) = { innerPadding ->
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
          .fillMaxSize()
          .padding(horizontal = AppTheme.dimensions.large)
    ) {
      TitleText(text = stringResource(R.string.credit_card_pin_lock_explanation_title))
      // A small gap keeps the description close to the title, while the large gaps below set the
      // two info items apart as separate blocks.
      Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
      AppText(
          text = stringResource(R.string.credit_card_pin_lock_explanation_description),
          color = AppTheme.colors.textDisabled,
          style = AppTheme.typography.s
      )
      Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
      // Each info item pairs an illustration with its own title and description string.
      InfoItem(
          icon = painterResource(id = R.drawable.illustration_pin_lock),
          title = stringResource(R.string.credit_card_pin_lock_explanation_unlock_card_title),
          text =
          stringResource(R.string.credit_card_pin_lock_explanation_unlock_card_description)
      )
      Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
      InfoItem(
          icon = painterResource(id = R.drawable.illustration_data),
          title = stringResource(R.string.credit_card_pin_lock_explanation_go_to_atm_title),
          text = stringResource(R.string.credit_card_pin_lock_explanation_go_to_atm_description)
      )
    }
  }

  /**
   * Passing an empty navigateBack lambda means back requests from this screen have no effect.
   */
  @JvmStatic
  val lambda_2: @Composable (() -> Unit) = {
    PinLockExplanationScreen(navigateBack = {})
  }
}
