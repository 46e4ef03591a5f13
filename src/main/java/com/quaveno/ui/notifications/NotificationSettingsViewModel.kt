/*
 * Keeps three notification switches as Compose state seeded from SettingsManager, and writes each
 * toggle to both that state and SettingsManager so the screen and the stored setting hold the same
 * value. Only the credit card toggle is also reported to Tracking. Whether the benefit and credit
 * card sections apply comes from UserManager as LiveData, and the credit card one also depends on
 * the account mode.
 */
package com.quaveno.ui.notifications

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quaveno.data.SettingsManager
import com.quaveno.data.UserManager
import com.quaveno.tracking.Tracking
import com.quaveno.ui.main.AccountMode
import com.quaveno.ui.main.MainAccount
import com.quaveno.utils.extensions.combineWith
import javax.inject.Inject

class NotificationSettingsViewModel @Inject constructor(
    private val settingsManager: SettingsManager,
    private val userManager: UserManager,
    private val tracking: Tracking
) : ViewModel() {

    /**
     * Each state is seeded once when the view model is built, so later writes to SettingsManager
     * from elsewhere do not update it.
     */
    var benefitNotificationsEnabled by mutableStateOf(settingsManager.benefitReminderNotificationsEnabled)
        private set

    var creditCardNotificationsEnabled by mutableStateOf(settingsManager.creditCardNotificationsEnabled)
        private set

    var creditCardExpenseNotificationsEnabled by mutableStateOf(settingsManager.creditCardExpenseNotificationsEnabled)
        private set

    /**
     * The lazy block runs as soon as the creditCardsEnabled initializer below reads it, which
     * happens during construction.
     */
    private val accountMode: LiveData<AccountMode> by lazy { userManager.isDelegated() }

    val benefitsEnabled = userManager.isBenefitsEnabled()

    /**
     * Credit card notification settings are only available to main accounts with credit cards enabled.
     */
    var creditCardsEnabled: LiveData<Boolean> = accountMode.combineWith(userManager.isCreditCardEnabled()) { mode, creditCardsEnabled ->
        return@combineWith mode is MainAccount && creditCardsEnabled == true
    }

    /**
     * Sets the observed state and the stored setting to the same value, and sends no tracking
     * event.
     */
    fun onBenefitNotificationsToggled(enabled: Boolean) {
        benefitNotificationsEnabled = enabled
        settingsManager.benefitReminderNotificationsEnabled = enabled
    }

    /**
     * This is the only toggle that reports to Tracking, and it sends the new value after the state
     * and the setting are updated.
     */
    fun onCreditCardNotificationsToggled(enabled: Boolean) {
        creditCardNotificationsEnabled = enabled
        settingsManager.creditCardNotificationsEnabled = enabled
        tracking.trackCreditCardNotificationsSettingToggled(enabled)
    }

    /**
     * Same pattern as the benefit toggle, with no tracking call.
     */
    fun onCreditCardExpenseNotificationsToggled(enabled: Boolean) {
        creditCardExpenseNotificationsEnabled = enabled
        settingsManager.creditCardExpenseNotificationsEnabled = enabled
    }
}
