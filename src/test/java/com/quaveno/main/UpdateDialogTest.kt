/*
 * Sets the client versions the local backend reports, logs in, and checks the update prompt that
 * MainActivity then shows. One test polls the last DialogFragment until its dialog shows visible
 * texts, then checks for the prompt's title and description. The other test gives the device only
 * a browser that can open the store's web link and makes starts that nothing can open fail. It
 * then taps the prompt's positive Compose button and expects the web link to be the only address
 * started.
 */
package com.quaveno.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.testing.click
import com.quaveno.testing.composeSnapshotApplier
import com.quaveno.testing.waitFor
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

/** The main screen's update prompt, from the clientUpdateStatus the server gives at login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateDialogTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    /**
     * Order 0 puts this rule outside the Compose rule, so it wraps it.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()
    /**
     * An empty Compose rule launches nothing itself; it works with the Compose content of the
     * activities the app opens.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun newerAppVersionShowsTheUpdateDialog() {
        backend.setClientVersions("6.0", "6.6") // the app is 6.5
        val home = AppDriver.logIn("employee@example.com")
        // lateinit lets the texts found inside the wait be used in the assertion and its message
        // below.
        lateinit var texts: List<String>
        AppDriver.waitUntil("the update dialog") {
            val dialog = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
            // texts is assigned only on a pass where a dialog is showing, and the wait ends once
            // that dialog has visible text.
            dialog?.isShowing == true && AppDriver.visibleTexts(dialog.window!!.decorView).also { texts = it }.isNotEmpty()
        }
        // texts.toString() is the failure message, so a failing run shows what the dialog held.
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.update_app_prompt_title),
            app.getString(R.string.update_app_prompt_desc))))
    }

    @Test
    fun updateOnADeviceWithoutAnAppStoreOpensTheStorePageInTheBrowser() {
        backend.setClientVersions("6.0", "6.6")
        val home = AppDriver.logIn("employee@example.com")
        // a device with a browser and no app store app, where starting what no app opens fails
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quaveno"))
        // Only this web intent resolves, and it resolves to an activity in another package.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "com.example.browser.Browser" }
        })
        // With checkActivities on, starting an intent that nothing resolves throws, as on a device
        // without a matching app.
        shadowOf(app).checkActivities(true)
        compose.waitFor(app.getString(R.string.update_app_prompt_positive_button))
        compose.click(app.getString(R.string.update_app_prompt_positive_button))
        // the permission request that follows opens no address
        assertEquals(listOf(web.data), generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.data }.toList())
    }
}
