package com.quaveno.testing

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.R
import com.quaveno.di.AppModule
import com.quaveno.ui.login.LoginActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.onboarding.OnboardingActivity
import localbackend.BackendServer
import org.junit.Assert.fail
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Drives the app under Robolectric the way a person would, against the local backend (stubs/localbackend). */
object AppDriver {

    /** Starts the backend replacement and points the app's base-URL setting at it; before the app is created. */
    fun startBackend(): BackendServer =
        BackendServer.start(0).also { System.setProperty(AppModule.BASE_URL_PROPERTY, it.baseUrl()) }

    /** Idles the main looper until [condition] holds; network answers arrive on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what${busyThreads()}")
            Thread.sleep(20)
        }
    }

    /** The app's threads caught inside its own code, for a timeout's message: where its work stands. */
    private fun busyThreads() = Thread.getAllStackTraces().filter { (t, stack) ->
        t != Thread.currentThread() && stack.any { it.className.startsWith("com.quaveno") }
    }.entries.joinToString("") { (t, stack) -> "\n[${t.name} ${t.state}] " + stack.take(12).joinToString(" < ") }

    /**
     * After each test, lets the app finish the work that the test started: answers still on their way
     * post to the main looper, and Robolectric would run that in the next test's set-up, before its
     * application exists. Waits until no app thread has been busy for five polls in a row (at most 10 s).
     */
    fun settledAfterEachTest() = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                base.evaluate()
                var quiet = 0
                val end = System.currentTimeMillis() + 10_000
                while (quiet < 5 && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    quiet = if (busyThreads().isEmpty()) quiet + 1 else 0
                    Thread.sleep(20)
                }
            }
        }
    }

    /**
     * Android creates the manifest's content providers (FirebaseInitProvider, androidx.startup's
     * InitializationProvider) as the process starts, highest initOrder first; Robolectric only when
     * one is first asked for.
     */
    fun startProviders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.sortedByDescending { it.initOrder }
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /** A device online: Robolectric's default network lacks the validated internet capability. */
    fun connectNetwork() {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Launches the activity that [intent] names, as Android would: created, started, resumed, visible. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): ActivityController<A> {
        startProviders()
        connectNetwork()
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The screen that [from] started next, launched; permission requests (no component) are passed over. */
    fun <A : Activity> follow(from: Activity): ActivityController<A> {
        while (true) {
            val next = shadowOf(from).nextStartedActivity ?: fail("${from.javaClass.simpleName} started nothing") as Nothing
            if (next.component != null) return launch(next)
        }
    }

    /**
     * Logs in as a person does, from the launcher: onboarding, "log in with e-mail", the e-mail step,
     * the password step; returns the MainActivity that the login opens.
     */
    fun logIn(email: String, password: String = "secret1"): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        val onboarding = follow<OnboardingActivity>(main).get()
        onboarding.findViewById<TextView>(R.id.btn_log_in_with_email).performClick()
        val login = follow<LoginActivity>(onboarding).get()
        login.findViewById<TextInputLayout>(R.id.email_text_input_layout).editText!!.setText(email)
        login.findViewById<TextView>(R.id.log_in_button).performClick()
        val passwordField = login.findViewById<TextInputLayout>(R.id.password_text_input_layout)
        waitUntil("the password step") { passwordField.isShown }
        passwordField.editText!!.setText(password)
        login.findViewById<TextView>(R.id.log_in_button).performClick()
        waitUntil("MainActivity after login") { shadowOf(login).peekNextStartedActivity() != null }
        return follow<MainActivity>(login).get()
    }

    /**
     * Waits until [text] has shown in [activity]'s window, such as a snackbar's message. Robolectric
     * moves its clock on by a frame for each animation frame, so a snackbar can come and go within
     * one idle of the main looper; the texts of every frame drawn meanwhile count.
     */
    fun waitForMessage(activity: Activity, text: String, substring: Boolean = false) {
        val root = activity.window.decorView
        val seen = mutableSetOf<String>()
        fun has(texts: Collection<String>) = if (substring) texts.any { text in it } else text in texts
        val listener = ViewTreeObserver.OnPreDrawListener { seen += visibleTexts(root); true }
        root.viewTreeObserver.addOnPreDrawListener(listener)
        try {
            waitUntil("\"$text\" in ${activity.javaClass.simpleName}") { has(seen) || has(visibleTexts(root)) }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${visibleTexts(root)}")
        } finally {
            root.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    /** The texts a person sees in [root]: TextViews that are shown. */
    fun visibleTexts(root: View): List<String> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewGroup && v !is ComposeView) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }
}
