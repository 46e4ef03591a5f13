/*
 * Drives the settings screens, account switching and push handling end to end under Robolectric
 * against a local backend, checking both what the UI shows and what the server then holds. Each
 * test logs in through AppDriver, reaches settings through MainActivity's menu, acts on views or
 * Compose nodes, and follows the Intents one activity starts into the next screen with Robolectric
 * shadows. Server state is read directly through the post helper, which sends JSON POSTs with
 * either the bearer token the app keeps in its shared preferences or Basic credentials. One
 * backend, started before the first test and stopped after the last, serves every test in the
 * class.
 */
package com.quaveno.settings

import com.quaveno.testing.composeSnapshotApplier
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity
import com.quaveno.expense.ExpenseFlowTest
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import java.time.Duration
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity
import com.quaveno.ui.creditcards.sms.SmsCodeActivity
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import com.quaveno.data.db.AppDatabase
import com.quaveno.ui.main.MainPresenter
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherLoadingDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.quaveno.R
import com.quaveno.data.models.NavigationOperation
import com.quaveno.fcm.MyFirebaseMessagingService
import com.quaveno.testing.AppDriver
import com.quaveno.testing.click
import com.quaveno.testing.screenTexts
import com.quaveno.testing.waitFor
import com.quaveno.ui.changepassword.ChangePasswordActivity
import com.quaveno.ui.emails.EmailsActivity
import com.quaveno.ui.legal.LegalDocumentsActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.settings.SettingsActivity
import com.quaveno.ui.notifications.NotificationSettingsActivity
import com.quaveno.ui.onboarding.OnboardingActivity
import com.quaveno.ui.pdf.PdfDocumentActivity
import com.quaveno.ui.personaldetails.PersonalDetailsActivity
import com.quaveno.ui.webview.WebViewActivity
import com.quaveno.utils.LanguageUtils
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.concurrent.atomic.AtomicBoolean

