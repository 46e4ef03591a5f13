package com.quaveno.ui.notifications

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.quaveno.ui.main.NotificationPermissionDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for managing granular notification settings.
 *
 * This activity allows the user to:
 * - Toggle benefit notifications
 * - Toggle credit card notifications
 * - Toggle credit card expense notifications
 *
 * Enabling any of them asks for the notification permission through the
 * [NotificationPermissionDelegate].
 */
@AndroidEntryPoint
class NotificationSettingsActivity : ComponentActivity() {
  private val viewModel: NotificationSettingsViewModel by viewModels()

  /**
   * Created with this activity at construction, before onCreate runs.
   */
  private val notificationPermissionDelegate = NotificationPermissionDelegate(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      // LiveData yields null until its first value arrives, so the screen gets a nullable flag
      // here; the other values are read straight from the view model.
      val creditCardsEnabled by viewModel.creditCardsEnabled.observeAsState()

      // Each toggle stores the new value in the view model first, then asks for permission only
      // when switching on; switching off never prompts.
      NotificationSettingsScreen(
        onBackClick = { onBackPressedDispatcher.onBackPressed() },
        benefitsEnabled = viewModel.benefitsEnabled,
        creditCardsEnabled = creditCardsEnabled,
        benefitNotificationsEnabled = viewModel.benefitNotificationsEnabled,
        onBenefitNotificationsToggled = {
          viewModel.onBenefitNotificationsToggled(it)
          if (it) requestNotificationPermission()
        },
        creditCardNotificationsEnabled = viewModel.creditCardNotificationsEnabled,
        onCreditCardNotificationsToggled = {
          viewModel.onCreditCardNotificationsToggled(it)
          if (it) requestNotificationPermission()
        },
        creditCardExpenseNotificationsEnabled = viewModel.creditCardExpenseNotificationsEnabled,
        onCreditCardExpenseNotificationsToggled = {
          viewModel.onCreditCardExpenseNotificationsToggled(it)
          if (it) requestNotificationPermission()
        },
      )
    }
  }

  private fun requestNotificationPermission() {
    notificationPermissionDelegate.checkAndRequestNotificationPermission(true)
  }
}
