/*
 * Drives the main screen under Robolectric against one local backend, which the companion starts
 * before the first test and stops after the last. Two tests send an https view link to
 * AppLinksActivity. Through linkOperation, each checks that the link screen finishes and starts
 * MainActivity carrying the NavigationOperation that the link's path maps to. The third test logs
 * in, taps the add button, and waits until the item picker shows both of its titles.
 */
package com.quaveno.main

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.data.models.NavigationOperation
import com.quaveno.testing.AppDriver
import com.quaveno.ui.applinks.AppLinksActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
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

/** The main screen's expense tabs and the links that open it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainTabsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        // The backend is started once here, before any test logs in against it, and the lateinit
        // field must be set before any test reads it.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** The operation of the MainActivity that an https link to [path] opens. */
    private fun linkOperation(path: String): Any? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.expenses.example/$path")).addCategory(Intent.CATEGORY_BROWSABLE)
        // setClass aims the intent straight at AppLinksActivity rather than resolving it through
        // the manifest.
        val links = AppDriver.launch<AppLinksActivity>(view.setClass(app, AppLinksActivity::class.java)).get()
        // Robolectric records started activities instead of running them, and nextStartedActivity
        // takes the first one recorded.
        val next = shadowOf(links).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The link screen has to hand off and close, rather than stay behind MainActivity.
        assertTrue(links.isFinishing)
        // The operation is null if the extra is absent, and the callers' assertEquals then fails.
        return next.getParcelableExtra("extra_operation")
    }

    @Test
    fun expenseLinkOpensTheExpense() {
        assertEquals(NavigationOperation.ShowExpense("exp-2"), linkOperation("app/expenses/exp-2"))
    }

    @Test
    fun cardsLinkOpensTheCardsTab() {
        assertEquals(NavigationOperation.ShowCreditCardsTab("card-1"), linkOperation("app/cards/card-1"))
    }

    @Test
    fun addButtonOpensTheItemPicker() {
        val home = AppDriver.logIn("employee@example.com")
        home.findViewById<View>(R.id.addButton).performClick()
        val picker = AppDriver.follow<AddExpenseActivity>(home).get()
        // The picker's rows need not be on screen at once, so waitUntil repeats the check until
        // both titles are visible.
        AppDriver.waitUntil("the item picker") {
            AppDriver.visibleTexts(picker.window.decorView).containsAll(
                listOf(app.getString(R.string.add_item_expense_title), app.getString(R.string.add_item_mileage_title)))
        }
    }
}
