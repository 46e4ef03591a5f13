/*
 * Shows the card-activated confirmation. When its button is pressed, it returns to the main
 * activity and asks it to open the credit cards tab.
 */
package com.quaveno.ui.creditcards.cardactivation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quaveno.data.models.NavigationOperation
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditCardActivatedActivity : Hilt_CreditCardActivatedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CreditCardActivatedScreen(
                onActionButtonClick = { navigateToMainActivity() },
            )
        }
    }

    private fun navigateToMainActivity() {
        Intent(this, MainActivity::class.java).apply {
            putExtra("extra_operation", NavigationOperation.ShowCreditCardsTab())
            // With clear-top plus single-top, an existing main activity in the task is reused: the
            // screens above it are finished, and it gets this intent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(this)
        }
    }
}
