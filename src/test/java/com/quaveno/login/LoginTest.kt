/*
 * Drives the login screen and the screens it leads to in Robolectric, against a local backend that
 * the companion object starts once for the class and stops after the last test. Each test launches
 * a screen through AppDriver, types into the TextInputLayout fields, clicks, and then polls with
 * AppDriver.waitUntil or waitForMessage, because server answers arrive asynchronously. Activities
 * that a screen starts are not run by themselves: the tests read them from the shadow's queue of
 * started activities. In the reset flow the test launches the reset screen by hand and passes its
 * result back to the login screen.
 */
package com.quaveno.login

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.ui.login.LoginActivity
import com.quaveno.ui.login.ssoweb.LoginSsoWebViewActivity
import com.quaveno.ui.resetpassword.ResetPasswordActivity
import com.quaveno.data.UserManager
import com.quaveno.data.dto.converters.AccountDtoConverter
import com.quaveno.data.dto.converters.VatRateDtoConverter
import com.quaveno.di.AppModule
import com.quaveno.testing.pullToRefresh
import com.quaveno.testing.shownSwipe
import com.quaveno.ui.onboarding.OnboardingActivity
import android.content.Intent
import android.widget.Button
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.quaveno.ui.main.MainActivity
import java.time.Duration

/** The login screen against the local backend: wrong password, the SSO web step, forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A JUnit rule that AppDriver supplies, so AppDriver can act around every test method.
     */
    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        // lateinit: any use before up() has run throws UninitializedPropertyAccessException.
        lateinit var backend: BackendServer
        // @BeforeClass runs once, so all tests share one backend and the data it stores. JUnit 4
        // needs class hooks to be static, hence @JvmStatic.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    /**
     * The application context, typed as MyApplication, used to build intents and read string
     * resources.
     */
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** The login screen with [email] typed into the e-mail step. */
    private fun loginWith(email: String): LoginActivity {
        // get() takes the activity out of what AppDriver.launch returns.
        val login = AppDriver.launch<LoginActivity>(LoginActivity.newIntent(app, "")).get()
        // editText!! throws if the layout holds no EditText.
        login.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!.setText(email)
        return login
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val login = loginWith("employee@example.com")
        // The first click submits the e-mail step. The password field shows only after the server
        // answers, hence the wait below.
        login.findViewById<TextView>(R.id.log_in_button).performClick()
        val password = login.findViewById<TextInputLayout>(R.id.password_text_input_layout)
        AppDriver.waitUntil("the password step") { password.isShown }
        password.editText!!.setText("wrong-password")
        login.findViewById<TextView>(R.id.log_in_button).performClick()

        val error = app.getString(R.string.login_password_errors_wrong_email_or_password)
        AppDriver.waitForMessage(login, error)
        // peekNextStartedActivity returns null when no activity was started, so the failed login
        // keeps the user on this screen.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun ssoUserGetsTheSsoWebStep() {
        val login = loginWith("sso@example.com")
        login.findViewById<TextView>(R.id.log_in_button).performClick()

        // peek leaves the queued intent in place, so nextStartedActivity on the next line can
        // still take it.
        AppDriver.waitUntil("the SSO web step") { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginSsoWebViewActivity::class.java.name, next.component!!.className)
        // single() throws unless the intent carries exactly one extra; that extra, as a string, is
        // the web step's URL.
        val url = next.extras!!.keySet().map { next.extras!!.get(it).toString() }.single()
        // The e-mail is URL-encoded ('@' becomes %40). startsWith allows further query parameters,
        // and the url passed as the message shows the actual value on failure.
        assertTrue(url, url.startsWith(backend.baseUrl() + "sso/start?login=sso%40example.com"))
        assertTrue(!login.findViewById<TextInputLayout>(R.id.password_text_input_layout).isShown)
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsLinkSent() {
        val login = loginWith("employee@example.com")
        login.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        // The peeked request keeps its request code, so receiveResult below can match the result
        // to it.
        val request = shadowOf(login).peekNextStartedActivityForResult().intent
        assertEquals(ResetPasswordActivity::class.java.name, request.component!!.className)

        // The reset screen is launched from the very intent that login built, so the check below
        // shows that the typed e-mail is carried over.
        val reset = AppDriver.launch<ResetPasswordActivity>(request).get()
        assertEquals("employee@example.com",
            reset.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!.text.toString())
        reset.findViewById<TextView>(R.id.send_reset_link_button).performClick()
        // isFinishing becomes true once the screen calls finish() after its request.
        AppDriver.waitUntil("the reset request to finish the screen") { reset.isFinishing }
        // The shadow does not deliver results between activities by itself, so the reset screen's
        // result code and intent are handed to the login screen here.
        shadowOf(login).receiveResult(request, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)

        val sent = app.getString(R.string.reset_link_sent)
        AppDriver.waitForMessage(login, sent)
    }

    @Test
    fun serverSessionEndedLogsOutToOnboarding() {
        val home = AppDriver.logIn("employee@example.com")
        // Waiting for the list ensures the login has finished and the token is stored before it is
        // read below.
        AppDriver.waitUntil("the user's expenses") { "Bakery Sun" in AppDriver.visibleTexts(home.window.decorView) }
        // A second UserManager built on the preferences and Gson that AppModule provides, used to
        // read the stored token and login state.
        val users = UserManager(AppModule().provideUserSharedPreferences(app), AppModule().provideGson(), VatRateDtoConverter(), AccountDtoConverter())
        // the session ends on the server (as a logout from another place does)
        val logout = URL(backend.baseUrl() + "api/v0/logout").openConnection() as HttpURLConnection
        logout.requestMethod = "POST"
        // doOutput must be set before outputStream is opened. Writing the body sends the request,
        // and responseCode then reads the answer.
        logout.doOutput = true
        logout.setRequestProperty("Authorization", "Bearer " + users.accessToken)
        logout.setRequestProperty("Content-Type", "application/json")
        logout.outputStream.use { it.write("{}".toByteArray()) }
        assertEquals(200, logout.responseCode)
        // Remembered so that the wait below can tell a new dialog from one already shown. If both
        // values are null, the != check fails first and isShowing is never called.
        val before = ShadowDialog.getLatestDialog()

        // The refresh makes the app call the server with the token that has just ended.
        pullToRefresh(shownSwipe(home.window.decorView))
        AppDriver.waitUntil("the logged-out dialog") { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.getString(R.string.logged_out_dialog_meesage) in AppDriver.visibleTexts(dialog.window!!.decorView))
        // Login state and token are already cleared before the user confirms the dialog.
        assertTrue(!users.isLoggedIn() && users.accessToken == null)
        var owner = dialog.context
        // The dialog's context may be a wrapper around the activity, so baseContext is followed
        // until an Activity is found. The cast throws if a context in the chain is neither a
        // wrapper nor an Activity.
        while (owner !is android.app.Activity) owner = (owner as android.content.ContextWrapper).baseContext
        // Drains intents already queued on the owner, so the check below sees only what the
        // dialog's button starts.
        while (shadowOf(owner).nextStartedActivity != null) Unit
        // button1 is the dialog's positive button.
        dialog.findViewById<Button>(android.R.id.button1).performClick()
        AppDriver.waitUntil("the dialog closed") { !dialog.isShowing }
        val next = shadowOf(owner).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The flag test is a bitwise AND: a non-zero result means the onboarding screen is started
        // on a cleared task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** The texts of the dialog fragment shown over [activity] (InfoDialog), once one shows. */
    private fun dialogTexts(activity: androidx.fragment.app.FragmentActivity): List<String> {
        // Assigned inside the polling lambda and read only after waitUntil returns, once the
        // condition has held.
        lateinit var texts: List<String>
        AppDriver.waitUntil("a dialog") {
            // Takes the last DialogFragment among the activity's fragments; its dialog is null
            // until the fragment creates it.
            val dialog = activity.supportFragmentManager.fragments
                .filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()?.dialog
            // also stores the texts on every poll, so the returned list is the one from the poll
            // that passed, and it is never empty.
            dialog?.isShowing == true && AppDriver.visibleTexts(dialog.window!!.decorView).also { texts = it }.isNotEmpty()
        }
        return texts
    }

    @Test
    fun onboardingPagesThroughTheIntro() {
        // Uses the package's launch intent, as a launcher would. The test expects MainActivity to
        // lead to OnboardingActivity, which follow takes.
        val main = AppDriver.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        val onboarding = AppDriver.follow<OnboardingActivity>(main).get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.view_pager)
        val titles = listOf(R.string.onboarding_item_1_title, R.string.onboarding_item_2_title, R.string.onboarding_item_3_title)
        // withIndex pairs pages 0, 1 and 2 with their titles.
        for ((page, title) in titles.map(app::getString).withIndex()) {
            if (page > 0) { // a person's swipe to the left
                pager.beginFakeDrag()
                // A negative drag moves left by 60% of the width: on a 400 px pager that is -240
                // px, past half a page, so the pager settles on the next page.
                pager.fakeDragBy(-0.6f * pager.width)
                pager.endFakeDrag()
                // Advancing the main looper by one second lets the settle animation finish.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            AppDriver.waitUntil("page ${page + 1}") { pager.currentItem == page && title in AppDriver.visibleTexts(pager) }
        }
    }

    @Test
    fun unsupportedLoginSchemeShowsItsMessage() {
        val login = loginWith("newscheme@example.com")
        login.findViewById<TextView>(R.id.log_in_button).performClick()

        // dialogTexts waits for the dialog fragment and returns its visible texts.
        val texts = dialogTexts(login)
        assertTrue(texts.toString(), app.getString(R.string.login_dialogs_unsupposrted_login_scheme_title) in texts)
        assertTrue(!login.findViewById<TextInputLayout>(R.id.password_text_input_layout).isShown)
    }

    @Test
    fun loginButtonWaitsForAFullEmailThenAFullPassword() {
        // "abc" is not a full e-mail, so the button starts disabled.
        val login = loginWith("abc")
        val button = login.findViewById<TextView>(R.id.log_in_button)
        assertTrue(!button.isEnabled)
        login.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!.setText("employee@example.com")
        assertTrue(button.isEnabled)
        button.performClick()
        val password = login.findViewById<TextInputLayout>(R.id.password_text_input_layout)
        AppDriver.waitUntil("the password step") { password.isShown }
        // "abc" as a password keeps the button disabled again.
        password.editText!!.setText("abc")
        assertTrue(!button.isEnabled)
    }

    @Test
    fun leavingWhileTheLoginSchemeLoadsLetsTheUserGoOnOnReturn() {
        // The launch result is kept so the test can drive the lifecycle with pause() and resume().
        val screen = AppDriver.launch<LoginActivity>(LoginActivity.newIntent(app, ""))
        val login = screen.get()
        val email = login.findViewById<TextInputLayout>(R.id.email_text_input_layout)
        email.editText!!.setText("employee@example.com")
        val button = login.findViewById<TextView>(R.id.log_in_button)
        button.performClick()
        // the user leaves before the server answers, and comes back
        screen.pause().resume()
        // The button is disabled while the scheme loads and must come back after the pause and
        // resume.
        AppDriver.waitUntil("the login button enabled again") { button.isEnabled }
        button.performClick()
        val password = login.findViewById<TextInputLayout>(R.id.password_text_input_layout)
        AppDriver.waitUntil("the password step") { password.isShown }
        // A second pause and resume on the password step must not reset that step.
        screen.pause().resume()
        assertTrue("the password step keeps its e-mail locked and waits for a password", !button.isEnabled && !email.isEnabled)
    }
}
