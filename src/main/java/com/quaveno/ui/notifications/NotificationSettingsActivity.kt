/*
 * Runs the notification settings screen in an activity. The view model supplies each switch's
 * state, and the activity observes the credit card flag from LiveData. Each switch callback first
 * updates the view model. Only when a switch is turned on does it then ask for the notification
 * permission through one shared delegate. The stateless screen decides which sections appear and
 * draws each switch with a description row.
 */
package com.quaveno.ui.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.quaveno.ui.main.NotificationPermissionDelegate
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SummaryRowSwitchItem
import com.quaveno.ui.theme.AppTheme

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
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {
  /**
   * viewModels() scopes the view model to this activity, so its state survives configuration
   * changes.
   */
  private val viewModel: NotificationSettingsViewModel by viewModels()

  /**
   * Built once per activity instance. All three switches reach it only through
   * requestNotificationPermission.
   */
  private val notificationPermissionDelegate = NotificationPermissionDelegate(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      // observeAsState without an initial value yields null until the LiveData emits. The screen
      // treats null as hidden, so the credit card switches appear only after a true value arrives.
      val creditCardsEnabled by viewModel.creditCardsEnabled.observeAsState()

      // Each callback writes the new value to the view model before any permission request.
      // Turning a switch off never prompts.
      NotificationSettingsScreen(
        navigationAction = { onBackPressedDispatcher.onBackPressed() },
        benefitNotificationsVisible = viewModel.benefitsEnabled,
        creditCardNotificationsVisible = creditCardsEnabled,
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

  /**
   * Every switch that is turned on goes through this single call, so the permission check is the
   * same for all three.
   */
  private fun requestNotificationPermission() {
    notificationPermissionDelegate.checkAndRequestNotificationPermission(true)
  }
}

/**
 * Takes all state and callbacks as parameters and holds none of its own. That lets it render fixed
 * sample values as well as live view model data.
 */
@Composable
fun NotificationSettingsScreen(
    navigationAction: () -> Unit,
    benefitNotificationsVisible: Boolean,
    creditCardNotificationsVisible: Boolean?,
    benefitNotificationsEnabled: Boolean,
    onBenefitNotificationsToggled: (Boolean) -> Unit,
    creditCardNotificationsEnabled: Boolean,
    onCreditCardNotificationsToggled: (Boolean) -> Unit,
    creditCardExpenseNotificationsEnabled: Boolean,
    onCreditCardExpenseNotificationsToggled: (Boolean) -> Unit,
) {
    AppScaffold(
        stringResource(R.string.notifications), navigationAction = navigationAction
    ) {
        Column(Modifier.fillMaxWidth()) {
            if (benefitNotificationsVisible) {
                NotificationToggle(
                    benefitNotificationsEnabled,
                    onBenefitNotificationsToggled,
                    stringResource(R.string.notifications_benefit_reminder_notifications),
                    stringResource(R.string.notifications_benefit_reminder_notifications_description)
                )
            }
            // The flag is nullable, so it is compared with true. For example, on first composition
            // before the LiveData emits it is null, and both credit card switches stay hidden,
            // just as they do for false.
            if (creditCardNotificationsVisible == true) {
                NotificationToggle(
                    creditCardNotificationsEnabled,
                    onCreditCardNotificationsToggled,
                    stringResource(R.string.credit_card_notifications),
                    stringResource(R.string.credit_card_notifications_description),
                )
                // The expense switch appears only together with the card switch, but its value and
                // callback are passed separately from the card switch's.
                NotificationToggle(
                    creditCardExpenseNotificationsEnabled,
                    onCreditCardExpenseNotificationsToggled,
                    stringResource(R.string.credit_card_expenses_notifications),
                    stringResource(R.string.credit_card_expenses_notifications_description),
                )
            }
        }
    }

}


@Composable
private fun NotificationToggle(
    toggleEnabled: Boolean,
    onToggleChanged: (Boolean) -> Unit,
    toggleName: String,
    toggleDescription: String
) {
    // Large top padding separates each switch group from whatever sits above it, including the
    // first group from the top of the scaffold content.
    Column(Modifier.padding(top = AppTheme.dimensions.large)) {
        SummaryRowSwitchItem(
            toggleName,
            toggleEnabled,
            onToggleChanged
        )
        // A small gap keeps the description from touching the switch row.
        Spacer(Modifier.height(AppTheme.dimensions.small))
        // The description uses the same large horizontal inset and the disabled text colour, so it
        // reads as secondary text under the switch.
        Text(
            text = toggleDescription,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.s,
        )
    }
}

@Composable
private fun NotificationSettingsScreenPreview() {
    AppTheme {
    }
}
