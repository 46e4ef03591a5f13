/*
 * Shows the phone-number-verified confirmation and, when Continue is tapped, goes back to
 * MainActivity with a request to show the credit cards tab. onCreate sets the content to a private
 * wrapper that fills the shared success screen with string resources. Clicks travel back through
 * the onContinueClick lambda to navigateToMainActivity. The activity is a Hilt entry point.
 */
package com.quaveno.ui.creditcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.NavigationOperation
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberVerifiedActivity : Hilt_PhoneNumberVerifiedActivity() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, which callers use to start this screen.
         */
        fun newIntent(context: Context): Intent = Intent(
            context,
            PhoneNumberVerifiedActivity::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PhoneNumberVerifiedScreen(
                onContinueClick = { navigateToMainActivity() }
            )
        }
    }

    private fun navigateToMainActivity(){
        // The operation is attached under the key "extra_operation", so the receiving side has to
        // read that same key. CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity
        // in the task and finishes the activities above it, including this one, instead of
        // creating a new copy.
        Intent(this, MainActivity::class.java).also { mainIntent ->
            mainIntent.putExtra("extra_operation", NavigationOperation.ShowCreditCardsTab())
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also { startActivity(it) }
    }
}

@Composable
private fun PhoneNumberVerifiedScreen(
    onContinueClick: () -> Unit
) {
    // All text comes from string resources, so it follows the device locale.
    CreditCardSuccessConfirmationScreen(
        title = stringResource(R.string.credit_card_phone_number_verified_title),
        description = stringResource(R.string.credit_card_phone_number_verified_description),
        imageResId = R.drawable.illustration_phone_verified,
        actionButtonText = stringResource(R.string.continue_1),
        onActionButtonClick = onContinueClick,
        actionButtonStartIcon = R.drawable.ic_next_small
    )
}

@Preview(showBackground = true)
@Composable
private fun PhoneNumberVerifiedScreenPreview() {
    AppTheme {
        // The empty lambda means Continue does nothing in the preview.
        PhoneNumberVerifiedScreen {}
    }
}
