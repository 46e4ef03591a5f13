/*
 * Drives the cards screens under Robolectric against a local backend that the companion object
 * starts once for the whole class, logging in through AppDriver and reading Compose text through
 * the empty compose rule. Tests move between screens by taking the Intent an activity started from
 * its shadow and launching it with AppDriver. next takes an Intent that is already queued.
 * awaitIntent and awaitNext advance the main looper until one appears, for screens that pause
 * before they move on. Activity results are handed back explicitly with receiveResult, follow-up
 * Intents reach MainActivity through callActivityOnNewIntent, and some checks read the backend's
 * private cards map by reflection.
 */
package com.quaveno.creditcards

import com.quaveno.testing.composeSnapshotApplier
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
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
import com.quaveno.testing.click
import com.quaveno.testing.screenTexts
import com.quaveno.testing.shows
import com.quaveno.testing.waitFor
import com.quaveno.ui.applinks.AppLinksActivity
import com.quaveno.ui.creditcards.cardactivation.ActivateCardActivity
import com.quaveno.ui.creditcards.cardpin.CardPinActivity
import com.quaveno.ui.creditcards.cardactivation.CreditCardActivatedActivity
import java.util.Date
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.creditcards.sms.SmsCodeActivity
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsActivity
import android.content.ClipboardManager
import org.junit.Assert.assertTrue
import android.telephony.TelephonyManager
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionActivity
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import com.quaveno.ui.main.creditcards.mycards.PinLockExplanationActivity
import com.quaveno.data.models.CreditCardOperation
import com.quaveno.ui.creditcards.PhoneNumberVerifiedActivity
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity
import com.quaveno.ui.main.settings.SettingsActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity
import org.junit.Assert.assertEquals
import com.google.gson.JsonObject
import androidx.test.platform.app.InstrumentationRegistry
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonActivity
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationActivity
import org.junit.Assert.assertFalse
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cards tab, card activation, lock/unlock, the SMS code before card details, PIN and
 * Google Pay, termination, transactions, the PIN-lock explanation and phone verification, as the
 * cardholder uses them.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        // A lateinit var rather than a val, because sendingTheSmsCodeWithoutAConnectionSaysSo
        // stops this server and stores a new one on the same port in this field.
        lateinit var backend: BackendServer
        // @JvmStatic is required because JUnit 4 runs @BeforeClass and @AfterClass only on static
        // methods.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    /**
     * Rules with a lower order wrap those with a higher one, so this applier surrounds the compose
     * rule. The settled rule keeps the default order of -1 and wraps both.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()

    /**
     * The empty rule launches no activity of its own; it finds whatever Compose content the
     * screens started through AppDriver have set.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** The screen that [from] started last, skipping the permission requests Android shows meanwhile. */
    private fun <A : Activity> next(from: Activity): A {
        // Takes started Intents one at a time. Intents without a component, such as the permission
        // requests, are dropped and the loop reads the next one.
        while (true) {
            // An empty queue fails the test with the activity's name and the visible texts. fail
            // returns nothing usable, so the cast to Nothing lets it stand where an Intent is
            // expected; fail throws before the cast runs.
            val intent = shadowOf(from).nextStartedActivity ?: fail("${from.javaClass.simpleName} started no screen; shown: ${compose.screenTexts()}") as Nothing
            // The Intent is passed as the app built it, so its component, extras and flags reach
            // the new screen; get returns the activity instance.
            if (intent.component != null) return AppDriver.launch<A>(intent).get()
        }
    }

    /**
     * Waits until [from] starts a screen; returns its Intent (permission requests passed over). The
     * clock runs meanwhile: screens show a success state for half a second before they move on.
     */
    private fun awaitIntent(from: Activity): Intent {
        try {
            AppDriver.waitUntil("the next screen") {
                // Each poll advances virtual time by 100 ms, so a half-second success state lets
                // the next screen start after about five polls.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Consumes component-less Intents at the head of the queue, so the check below
                // only succeeds for a real screen. The loop ends when the head has a component or
                // the queue is empty.
                while (shadowOf(from).peekNextStartedActivity()?.component == null && shadowOf(from).peekNextStartedActivity() != null)
                    shadowOf(from).nextStartedActivity
                // The lambda's last expression is the condition: true once a started screen is
                // waiting in the queue.
                shadowOf(from).peekNextStartedActivity() != null
            }
        } catch (e: AssertionError) {
            // Rethrown with the visible texts appended, so a timeout shows which screen the app
            // stopped on.
            throw AssertionError("${e.message}; shown: ${compose.screenTexts()}")
        }
        // Pops the Intent that the loop above only peeked at, so the next call sees the one after
        // it.
        return shadowOf(from).nextStartedActivity
    }

    /**
     * Use this instead of next where the screen delays before starting the next one.
     */
    private fun <A : Activity> awaitNext(from: Activity): A = AppDriver.launch<A>(awaitIntent(from)).get()

    /** Logs in as the cardholder and opens the card that a link names, as the app links do. */
    private fun openCardFromLink(cardId: String): MainActivity {
        // The main screen from logIn is finished straight away. Only the login is needed here; the
        // MainActivity returned below comes from following the link screen.
        AppDriver.logIn("cards@example.com").finish()
        // setClass aims the VIEW Intent at AppLinksActivity directly, so no intent-filter
        // resolution is involved; the card id is the link's last path segment.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.expenses.example/cards/$cardId"))
            .setClass(ApplicationProvider.getApplicationContext<MyApplication>(), AppLinksActivity::class.java)
        val links = AppDriver.launch<AppLinksActivity>(link).get()
        // follow returns the MainActivity that the link screen passes on to, already showing the
        // card.
        return AppDriver.follow<MainActivity>(links).get()
    }

    @Test
    fun cardsTabShowsMyCardAndItsTransactions() {
        val main = AppDriver.logIn("cards@example.com")
        // Waits until the tab bar is laid out and shown before it is clicked.
        AppDriver.waitUntil("the cards tab") { main.findViewById<View>(R.id.tab_cards).isShown }
        main.findViewById<View>(R.id.tab_cards).performClick()
        // Matched as part of a longer text rather than as a whole node text.
        compose.waitFor("4242", substring = true)
        // card-1's monthly limit 1000.00 less this month's seeded purchases 89.90 and 4.50, plus the refund 10.00, as the app formats money
        compose.waitFor("915,60\u00A0€")
        // The unspent amount above and the limit itself are shown in the same format: dot
        // grouping, comma decimals and a no-break space before the euro sign.
        compose.waitFor("1.000,00\u00A0€")
        compose.click("Transactions")
        compose.waitFor("Rail Co")
        main.finish()
    }

    @Test
    fun activatingCardWithWrongDigitsShowsErrorThenRightDigitsShowPin() {
        // The seeded card-2 offers activation, as the button below shows.
        val main = openCardFromLink("card-2")
        compose.waitFor("Activate card")
        compose.click("Activate card")
        // next is enough here because the activation screen starts on the click itself, with no
        // delay.
        val activation = next<ActivateCardActivity>(main)
        compose.waitFor("Enter the last 4 digits of your card")
        // Typing the four digits triggers the check by itself; no button is pressed.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("1234")
        compose.waitFor("These digits don't match your card.")

        // Replacement swaps out the wrong 1234 instead of appending to it, as performTextInput
        // would.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("8888")
        // the success state stays on screen for half a second before the PIN screen opens
        awaitNext<CardPinActivity>(activation)
        // The PIN is shown as its digits separated by spaces.
        compose.waitFor("5 6 7 8")
    }

    @Test
    fun gotItOnTheActivationPinClosesThePinAndShowsTheConfirmation() {
        val main = AppDriver.logIn("cards@example.com")
        // Opened directly with PIN 5678, the Boolean set as for the activation case in the test's
        // name, and a Date 60,000 ms ahead of now.
        val pin = AppDriver.launch<CardPinActivity>(CardPinActivity.newIntent(main, "5678", true, Date(System.currentTimeMillis() + 60_000))).get()
        compose.waitFor("5 6 7 8")
        compose.click("Got it")
        assertTrue("the PIN screen stays open below the confirmation", pin.isFinishing)
        // Read without waiting, so the click must start the confirmation at once; a missing Intent
        // makes this line throw.
        assertEquals(CreditCardActivatedActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockingAndUnlockingACardChangesItOnTheServer() {
        openCardFromLink("card-1")
        compose.waitFor("Lock")
        compose.click("Lock")
        // the confirmation dialog's button
        compose.waitFor("Lock card")
        compose.click("Lock card")
        compose.waitFor("Unlock")
        compose.click("Unlock")
        // Both conditions are needed: the card counts as unlocked only once Lock is back and
        // Unlock is gone.
        AppDriver.waitUntil("the card unlocked") { compose.shows("Lock") && !compose.shows("Unlock") }
    }

    @Test
    fun phoneNumberStepAcceptsOnlyAValidNumber() {
        val main = AppDriver.logIn("cards@example.com")
        // get is not called because nothing is read from the activity; the checks go through the
        // compose rule.
        AppDriver.launch<PhoneNumberActivity>(PhoneNumberActivity.newIntent(main, PhoneNumberUseCase.MissingPhoneNumber))
        compose.waitFor("Send SMS code")
        // this device reports no country, so the number is typed with its calling code
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("+4912")
        // +4912 is too short to be a valid number, so the button stays disabled; the full number
        // below enables it.
        compose.onAllNodesWithText("Send SMS code").onFirst().assertIsNotEnabled()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("+4915112345678")
        compose.onAllNodesWithText("Send SMS code").onFirst().assertIsEnabled()
    }

    @Test
    fun sendingTheSmsCodeWithoutAConnectionSaysSo() {
        val main = AppDriver.logIn("cards@example.com")
        val phone = AppDriver.launch<PhoneNumberActivity>(PhoneNumberActivity.newIntent(main, PhoneNumberUseCase.MissingPhoneNumber)).get()
        compose.waitFor("Send SMS code")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("+4917612345699")
        // The port is kept so the replacement server listens where the app already sends its
        // requests.
        val port = backend.port()
        backend.stop() // the connection drops
        try {
            compose.click("Send SMS code")
            AppDriver.waitForMessage(phone, "No internet connection.")
        } finally {
            // Restarting in finally gives later tests in the class a backend even when this test
            // fails, and the companion field then holds the new server.
            backend = BackendServer.start(port)
        }
    }

    /** Taps [action] on the card, types the code the server sent into SmsCodeActivity; returns the screen it hands back to. */
    private fun verifyBySms(main: MainActivity, action: String, code: (String) -> String = { it }): SmsCodeActivity {
        compose.waitFor(action)
        compose.click(action)
        val sms = next<SmsCodeActivity>(main)
        compose.waitFor("To see sensitive card data, enter the code we sent to", substring = true)
        // the resend countdown starts when the server has sent the code
        compose.waitFor("Resend code in", substring = true)
        // pushableCode reads the code the backend issued for this user; the code lambda may alter
        // it before typing, as the wrong-code test does. The !! fails at once if no code was
        // issued.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(code(backend.pushableCode("cards@example.com")!!))
        return sms
    }

    /** Hands the result that [sms] finished with back to the screen that asked for it. */
    private fun returnResult(sms: SmsCodeActivity, main: MainActivity) {
        // the screen shows its success state for half a second before it finishes
        try {
            // Polls in 100 ms steps of virtual time until the SMS screen has finished, which takes
            // about five steps for the half-second success state.
            AppDriver.waitUntil("the SMS code screen to finish") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                sms.isFinishing
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${compose.screenTexts()}")
        }
        // main receives the result as the answer to the Intent that started the SMS screen, with
        // the result code and data that screen finished with.
        shadowOf(main).receiveResult(sms.intent, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)
    }

    @Test
    fun cardDetailsShowAfterTheSmsCode() {
        val main = openCardFromLink("card-1")
        val sms = verifyBySms(main, "Show details")
        returnResult(sms, main)
        // next rather than awaitNext, because main starts the details screen while it handles the
        // result above.
        next<CreditCardDetailsActivity>(main)
        compose.waitFor("Copy card number")
        compose.click("Copy card number")
        // Reads the app's clipboard directly. The copied number is expected to start with 0000 in
        // the seeded data.
        val clip = ApplicationProvider.getApplicationContext<MyApplication>().getSystemService(ClipboardManager::class.java).primaryClip
        assertTrue(clip!!.getItemAt(0).text.startsWith("0000"))
        // the "copied" snackbar stays for its duration; let it go so that it keeps no later test busy
        compose.waitFor("Card number copied")
        // Moves the compose clock 10 s ahead so the snackbar's display time runs out.
        compose.mainClock.advanceTimeBy(10_000)
        AppDriver.waitUntil("the snackbar gone") { !compose.shows("Card number copied") }
    }

    @Test
    fun showPinOfAnActiveCardAfterTheSmsCode() {
        val main = openCardFromLink("card-4")
        val sms = verifyBySms(main, "View PIN")
        returnResult(sms, main)
        next<CardPinActivity>(main)
        compose.waitFor("4 3 2 1")
    }

    @Test
    fun wrongSmsCodeShowsTheErrorAndOpensNothing() {
        val main = openCardFromLink("card-1")
        // Each digit d is typed as 9 - d, which never equals d, so every digit is wrong: 123456 is
        // typed as 876543.
        val sms = verifyBySms(main, "Show details") { right -> right.map { '0' + ('9' - it) }.joinToString("") }
        compose.waitFor("Wrong code. Please try again.")
        // The screen stays open, so no result goes back to main and no details screen is started.
        assertFalse(sms.isFinishing)
    }

    @Test
    fun terminatingACardWithAReasonTerminatesItOnTheServer() {
        val main = openCardFromLink("card-5")
        compose.waitFor("Terminate")
        compose.click("Terminate")
        val reason = next<CreditCardTerminationReasonActivity>(main)
        compose.waitFor("Why do you want to terminate the card ending in 7777?")
        // no reason picked yet
        compose.onAllNodesWithText("Confirm").onFirst().assertIsNotEnabled()
        compose.click("I don't need this card anymore")
        compose.click("Confirm")
        // Polls until the reason screen starts the confirmation after Confirm.
        val confirmation = awaitNext<CreditCardTerminationConfirmationActivity>(reason)
        compose.waitFor("Terminate this card?")
        compose.click("Terminate card")
        // The confirmation's next Intent is delivered to the running main screen as a new Intent,
        // instead of launching another MainActivity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, awaitIntent(confirmation))
        // Polls the server's copy of the card until its status reads TERMINATED.
        AppDriver.waitUntil("the card terminated on the server") { serverCard("card-5")["status"].asString == "TERMINATED" }
        assertEquals("OTHER", serverCard("card-5")["_terminationReason"].asString)
    }

    /** The card as the backend replacement holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun serverCard(id: String): JsonObject =
        (BackendServer::class.java.getDeclaredField("cards").apply { isAccessible = true }.get(backend) as Map<String, JsonObject>)[id]!!

    @Test
    fun transactionSummaryShowsTheTransactionAndOpensItsExpense() {
        val main = AppDriver.logIn("cards@example.com")
        AppDriver.waitUntil("the cards tab") { main.findViewById<View>(R.id.tab_cards).isShown }
        main.findViewById<View>(R.id.tab_cards).performClick()
        compose.waitFor("Transactions")
        compose.click("Transactions")
        compose.waitFor("Rail Co")
        compose.click("Rail Co")
        val summary = next<TransactionSummaryActivity>(main)
        compose.waitFor("Submit expense")
        // The screen texts are the failure message, so a miss shows what was actually visible.
        assertTrue(compose.screenTexts().toString(), compose.shows("Purchase") && compose.shows("Confirmed") && compose.shows("4242"))
        compose.click("Submit expense")
        awaitNext<ExpenseSummaryActivity>(summary)
        // The expense screen names the card by the same last four digits that the transaction
        // shows.
        compose.waitFor("Paid by card ending in 4242")
    }

    @Test
    fun verifyingANewPhoneNumberBySmsShowsItInTheSettings() {
        val main = AppDriver.logIn("cards@example.com")
        val phone = AppDriver.launch<PhoneNumberActivity>(PhoneNumberActivity.newIntent(main, PhoneNumberUseCase.MissingPhoneNumber)).get()
        compose.waitFor("Send SMS code")
        // the seeded number ends in 78
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("+4917612345699")
        compose.click("Send SMS code")
        // Polls, since the SMS screen opens only after the send request.
        val sms = awaitNext<SmsCodeActivity>(phone)
        compose.waitFor("Code sent to +4917612345699", substring = true)
        // the phone number screen stays below with its own field
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(backend.pushableCode("cards@example.com")!!)
        // Entering the code is enough: the SMS screen checks it and moves on without any button
        // press.
        awaitNext<PhoneNumberVerifiedActivity>(sms)
        compose.waitFor("Phone number verified")

        // Settings is opened fresh from main to check that the newly verified number appears
        // there.
        val settings = AppDriver.launch<SettingsActivity>(Intent(main, SettingsActivity::class.java)).get()
        settings.findViewById<View>(R.id.ll_phone_number_row).performClick()
        next<PhoneNumberSettingsActivity>(settings)
        // The number is shown masked down to its last two digits, 99, from the number typed above.
        compose.waitFor("+***********99")
    }

    @Test
    fun addingACardFromTheGooglePaySheetAsksTheSmsCodeAndTheWalletReportsNotAdded() {
        val main = AppDriver.logIn("cards@example.com")
        // The wallet sheet is offered on the main screen right after login, before any card is
        // opened.
        compose.waitFor("Add cards to Google Pay")
        val sms = verifyBySms(main, "Add to Google Pay")
        returnResult(sms, main)
        // After the result is handed back, main starts the wallet step itself, and its Intent
        // carries the operation.
        val push = awaitIntent(main)
        // The operation extra must name card-1, the card that the sheet offered.
        assertEquals("card-1", push.getParcelableExtra<CreditCardOperation.PushToGooglePay>("extra_operation")!!.credentials.cardId)
        // Delivered to the running main screen as a new Intent, the same way the termination test
        // delivers its Intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, push)
        // the wallet stand-in reports the card not added: the sheet is gone and the card still offers it
        AppDriver.waitUntil("the sheet closed") { !compose.shows("Add cards to Google Pay") }
        main.findViewById<View>(R.id.tab_cards).performClick()
        compose.waitFor("Add to Google Pay")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the link has its place
    fun pinLockedCardExplainsHowToUnlockIt() {
        // The seeded card-6 shows the wrong-PIN lock message.
        val main = openCardFromLink("card-6")
        compose.waitFor("This card was locked after several wrong PIN entries.", substring = true)
        // the link is the message's last words: tap where the text's layout puts them
        val message = compose.onAllNodesWithText("Show more", substring = true, useUnmergedTree = true).onFirst()
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the text's current layout; index 0 is this
        // Text's layout.
        message.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val text = layouts[0].layoutInput.text.text
        val size = layouts[0].size
        // Scans the laid-out box column by column, taking every x and every fourth y, and keeps
        // the first point whose character offset lies between the start of "Show more" and the end
        // of the text. A 300 by 40 box gives at most 300 × 10 points.
        val link = (0 until size.width).flatMap { x -> (0 until size.height step 4).map { y -> Offset(x.toFloat(), y.toFloat()) } }
            .first { layouts[0].getOffsetForPosition(it) in text.indexOf("Show more") until text.length }
        // Clicks that point inside the message node.
        message.performTouchInput { click(link) }
        awaitNext<PinLockExplanationActivity>(main)
        compose.waitFor("PIN locked")
        compose.waitFor("Go to an ATM")
    }

    @Test
    fun countryPickerSetsTheCallingCodeOfTheNumber() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // A network country of de makes the screen preselect DE and +49. The earlier tests have no
        // country, so they type the calling code themselves.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")
        val main = AppDriver.logIn("cards@example.com")
        val phone = AppDriver.launch<PhoneNumberActivity>(PhoneNumberActivity.newIntent(main, PhoneNumberUseCase.MissingPhoneNumber)).get()
        compose.waitFor("+49")
        compose.click("DE")
        val picker = awaitNext<PhoneNumberCountrySelectionActivity>(phone)
        // onLast picks the picker's search field, because the phone screen's field is still in the
        // tree below it.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Austria")
        compose.waitFor("Austria")
        compose.click("Austria")
        // Choosing a country finishes the picker at once, so its result is ready to hand back.
        assertTrue(picker.isFinishing)
        // The phone screen receives the picker's result code and data as the answer to the Intent
        // that opened the picker.
        shadowOf(phone).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        compose.waitFor("+43")
        // Only the national digits are typed; with +43 chosen, they form a valid number and enable
        // the button.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("6641234567")
        compose.onAllNodesWithText("Send SMS code").onFirst().assertIsEnabled()
    }

    @Test
    fun chosenCountryStaysWhenThePhoneNumberScreenIsRecreated() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")
        val main = AppDriver.logIn("cards@example.com")
        // The controller is kept rather than the activity, so the screen can be recreated below.
        val screen = AppDriver.launch<PhoneNumberActivity>(PhoneNumberActivity.newIntent(main, PhoneNumberUseCase.MissingPhoneNumber))
        compose.waitFor("+49")
        compose.click("DE")
        // The picker's controller is kept too, so it can be torn down after its result is handed
        // back.
        val picker = AppDriver.launch<PhoneNumberCountrySelectionActivity>(awaitIntent(screen.get()))
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Austria")
        compose.waitFor("Austria")
        compose.click("Austria")
        shadowOf(screen.get()).receiveResult(picker.get().intent, shadowOf(picker.get()).resultCode, shadowOf(picker.get()).resultIntent)
        // The picker is taken through pause, stop and destroy, so only the phone screen is left
        // when it is recreated.
        picker.pause().stop().destroy()
        compose.waitFor("+43")
        // a configuration change, such as turning the device
        screen.recreate()
        // Seeing +43 again shows that the chosen country survives into the new instance instead of
        // falling back to the network country's +49.
        compose.waitFor("+43")
    }
}
