/*
 * Holds a composable lambda showing the phone number settings screen with a fixed masked number
 * and empty callbacks.
 */
package com.quaveno.ui.creditcards.phonenumbersettings

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit =
        {
            PhoneNumberSettingsScreen({}, "+4900 *****0000", {})
        }
}
