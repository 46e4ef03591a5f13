/*
 * Holds one composable lambda that draws the notification settings screen with every section
 * shown, every switch on and every callback doing nothing, so the screen renders without an
 * activity or view model.
 */
package com.quaveno.ui.notifications

import androidx.compose.runtime.Composable

object ComposableSingletonsNotificationSettingsActivityKt {
  internal val lambda_1: @Composable () -> Unit = {
    NotificationSettingsScreen(
      navigationAction = {  },
      benefitNotificationsVisible = true,
      creditCardNotificationsVisible = true,
      benefitNotificationsEnabled = true,
      onBenefitNotificationsToggled = {  },
      creditCardNotificationsEnabled = true,
      onCreditCardNotificationsToggled = {  },
      creditCardExpenseNotificationsEnabled = true,
      onCreditCardExpenseNotificationsToggled = {  },
    )
  }
}
