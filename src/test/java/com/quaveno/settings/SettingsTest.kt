package com.quaveno.settings

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.ui.emails.EmailsActivity
import com.quaveno.ui.legal.LegalDocumentsActivity
import com.quaveno.ui.main.settings.SettingsActivity
import com.quaveno.ui.onboarding.OnboardingActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** Settings: the account, secondary e-mails, password, legal documents and logout (issue 15). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    @get:Rule val composeRule = createEmptyComposeRule()

    /** Settings as a person opens it: MainActivity's settings menu item. */
    private fun openSettings(email: String): SettingsActivity {
        val main = AppDriver.logIn(email)
        shadowOf(main).clickMenuItem(R.id.settings)
        return AppDriver.follow<SettingsActivity>(main).get()
    }

    private fun texts(activity: android.app.Activity) = AppDriver.visibleTexts(activity.window.decorView)

    @Test
    fun settingsShowTheAccountsCompanyAndHomeAddress() {
        val settings = openSettings("employee@example.com")
        AppDriver.waitUntil("the account's company") { "Example Trading GmbH" in texts(settings) }
        assertTrue(texts(settings).toString(), "Alexanderplatz 1, Berlin" in texts(settings))
    }

    @Test
    fun addedEmailIsListedByTheServerAsPending() {
        val settings = openSettings("employee@example.com")
        settings.findViewById<View>(R.id.tv_secondary_email_addresses).performClick()
        val emails = AppDriver.follow<EmailsActivity>(settings).get()
        val field = emails.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!
        field.setText("erika.private@example.org")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppDriver.waitUntil("the added address") { "erika.private@example.org" in texts(emails) }

        // A fresh screen loads the list from the server.
        settings.findViewById<View>(R.id.tv_secondary_email_addresses).performClick()
        val again = AppDriver.follow<EmailsActivity>(settings).get()
        AppDriver.waitUntil("the server's list") { "erika.private@example.org" in texts(again) }
        assertTrue(texts(again).toString(), settings.getString(R.string.confirm_email_message) in texts(again))
    }

    @Test
    fun legalDocumentsListsTheServersDocuments() {
        val settings = openSettings("cards@example.com")
        AppDriver.waitUntil("the legal row") { settings.findViewById<View>(R.id.tv_legal).isShown }
        settings.findViewById<View>(R.id.tv_legal).performClick()
        AppDriver.follow<LegalDocumentsActivity>(settings)
        AppDriver.waitUntil("the documents") {
            composeRule.onAllNodesWithText("Cardholder terms").fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(composeRule.onAllNodesWithText("Privacy notice").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun logoutReturnsToOnboardingAndTheServerTokenIsInvalid() {
        val settings = openSettings("employee@example.com")
        val token = settings.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("access_token", null)
        assertNotNull(token)
        assertEquals(200, status(token!!))

        settings.findViewById<View>(R.id.tv_logout).performClick()
        AppDriver.waitUntil("the onboarding screen") {
            generateSequence { shadowOf(settings).nextStartedActivity }.any { it.component?.className == OnboardingActivity::class.java.name }
        }
        AppDriver.waitUntil("the server to drop the token") { status(token) == 401 }
    }

    @Test
    fun expenseRejectPushPostsANotification() {
        AppDriver.logIn("employee@example.com")
        val service = org.robolectric.Robolectric.setupService(com.quaveno.fcm.MyFirebaseMessagingService::class.java)
        val message = com.google.firebase.messaging.RemoteMessage.Builder("app@fcm")
            .setData(mapOf("type" to "expense-reject", "expenseId" to "exp-6", "expenseType" to "PAYMENT"))
            .build()
        service.onMessageReceived(message)
        AppDriver.waitUntil("the notification") {
            shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).allNotifications.isNotEmpty()
        }
        val posted = shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals(service.getString(R.string.expense_update), shadowOf(posted).contentTitle.toString())
    }

    private fun status(token: String): Int {
        val c = URL(backend.baseUrl() + "api/v0/receipt/unassigned").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return try { c.responseCode } finally { c.disconnect() }
    }
}
