/*
 * Drives the app from its launcher Intent against the local backend. MainActivity forwards a user
 * who is not signed in to onboarding, and the email login runs in two steps: email first, then
 * password. The home screen must then list the account's expenses. Each screen is taken from the
 * Intent its predecessor started and launched through AppDriver, and waits stand in for the
 * backend calls in between.
 */
package com.quaveno

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.testing.AppDriver
import com.quaveno.ui.login.LoginActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.onboarding.OnboardingActivity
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: Robolectric creates MyApplication from the manifest and launches the launcher
 * activity. Also the README's start command: with -Dstart.png=FILE it prints the screen's texts and
 * saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        private lateinit var backend: BackendServer

        // One backend serves the whole class; it is started before the first test and stopped
        // after the last.
        @JvmStatic @BeforeClass fun startBackend() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun stopBackend() = backend.stop()
    }

    @Test
    fun startsLoggedOutOnOnboardingThenLogsInToTheExpenseTabs() {
        // The !! fails the test at once if the package declares no launcher activity.
        val launcher = ApplicationProvider.getApplicationContext<MyApplication>().packageManager
            .getLaunchIntentForPackage("com.quaveno")!!
        val main = AppDriver.launch<MainActivity>(launcher).get()
        // MainActivity was launched with no signed-in user, so the test follows the activity it
        // started and checks that it is onboarding.
        val onboarding = AppDriver.follow<OnboardingActivity>(main).get()
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)

        onboarding.findViewById<TextView>(R.id.btn_log_in_with_email).performClick()
        val login = AppDriver.follow<LoginActivity>(onboarding).get()
        login.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!.setText("employee@example.com")
        // This click submits only the email. The password field appears after that step, so the
        // test waits for it before typing.
        login.findViewById<TextView>(R.id.log_in_button).performClick()
        val password = login.findViewById<TextInputLayout>(R.id.password_text_input_layout)
        AppDriver.waitUntil("the password step") { password.isShown }
        password.editText!!.setText("secret1")
        login.findViewById<TextView>(R.id.log_in_button).performClick()
        // The login completes asynchronously, and its end shows as a newly started activity on the
        // login screen.
        AppDriver.waitUntil("MainActivity after login") { shadowOf(login).peekNextStartedActivity() != null }

        val home = AppDriver.follow<MainActivity>(login).get()
        // The tab labels can show before the list arrives, so the test waits for an expense name
        // from the server.
        AppDriver.waitUntil("the user's expenses") { "Bakery Sun" in AppDriver.visibleTexts(home.window.decorView) }
        val texts = AppDriver.visibleTexts(home.window.decorView)
        // Passing the texts as the message makes a failure print what the screen actually showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("To-dos", "Submitted", "Bakery Sun", "Office World")))
        System.getProperty("start.png")?.let { saveScreen(home, File(it), texts) }
    }

    private fun saveScreen(activity: android.app.Activity, png: File, texts: List<String>) {
        println("Screen texts (${activity.javaClass.simpleName}):\n  " + texts.joinToString("\n  "))
        val view = activity.window.decorView
        // The bitmap takes the decor view's size. The class's NATIVE graphics mode makes draw()
        // produce real pixels.
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        // absoluteFile gives a relative path a parent directory, and mkdirs lets the PNG go into a
        // folder that does not exist yet.
        png.absoluteFile.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }
}
