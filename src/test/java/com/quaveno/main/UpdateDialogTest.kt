package com.quaveno.main

import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.testing.AppDriver
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun newerAppVersionShowsTheUpdateDialog() {
        backend.setClientVersions("6.0", "6.6") // the app is 6.5
        val home = AppDriver.logIn("employee@example.com")
        lateinit var texts: List<String>
        AppDriver.waitUntil("the update dialog") {
            val dialog = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
            dialog?.isShowing == true && AppDriver.visibleTexts(dialog.window!!.decorView).also { texts = it }.isNotEmpty()
        }
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.update_app_prompt_title),
            app.getString(R.string.update_app_prompt_desc))))
    }
}