/** Settings, account, e-mails, password, legal and web pages, push; the API error of a taken address. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsTest {

    /**
     * Declared without an order, this rule takes JUnit's default of -1, so it is applied outside
     * the two ordered rules below and wraps them both.
     */
    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        // Assigned in up before any test runs; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var backend: BackendServer
        // JUnit needs BeforeClass methods to be static, hence JvmStatic on this companion
        // function.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        // Runs once after the last test of the class, so every test uses the same server process.
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    /**
     * Order 0 is applied outside order 1, so the snapshot applier is in place before the Compose
     * rule starts and stays until after it ends.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()
    /**
     * An empty Compose rule launches no activity itself; the tests start their own screens, and
     * compose queries whatever Compose content those screens show.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** Settings as a person opens it: MainActivity's settings menu item. */
    private fun openSettings(email: String): SettingsActivity {
        // Returns the MainActivity of a fresh session for the given account.
        val main = AppDriver.logIn(email)
        // Fires the options-menu item on the shadow, as a tap on the menu entry would.
        shadowOf(main).clickMenuItem(R.id.settings)
        // follow yields a controller for the SettingsActivity that main started; get returns the
        // activity instance itself.
        return AppDriver.follow<SettingsActivity>(main).get()
    }

    /**
     * Collects the texts visible under the whole window, so assertions can use in on the result
     * and print it on failure.
     */
    private fun texts(activity: Activity) = AppDriver.visibleTexts(activity.window.decorView)

    /**
     * Reads the access token from the app's private preferences; it returns null once logout has
     * cleared it, which the logout test relies on.
     */
    private fun token(context: Context) =
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("access_token", null)

    /** POSTs [body] to the backend as the holder of [token]; the HTTP status and the answer. */
    private fun post(path: String, token: String?, body: String = "{}", basic: String? = null): Pair<Int, String> {
        // The path is appended to baseUrl as it is, so callers pass paths without a leading slash.
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Sent only when a token is given, so a null token makes an unauthenticated request.
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        // setRequestProperty replaces an earlier value, so when both token and basic are given the
        // Basic header wins; the credentials are Base64 encoded as HTTP Basic authentication
        // requires.
        if (basic != null) c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(basic.toByteArray()))
        // The body has to be written before responseCode is read, since reading the code sends the
        // request; use closes the stream afterwards.
        c.outputStream.use { it.write(body.toByteArray()) }
        return try {
            // Status codes of 400 and above have their body on the error stream, which may be
            // null; orEmpty then turns the answer into an empty string. A 401 therefore comes back
            // as 401 paired with the error body or an empty string.
            c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        } finally { c.disconnect() }
    }

    /**
     * Asks for page 0 with up to 100 addresses and keeps only the response body, which callers
     * search as raw JSON text.
     */
    private fun serverEmails(token: String) = post("api/v0/email/list", token, """{"page":0,"size":100}""").second

    private fun openEmails(settings: SettingsActivity): EmailsActivity {
        // The secondary-addresses row is what opens the e-mail list.
        settings.findViewById<View>(R.id.tv_secondary_email_addresses).performClick()
        return AppDriver.follow<EmailsActivity>(settings).get()
    }

    private fun typeEmail(emails: EmailsActivity, address: String) {
        // editText is non-null only when the layout holds an EditText; the double bang throws
        // otherwise.
        val field = emails.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!
        field.setText(address)
        // Sending IME_ACTION_DONE is how the address gets submitted, as if the keyboard's Done key
        // were pressed.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun settingsFromMainShowTheAccountsCompanyAddressAndPersonalDetails() {
        val settings = openSettings("employee@example.com")
        // The company arrives from the server after the screen opens, so the test waits for it
        // before reading the address line.
        AppDriver.waitUntil("the account's company") { "Example Trading GmbH" in texts(settings) }
        assertTrue(texts(settings).toString(), "Alexanderplatz 1, Berlin" in texts(settings))

        settings.findViewById<View>(R.id.tv_personal_details).performClick()
        // The personal-details row starts its own activity, which is followed and read separately.
        val details = AppDriver.follow<PersonalDetailsActivity>(settings).get()
        val shown = texts(details)
        assertTrue(shown.toString(), shown.containsAll(listOf("Erika Employee", "employee@example.com", "Example Trading GmbH", "Sales")))
    }

    @Test
    fun logoutEndsTheServerSessionClearsDataAndReturnsToOnboarding() {
        val settings = openSettings("employee@example.com")
        val token = token(settings)
        assertNotNull(token)
        // Proves the token works before logout, so the later 401 can only come from the logout
        // itself.
        assertEquals(200, post("api/v0/email/list", token, "{}").first)

        settings.findViewById<View>(R.id.tv_logout).performClick()
        AppDriver.waitUntil("the onboarding screen") {
            // generateSequence drains the started Intents until nextStartedActivity returns null;
            // any stops at the first Intent aimed at OnboardingActivity.
            generateSequence { shadowOf(settings).nextStartedActivity }.any { it.component?.className == OnboardingActivity::class.java.name }
        }
        // Logout must remove the stored token locally, not only on the server.
        assertNull(token(settings))
        // Retries until the server refuses the old token, since the session may end some time
        // after the local state is cleared.
        AppDriver.waitUntil("the server to end the session") { post("api/v0/email/list", token, "{}").first == 401 }
    }

    @Test
    fun addedEmailReachesTheServerAndAnInvalidOneIsNotSent() {
        val settings = openSettings("employee@example.com")
        val emails = openEmails(settings)
        loaded(emails)

        // An address without an at sign must be refused on the client, before any request is made.
        typeEmail(emails, "erika.work")
        assertFalse("an address without @ is not added", "erika.work" in rows(emails))
        // The refused text stays in the field instead of being cleared, so the person can correct
        // it.
        assertEquals("erika.work", emails.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!.text.toString())

        typeEmail(emails, "erika.new@example.org")
        AppDriver.waitForMessage(emails, emails.getString(R.string.email_added_successfully_message))
        assertTrue(texts(emails).toString(), "erika.new@example.org" in texts(emails))
        val onServer = serverEmails(token(settings)!!)
        // The server keeps the new address with PENDING status; both are matched as substrings of
        // the list JSON.
        assertTrue(onServer, onServer.contains("\"erika.new@example.org\"") && onServer.contains("PENDING"))
    }

    /** The server's error code 1103 (address of another account) becomes ApiError, shown as "already added". */
    @Test
    fun apiErrorCodeBecomesTheAppsErrorTypeForAnAddressTakenElsewhere() {
        val emails = openEmails(openSettings("employee@example.com"))
        // Waits for the first load to finish, so the duplicate error can't be mixed up with the
        // initial list.
        loaded(emails)

        typeEmail(emails, "approver@example.com")
        AppDriver.waitForMessage(emails, emails.getString(R.string.duplicate_email_error))
        // The row shown for the rejected address must go away again once the error arrives.
        AppDriver.waitUntil("the placeholder row removed") { "approver@example.com" !in rows(emails) }
    }

    @Test
    fun deletedEmailIsGoneFromTheServer() {
        val settings = openSettings("employee@example.com")
        val emails = openEmails(settings)
        // The seeded address appears only after the list has loaded from the server.
        AppDriver.waitUntil("the seeded address") { "erika.private@example.net" in rows(emails) }
        val list = emails.findViewById<RecyclerView>(R.id.recycler_view)
        // single throws unless exactly one laid-out row shows that address, so a duplicated row
        // also fails the test.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_email).text == "erika.private@example.net" }
        row.findViewById<View>(R.id.iv_delete).performClick()
        // The delete icon asks for confirmation in an AlertDialog; the latest dialog Robolectric
        // recorded is that one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button confirms the deletion; nothing is sent without it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        AppDriver.waitForMessage(emails, emails.getString(R.string.email_deleted))
        assertFalse("erika.private@example.net" in rows(emails))
        // The address must be absent from the server's list, not only from the screen.
        assertFalse(serverEmails(token(settings)!!).contains("erika.private@example.net"))
    }

    /**
     * Done when the swipe-refresh spinner has stopped, which the screen uses while the list is
     * being fetched.
     */
    private fun loaded(emails: EmailsActivity) = AppDriver.waitUntil("the server's list") {
        !emails.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing
    }

    /**
     * childCount covers only the rows RecyclerView has laid out, not every adapter item; the tall
     * test screen keeps the short lists fully laid out.
     */
    private fun rows(emails: EmailsActivity): List<String> {
        val list = emails.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_email).text.toString() }
    }

    @Test
    fun changePasswordShowsTheWrongCurrentPasswordThenChangesIt() {
        val settings = openSettings("controller@example.com")
        // The password row is shown only once settings know the account can change its password,
        // so the test waits for it.
        AppDriver.waitUntil("the password row") { settings.findViewById<View>(R.id.ll_password_row).isShown }
        settings.findViewById<View>(R.id.ll_password_row).performClick()
        val screen = AppDriver.follow<ChangePasswordActivity>(settings).get()
        val current = screen.findViewById<TextInputLayout>(R.id.current_password_text_input_layout)
        val new = screen.findViewById<TextInputLayout>(R.id.new_password_text_input_layout)
        val save = screen.findViewById<View>(R.id.save_button)

        current.editText!!.setText("wrong1")
        new.editText!!.setText("abcdefgh")
        // The new password has eight letters but no digit, and the save button stays disabled for
        // it.
        assertFalse("a new password without a digit can't be saved", save.isEnabled)
        // Adding a digit makes the new password acceptable, so the save can go ahead.
        new.editText!!.setText("newsecret2")
        save.performClick()
        // The wrong current password is rejected by the server, and its error lands on the
        // current-password field.
        AppDriver.waitUntil("the server's wrong-password error") { current.error == screen.getString(R.string.old_password_error) }
        // After the failed attempt the screen stays open for another try.
        assertFalse(screen.isFinishing)

        current.editText!!.setText("secret1")
        save.performClick()
        AppDriver.waitUntil("the screen to close") { screen.isFinishing }
        // Success closes the screen with RESULT_OK for the settings screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The new password must log in over Basic auth with status 200 while the old one gets 401,
        // proving the change reached the server.
        assertEquals(200, post("api/v0/login", null, "{}", basic = "controller@example.com:newsecret2").first)
        assertEquals(401, post("api/v0/login", null, "{}", basic = "controller@example.com:secret1").first)
    }

    @Test
    fun legalDocumentFromTheServerOpensAsADownloadedPdf() {
        val settings = openSettings("cards@example.com")
        // The legal row is shown only once the settings have loaded, hence the wait.
        AppDriver.waitUntil("the legal row") { settings.findViewById<View>(R.id.tv_legal).isShown }
        settings.findViewById<View>(R.id.tv_legal).performClick()
        val legal = AppDriver.follow<LegalDocumentsActivity>(settings).get()
        // The legal documents list is a Compose screen; waiting for one title shows that the
        // server's list has arrived.
        compose.waitFor("Privacy notice")
        compose.click("Cardholder terms")
        val pdf = AppDriver.follow<PdfDocumentActivity>(legal).get()
        compose.waitFor("Cardholder terms")
        AppDriver.waitUntil("the PDF in the cache") {
            // A cached file counts only if it ends in .pdf and starts with the four bytes of the
            // PDF header, so an error page saved under that name fails.
            pdf.cacheDir.listFiles().orEmpty().any { it.name.endsWith(".pdf") && it.readBytes().take(4) == "%PDF".toByteArray().toList() }
        }
    }

    @Test
    fun tokenRefreshRegistersTheDeviceOnTheServer() {
        AppDriver.logIn("approver@example.com")
        // setupService creates the messaging service and runs its onCreate, as the system would.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("fcm-token-1")
        // The token the service receives must reach the server as one of the devices registered
        // for the logged-in account.
        AppDriver.waitUntil("the device on the server") { "fcm-token-1" in backend.devices("approver@example.com").values }
    }

    @Test
    fun expenseRejectedPushPostsANotificationThatOpensTheExpense() {
        AppDriver.logIn("employee@example.com")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Only a data payload is set; its type, expense id and expense type are what the service
        // reads to build the notification.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm")
            .setData(mapOf("type" to "expense-reject", "expenseId" to "exp-6", "expenseType" to "PAYMENT"))
            .build())
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        // The notification may be posted off the calling thread, hence the wait before reading it.
        AppDriver.waitUntil("the notification") { manager.allNotifications.isNotEmpty() }
        // single also fails if the push posted more than one notification.
        val posted = manager.allNotifications.single()
        assertEquals(service.getString(R.string.expense_update), shadowOf(posted).contentTitle.toString())
        assertEquals(service.getString(R.string.expense_rejected_notif_body), shadowOf(posted).contentText.toString())
        // On Android 8 and later a notification on a channel that doesn't exist isn't shown, so
        // the channel must have been created.
        assertNotNull("its channel exists", service.getSystemService(NotificationManager::class.java).getNotificationChannel(posted.channelId))
        // savedIntent is the Intent inside the notification's PendingIntent, which is what a tap
        // would start.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(NavigationOperation.ShowExpense("exp-6"), opens.getParcelableExtra<NavigationOperation>("extra_operation"))
    }

    @Test
    fun accountSwitcherSwitchesToTheOtherOrganisationsAccount() {
        val settings = openSettings("employee@example.com")
        AppDriver.waitUntil("the company row") { "Example Trading GmbH" in texts(settings) }
        // The company section opens the account switcher, whose entries are Compose nodes.
        settings.findViewById<View>(R.id.company_section).performClick()
        compose.waitFor(settings.getString(R.string.settings_accounts_switch_company_entity))
        compose.click("Example Labs GmbH")

        var main: Intent? = null
        try {
            AppDriver.waitUntil("MainActivity after the switch") {
                // Started Intents without a component are skipped; all drained Intents are
                // consumed, so only the first explicit one is kept.
                main = generateSequence { shadowOf(settings).nextStartedActivity }.firstOrNull { it.component != null }
                main != null
            }
        } catch (e: AssertionError) { throw AssertionError("${e.message}; shown: ${texts(settings)} ${compose.screenTexts()}") }
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(NavigationOperation.ShowAccountSwitchSuccessful("Example Labs GmbH"), main!!.getParcelableExtra<NavigationOperation>("extra_operation"))
        val session = post("api/v0/login", token(settings), "{}")
        // A login call with the stored token now returns the session of the other organisation's
        // account, so the token itself belongs to that account.
        assertTrue(session.toString(), session.second.contains("erika@labs.example.com"))
    }

    @Test
    fun cardExpenseNotificationsSwitchedOffPostNoCardPush() {
        val settings = openSettings("cards@example.com")
        AppDriver.waitUntil("the notifications row") { settings.findViewById<View>(R.id.tv_notifications).isShown }
        settings.findViewById<View>(R.id.tv_notifications).performClick()
        // Only waiting for the screen to start matters here; the switch is then reached through
        // compose.
        AppDriver.follow<NotificationSettingsActivity>(settings)
        val label = settings.getString(R.string.credit_card_expenses_notifications)
        compose.waitFor(label)
        // The card-expense switch is the screen's last one.
        compose.onAllNodes(isToggleable()).onLast().assertIsOn().performClick().assertIsOff()

        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The amount and currency are the same fields a card push carries when notifications are
        // enabled, so only the setting can stop it.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("type" to "creditcard-transaction-pending",
            "expenseId" to "exp-9", "merchantName" to "Coffee Bar", "transactionAmount" to "-450", "transactionCurrency" to "EUR")).build())
        // Runs all work queued on the main looper, so a notification that would be posted has been
        // posted by now.
        shadowOf(Looper.getMainLooper()).idle()
        // With card-expense notifications off, the pending-transaction push must post nothing at
        // all.
        assertTrue(shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun languageDialogSwitchesTheAppLanguageAndReopensSettings() {
        val settings = openSettings("employee@example.com")
        settings.findViewById<View>(R.id.tv_language).performClick()
        try {
            compose.waitFor("Deutsch")
            compose.click("Deutsch")
            shadowOf(Looper.getMainLooper()).idle()
            // The choice is applied through AppCompat's per-app locales, whose tags read exactly
            // de after the tap.
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
            // first throws if no explicit Intent was started, which fails the test at that point.
            val again = generateSequence { shadowOf(settings).nextStartedActivity }.first { it.component != null }
            assertEquals(SettingsActivity::class.java.name, again.component?.className)
            // The reopened settings carry a flag, so they can confirm the language change.
            assertTrue(again.getBooleanExtra(SettingsActivity.EXTRA_LANGUAGE_CHANGED_SUCCESSFULLY, false))
        } finally {
            // App locales stay set across tests in the same process, so they are reset to the
            // empty list, meaning the system languages, even when an assertion fails.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }

    @Test
    fun aboutOpensTheInAppWebPage() {
        val settings = openSettings("employee@example.com")
        settings.findViewById<View>(R.id.tv_about).performClick()
        val web = AppDriver.follow<WebViewActivity>(settings).get()
        // The web screen's action bar title must be the about string.
        assertEquals(settings.getString(R.string.about_circula), (web as AppCompatActivity).supportActionBar?.title)
        // The about link is a format string filled with the app's default language, so the loaded
        // URL depends on that language.
        assertEquals(settings.getString(R.string.about_link, LanguageUtils.getDefaultLanguage()),
            shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** Waits until [settings] starts MainActivity (as showMain does); returns that Intent. */
    private fun mainStartedBy(settings: Activity): Intent {
        // Set inside the wait lambda and read after it, hence a captured var.
        var main: Intent? = null
        AppDriver.waitUntil("MainActivity started") {
            // Intents without a component are skipped; every drained Intent is consumed.
            main = generateSequence { shadowOf(settings).nextStartedActivity }.firstOrNull { it.component != null }
            main != null
        }
        // Non-null here, since waitUntil returns only after the lambda has given true.
        return main!!
    }

    /** The loading dialogs [settings] shows, as "class:isMainAccount". */
    private fun recordLoadingDialogs(settings: AppCompatActivity) = mutableListOf<String>().also { seen ->
        settings.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The false passed below keeps the callback to fragments of this manager, not to their
            // child fragments.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                // Records the class name and the isMainAccount flag, so the order and the
                // direction of each switch can be compared as plain strings.
                if (f is DelegatedAccountSwitcherLoadingDialog) seen += "${f.javaClass.simpleName}:${f.isMainAccount}"
            }
        }, false)
    }

    @Test
    fun delegateLoginToAnotherAccountAndBack() {
        val settings = openSettings("approver@example.com")
        AppDriver.waitUntil("the accounts section") { settings.findViewById<View>(R.id.accounts_section).isShown }
        assertTrue(texts(settings).toString(), "Anton Approver" in texts(settings))
        val loading = recordLoadingDialogs(settings)
        // The account row opens the list of accounts this person may act for.
        settings.findViewById<View>(R.id.account).performClick()
        compose.waitFor(settings.getString(R.string.settings_accounts_subtitle_assistant_account))
        compose.click("Erika Employee")
        // Starting MainActivity marks the switch as finished.
        val main = mainStartedBy(settings)
        @Suppress("DEPRECATION")
        assertEquals(NavigationOperation.ShowFirstVisibleTab, main.getParcelableExtra<NavigationOperation>("extra_operation"))
        // Exactly one loading dialog appeared, with isMainAccount false since the target is not
        // the person's own account.
        assertEquals(listOf("DelegatedAccountSwitcherLoadingDialog:false"), loading)
        val acting = post("api/v0/login", token(settings), "{}").second
        // The server must now see the token acting for the other account, with delegated set to
        // true in the session JSON.
        assertTrue(acting, acting.contains("employee@example.com") && acting.contains("\"delegated\":true"))

        // Back: settings again from the MainActivity the switch opened; the account row leaves the delegated account.
        val mainAgain = AppDriver.launch<MainActivity>(main).get()
        shadowOf(mainAgain).clickMenuItem(R.id.settings)
        val assistant = AppDriver.follow<SettingsActivity>(mainAgain).get()
        val switchBack = assistant.getString(R.string.settings_accounts_switch_back)
        // The account row changes to the switch-back text while a delegated account is active.
        AppDriver.waitUntil("the switch-back row") { switchBack in texts(assistant) }
        val loadingBack = recordLoadingDialogs(assistant)
        assistant.findViewById<View>(R.id.account).performClick()
        // The starting Intent itself is not needed here; waiting for it marks the end of the way
        // back.
        mainStartedBy(assistant)
        // The way back shows a single loading dialog with isMainAccount true.
        assertEquals(listOf("DelegatedAccountSwitcherLoadingDialog:true"), loadingBack)
        val own = post("api/v0/login", token(assistant), "{}").second
        // The token must again belong to the person's own account, with delegated false.
        assertTrue(own, own.contains("approver@example.com") && own.contains("\"delegated\":false"))
    }

    @Test
    fun assistantModeHidesTheMileageAddresses() {
        val settings = openSettings("approver@example.com")
        AppDriver.waitUntil("the accounts section") { settings.findViewById<View>(R.id.accounts_section).isShown }
        settings.findViewById<View>(R.id.account).performClick()
        compose.waitFor("Erika Employee")
        compose.click("Erika Employee")
        // Launches the MainActivity the switch started, so the settings opened next belong to the
        // delegated session.
        val main = AppDriver.launch<MainActivity>(mainStartedBy(settings)).get()
        shadowOf(main).clickMenuItem(R.id.settings)
        val assistant = AppDriver.follow<SettingsActivity>(main).get()
        // The switch-back row confirms delegated mode before the check below.
        AppDriver.waitUntil("the switch-back row") { assistant.getString(R.string.settings_accounts_switch_back) in texts(assistant) }
        // The mileage addresses section must not be shown while acting for another account.
        assertFalse(texts(assistant).toString(), assistant.findViewById<View>(R.id.view_section_mileage_addresses).isShown)
    }

    @Test
    fun accountsSectionStaysHiddenWithoutDelegatedAccounts() {
        val settings = openSettings("employee@example.com")
        // Waiting for the company makes sure the settings have loaded, so a hidden section is not
        // simply still loading.
        AppDriver.waitUntil("the account's company") { "Example Trading GmbH" in texts(settings) }
        // The accounts section stays hidden for an account that has no delegated accounts.
        assertFalse(settings.findViewById<View>(R.id.accounts_section).isShown)
    }

    /** Posts a data push of [data] to the service as FCM would; the notification it posts, if any. */
    private fun push(service: MyFirebaseMessagingService, data: Map<String, String>): android.app.Notification? {
        // Clears what earlier pushes posted, so the notification returned below can only come from
        // this push.
        service.getSystemService(NotificationManager::class.java).cancelAll()
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
        // Runs the main looper's queued work, so any notification is already posted when the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null both when nothing was posted and when more than one notification appeared.
        return manager.allNotifications.singleOrNull()
    }

    private fun operationOf(posted: android.app.Notification): NavigationOperation? {
        val opens = shadowOf(posted.contentIntent).savedIntent
        // Every push notification checked here must open MainActivity; the operation in the extra
        // says which screen follows.
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        @Suppress("DEPRECATION")
        return opens.getParcelableExtra("extra_operation")
    }

    @Test
    fun eachPushTypePostsItsNotificationThatOpensItsOperation() {
        AppDriver.logIn("cards@example.com")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Local helpers read title and text from the notification's shadow; the text may be null.
        fun title(n: android.app.Notification) = shadowOf(n).contentTitle.toString()
        fun body(n: android.app.Notification) = shadowOf(n).contentText?.toString()

        val benefit = push(service, mapOf("type" to "benefit-reject", "benefitId" to "ben-1"))!!
        assertEquals(service.getString(R.string.benefit_update), title(benefit))
        assertEquals(service.getString(R.string.benefit_rejected_notification_message), body(benefit))
        // A rejected benefit opens ShowBenefit with the benefit id from the push.
        assertEquals(NavigationOperation.ShowBenefit("ben-1"), operationOf(benefit))

        val confirmed = push(service, mapOf("type" to "creditcard-transaction-pending", "expenseId" to "exp-9",
            "merchantName" to "Coffee Bar", "transactionAmount" to "-450", "transactionCurrency" to "EUR"))!!
        // An amount of -450 must appear as 4.50 in the title; commas become points first, so a
        // locale with a decimal comma passes as well.
        assertTrue(title(confirmed), "Coffee Bar" in title(confirmed) && "4.50" in title(confirmed).replace(',', '.'))
        assertEquals(service.getString(R.string.credit_card_transaction_success_notification_body), body(confirmed))
        // The pending card transaction opens its expense through ShowExpense with the second
        // argument true.
        assertEquals(NavigationOperation.ShowExpense("exp-9", true), operationOf(confirmed))

        val declined = push(service, mapOf("type" to "creditcard-transaction-declined", "transactionId" to "tx-7",
            "merchantName" to "Fuel Stop", "transactionAmount" to "-9900", "transactionCurrency" to "EUR"))!!
        // An amount of -9900 must show as 99, next to the merchant name, in the title.
        assertTrue(title(declined), "Fuel Stop" in title(declined) && "99" in title(declined))
        // A declined transaction carries no expense, so it opens the transaction by its id.
        assertEquals(NavigationOperation.ShowTransaction("tx-7"), operationOf(declined))

        val refund = push(service, mapOf("type" to "creditcard-transaction-refund", "expenseId" to "exp-10",
            "merchantName" to "Book Shop", "transactionAmount" to "1200", "transactionCurrency" to "EUR"))!!
        // A refund has a positive amount: 1200 is shown as 12.
        assertTrue(title(refund), "Book Shop" in title(refund) && "12" in title(refund))
        assertEquals(NavigationOperation.ShowExpense("exp-10"), operationOf(refund))

        val monthEnd = push(service, mapOf("type" to "creditcard-open-expenses-end-of-month",
            "openExpenses" to "3", "currentDate" to "2026-11-30"))!!
        assertEquals(service.getString(R.string.credit_card_end_of_month_notification_title), title(monthEnd))
        assertTrue(body(monthEnd), body(monthEnd)!!.contains("3") && body(monthEnd)!!.contains("November"))
        // The end-of-month reminder opens the expenses tab instead of a single item.
        assertEquals(NavigationOperation.ShowTab(MainPresenter.NavigationItem.YourExpenses), operationOf(monthEnd))

        // Receipt extracted posts nothing: it refreshes the receipt, whose merchant only the server holds.
        backend.extractReceipt("rcp-3", "Canteen Nord", "2026-12-01", 1290, "EUR")
        // Unlike the other types, this push must post no notification.
        assertNull(push(service, mapOf("type" to "receipt-extracted", "receiptId" to "rcp-3", "updated" to "2026-12-01T10:00:00.000Z")))
        AppDriver.waitUntil("the receipt refreshed from the server") {
            // Idling inside the wait lets main-looper work move on between checks.
            shadowOf(Looper.getMainLooper()).idle()
            // Room's own database, read once Room has made its tables.
            service.getDatabasePath(AppDatabase.NAME).exists() && runCatching {
                service.openOrCreateDatabase(AppDatabase.NAME, Context.MODE_PRIVATE, null).use { db ->
                    db.rawQuery("SELECT merchant_name FROM receipts WHERE remote_id = ?", arrayOf("rcp-3")).use { it.moveToFirst() && it.getString(0) == "Canteen Nord" }
                }
            }.getOrDefault(false)
        }
    }

    /** Waits until [from] starts a screen, the clock running (screens show success for half a second); returns its Intent. */
    private fun awaitIntent(from: Activity): Intent {
        try {
            AppDriver.waitUntil("the screen ${from.javaClass.simpleName} starts") {
                // Moves the clock forward 100 ms each time, so delays such as the half-second
                // success display run out after a few checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Started Intents without a component at the head of the queue are dropped, so
                // only an explicit screen start ends the wait.
                while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity()?.component == null)
                    shadowOf(from).nextStartedActivity
                shadowOf(from).peekNextStartedActivity() != null
            }
        } catch (e: AssertionError) { throw AssertionError("${e.message}; shown: ${compose.screenTexts()}") }
        // Consumes the Intent that peekNextStartedActivity found.
        return shadowOf(from).nextStartedActivity
    }

    /** Types the code the server sent into the SMS code screen [from] started; returns that screen. */
    private fun enterSmsCode(from: Activity, header: String): SmsCodeActivity {
        val sms = AppDriver.launch<SmsCodeActivity>(awaitIntent(from)).get()
        // The header holds the number the code went to, so it is matched as a substring.
        compose.waitFor(header, substring = true)
        // the resend countdown starts when the server has sent the code
        compose.waitFor("Resend code in", substring = true)
        // The code is read from the backend for the card holder's account; the double bang fails
        // the test if no code was sent. The last text field on the screen is the code field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(backend.pushableCode("cards@example.com")!!)
        return sms
    }

    @Test
    fun updateNumberAsksTheSmsCodeThenShowsTheNewNumber() {
        val settings = AppDriver.logIn("cards@example.com").let { main ->
            shadowOf(main).clickMenuItem(R.id.settings)
            // The controller is kept, not just the activity, so a new Intent can be delivered to
            // this very settings screen later.
            AppDriver.follow<SettingsActivity>(main)
        }
        val settingsScreen = settings.get()
        AppDriver.waitUntil("the phone row") { settingsScreen.findViewById<View>(R.id.ll_phone_number_row).isShown }
        settingsScreen.findViewById<View>(R.id.ll_phone_number_row).performClick()
        val phoneSettings = AppDriver.follow<PhoneNumberSettingsActivity>(settingsScreen).get()
        // The settings show the verified number masked except for its last two digits.
        compose.waitFor("+***********78")
        compose.click(phoneSettings.getString(R.string.settings_phone_number_update_number))

        // The code goes to the verified number first; its screen hands the verification back.
        val auth = enterSmsCode(phoneSettings, "+***********78")
        // Keeps moving the clock, since the SMS screen closes after its timed success display.
        AppDriver.waitUntil("the SMS code screen to finish") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); auth.isFinishing
        }
        // Robolectric does not send activity results back by itself, so the SMS screen's result is
        // handed to the phone settings screen here.
        shadowOf(phoneSettings).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)

        // With the verification back, phone settings start the screen for entering the new number.
        val phone = AppDriver.launch<PhoneNumberActivity>(awaitIntent(phoneSettings)).get()
        compose.waitFor("Send SMS code")
        // Replaces whatever the last text field holds with the new number.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("+4917612345655")
        compose.click("Send SMS code")
        val sms = enterSmsCode(phone, "+4917612345655")
        // After the code is accepted the SMS screen starts settings again instead of just
        // finishing.
        val back = awaitIntent(sms)
        assertEquals(SettingsActivity::class.java.name, back.component?.className)
        // Delivers that Intent to the existing settings through onNewIntent, as singleTop-style
        // reuse would, instead of opening a second screen.
        settings.newIntent(back)
        AppDriver.waitForMessage(settingsScreen, settingsScreen.getString(R.string.settings_phone_number_changed_success))
        // The new number appears masked, with its last two digits shown.
        AppDriver.waitUntil("the new number in the settings") { "+***********55" in texts(settingsScreen) }
    }

    /** The help centre opens in the browser; data security and help and support (Intercom is off on the server) in the app. */
    @Test
    fun helpCentreDataSecurityAndHelpAndSupportOpenTheirPages() {
        val settings = openSettings("employee@example.com")
        settings.findViewById<View>(R.id.tv_help_center).performClick()
        // The help centre leaves the app: an ACTION_VIEW Intent with the link as its data.
        val browser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(settings.getString(R.string.help_center_link), browser.dataString)
        // Each row is paired with the string resource of the URL its in-app web page must load.
        for ((row, url) in listOf(R.id.tv_data_security to R.string.data_security_link, R.id.tv_help_support to R.string.contact_link)) {
            settings.findViewById<View>(row).performClick()
            val web = AppDriver.follow<WebViewActivity>(settings).get()
            assertEquals(settings.getString(url), shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }

    @Test
    fun homeAddressPickedInThePlaceSelectorIsSavedOnTheServer() {
        val settings = openSettings("cards@example.com")
        AppDriver.waitUntil("the home address row") { settings.findViewById<View>(R.id.ll_home_address).isShown }
        settings.findViewById<View>(R.id.ll_home_address).performClick()
        // The row starts the place selector for a result, which Robolectric records with its
        // request code.
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals(PlaceSelectorActivity::class.java.name, request.intent.component?.className)
        val selector = AppDriver.launch<PlaceSelectorActivity>(request.intent).get()
        selector.findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText("Jungfern")
        val results = selector.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.waitUntil("the predictions") { "Jungfernstieg 7, Hamburg" in AppDriver.visibleTexts(results) }
        // Selects the prediction row through the shared row-tapping helper.
        ExpenseFlowTest.tapRow(selector, "Jungfernstieg 7, Hamburg")
        AppDriver.waitUntil("the selector to finish") { selector.isFinishing }
        // The selector's result is handed back to settings by hand, as Robolectric does not route
        // it.
        shadowOf(settings).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)

        AppDriver.waitForMessage(settings, settings.getString(R.string.home_address_saved_successfully))
        assertTrue(texts(settings).toString(), "Jungfernstieg 7, Hamburg" in texts(settings))
        val session = post("api/v0/login", token(settings), "{}").second
        // The server's session now holds the place id of the chosen prediction, proving the
        // address was saved there.
        assertTrue(session, session.contains("place-jungfernstieg"))
    }

    @Test
    fun calendarsWithoutCalendarAccessShowTheEmptyStateThatAsksForIt() {
        val settings = openSettings("employee@example.com")
        AppDriver.waitUntil("the calendars row") { settings.findViewById<View>(R.id.tv_calendar_connection).isShown }
        settings.findViewById<View>(R.id.tv_calendar_connection).performClick()
        val calendars = AppDriver.follow<CalendarConnectionActivity>(settings).get()
        // Without calendar permission the screen shows its empty state instead of any calendars.
        assertTrue(calendars.findViewById<View>(R.id.empty_state).isShown)
        calendars.findViewById<View>(R.id.connect_calendar).performClick()
        // The connect button asks for READ_CALENDAR alone and no other permission.
        assertEquals(listOf(android.Manifest.permission.READ_CALENDAR),
            shadowOf(calendars).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
