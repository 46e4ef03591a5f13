package com.quaveno.ui.creditcards.phonenumbersettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.quaveno.ui.creditcards.CreditCardNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneNumberSettingsActivity : Hilt_PhoneNumberSettingsActivity() {
    /**
     * Set by Hilt during super.onCreate, before the content lambda can read it.
     */
    @Inject
    lateinit var creditCardNavigator: CreditCardNavigator

    private val viewModel: PhoneNumberSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Back goes through the dispatcher so registered back callbacks still run.
            PhoneNumberSettingsScreen(
                onBackPressedDispatcher::onBackPressed,
                viewModel.phoneNumber,
                { creditCardNavigator.navigateToChangePhoneNumber() },
            )
        }
    }
}
