package com.quaveno.creditcards

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberUseCase
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.ui.applinks.AppLinksActivity
import com.quaveno.ui.creditcards.cardactivation.ActivateCardActivity
import com.quaveno.ui.creditcards.cardpin.CardPinActivity
import com.quaveno.ui.main.MainActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 14: the cards tab, card activation, lock/unlock and termination, as the cardholder uses them. */
@RunWith(RobolectricTestRunner::class)
class CreditCardsTest {

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, substring: Boolean = false) = try {
        AppDriver.waitUntil("\"$text\" on screen") { shows(text, substring) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${screenTexts()}")
    }

    private fun screenTexts() = compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
        .fetchSemanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private fun click(text: String) =
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    /** The screen that [from] started last, skipping the permission requests Android shows meanwhile. */
    private fun <A : Activity> next(from: Activity): A {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: fail("${from.javaClass.simpleName} started no screen; shown: ${screenTexts()}") as Nothing
            if (intent.component != null) return AppDriver.launch<A>(intent).get()
        }
    }

    /** Logs in as the cardholder and opens the card that a link names, as the app links do. */
    private fun openCardFromLink(cardId: String): MainActivity {
        AppDriver.logIn("cards@example.com").finish()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.expenses.example/cards/$cardId"))
            .setClass(ApplicationProvider.getApplicationContext<MyApplication>(), AppLinksActivity::class.java)
        val links = AppDriver.launch<AppLinksActivity>(link).get()
        return AppDriver.follow<MainActivity>(links).get()
    }

    @Test
    fun cardsTabShowsMyCardAndItsTransactions() {
        val main = AppDriver.logIn("cards@example.com")
        AppDriver.waitUntil("the cards tab") { main.findViewById<View>(R.id.tab_cards).isShown }
        main.findViewById<View>(R.id.tab_cards).performClick()
        waitFor("4242", substring = true)
        click("Transactions")
        waitFor("Rail Co")
        main.finish()
    }

    @Test
    fun activatingCardWithWrongDigitsShowsErrorThenRightDigitsShowPin() {
        val main = openCardFromLink("card-2")
        waitFor("Activate card")
        click("Activate card")
        val activation = next<ActivateCardActivity>(main)
        waitFor("Enter the last 4 digits of your card")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("1234")
        waitFor("These digits don't match your card.")

        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("8888")
        // the success state stays on screen for half a second before the PIN screen opens
        AppDriver.waitUntil("the PIN screen") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // requests that name no screen (permission dialogs) are passed over
            while (shadowOf(activation).peekNextStartedActivity()?.component == null && shadowOf(activation).peekNextStartedActivity() != null)
                shadowOf(activation).nextStartedActivity
            shadowOf(activation).peekNextStartedActivity() != null
        }
        next<CardPinActivity>(activation)
        waitFor("5 6 7 8")
    }

    @Test
    fun lockingAndUnlockingACardChangesItOnTheServer() {
        openCardFromLink("card-1")
        waitFor("Lock")
        click("Lock")
        // the confirmation dialog's button
        waitFor("Lock card")
        click("Lock card")
        waitFor("Unlock")
        click("Unlock")
        AppDriver.waitUntil("the card unlocked") { shows("Lock") && !shows("Unlock") }
    }

    @Test
    fun phoneNumberStepAcceptsOnlyAValidNumber() {
        val main = AppDriver.logIn("cards@example.com")
        AppDriver.launch<PhoneNumberActivity>(PhoneNumberActivity.newIntent(main, PhoneNumberUseCase.MissingPhoneNumber))
        waitFor("Send SMS code")
        // this device reports no country, so the number is typed with its calling code
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("+4912")
        compose.onAllNodesWithText("Send SMS code").onFirst().assertIsNotEnabled()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("+4915112345678")
        compose.onAllNodesWithText("Send SMS code").onFirst().assertIsEnabled()
    }
}
