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
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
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
