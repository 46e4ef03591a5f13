/*
 * Shows the phone number settings page with a toolbar, the current number, a footer note and a
 * button to change the number. In onCreate the activity sets Compose content that reads the number
 * from its view model. The content wires the toolbar back action to the back-press dispatcher and
 * the floating button to the injected navigator. PhoneNumberSettingsScreen takes all of its data
 * and actions as parameters, which lets the preview and other callers render it with fixed values.
 */
package com.quaveno.ui.creditcards.phonenumbersettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.quaveno.ui.creditcards.CreditCardNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.RowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class PhoneNumberSettingsActivity : Hilt_PhoneNumberSettingsActivity() {
    /**
     * Hilt fills this field during super.onCreate, so it is set before the button's click handler
     * can run.
     */
    @Inject
    lateinit var creditCardNavigator: CreditCardNavigator

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity.
     */
    private val viewModel: PhoneNumberSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The number is a plain String, read from the view model each time this content
            // composes.
            PhoneNumberSettingsScreen(
                onBackPressedDispatcher::onBackPressed,
                viewModel.getPhoneNumber(),
                { creditCardNavigator.navigateToChangePhoneNumber() },
            )
        }
    }
}

/**
 * Holds no state of its own, so whatever the caller passes is exactly what is shown and invoked.
 */
@Composable
fun PhoneNumberSettingsScreen(
    navigationAction: () -> Unit,
    phoneNumber: String,
    updatePhoneNumber: () -> Unit,
) {
    AppScaffold(
        topBar = {
            AppToolbar(title = stringResource(id = R.string.phone_number), navigationAction = navigationAction)
        },
        floatingActionButton = {
            TextFloatingActionButton(onClick = updatePhoneNumber, text = stringResource(id = R.string.settings_phone_number_update_number))
        },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(height = AppTheme.dimensions.xLarge))
                // The same phone_number string serves as the toolbar title and as this row's
                // label.
                RowItem(name = stringResource(R.string.phone_number), value = phoneNumber)
                Spacer(modifier = Modifier.height(height = AppTheme.dimensions.small))
                Text(
                    text = stringResource(id = R.string.settings_phone_number_footer),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.s,
                )
            }
        },
    )
}

@Preview
@Composable
private fun PhoneNumberSettingsScreenPreview() {
    AppTheme {
        // The preview passes sample values and no-op actions, so it renders without an activity or
        // a view model.
        PhoneNumberSettingsScreen(navigationAction = {}, phoneNumber = "xxx-xxx-1234", updatePhoneNumber = {})
    }
}
