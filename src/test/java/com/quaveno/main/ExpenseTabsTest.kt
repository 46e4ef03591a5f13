/*
 * Tests the home screen's expense lists in Robolectric against a local backend shared by the whole
 * class. Native graphics and a tall 400×1600 dp screen let more rows lay out and show at once.
 * Each test logs in through AppDriver, finds a list row by its visible text with row(), then
 * clicks or swipes it open and polls both the screen and the server. serverExpense reads the
 * backend's private expenses map by reflection, holding the backend's lock, and submittedPage
 * selects the second tab and waits for the SubmissionsFragment's view.
 */
package com.quaveno.main

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.daimajia.swipe.SwipeLayout
import com.google.gson.JsonObject
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.testing.AppDriver
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.expenses.YourExpensesFragment
import com.quaveno.ui.main.submissions.SubmissionsFragment
import com.quaveno.testing.pullToRefresh
import com.quaveno.testing.shownSwipe
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The "Your expenses" tab: its To-do and Submitted lists, from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class ExpenseTabsTest {

    /**
     * A JUnit rule that AppDriver supplies for every test method.
     */
    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        // Runs once, so all tests share one backend and its stored expenses.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** The server's stored expense [id], or null once it is gone. */
    @Suppress("UNCHECKED_CAST")
    private fun serverExpense(id: String): JsonObject? = synchronized(backend) {
        (BackendServer::class.java.getDeclaredField("expenses").apply { isAccessible = true }.get(backend) as Map<String, JsonObject>)[id]
    }

    /** The shown list row (an item_expense [part]) that shows [text]. */
    private fun row(activity: Activity, text: String, part: Int = R.id.content_view): View {
        // Waits until the text is visible, so the search below runs on rows that are already laid
        // out.
        AppDriver.waitUntil("\"$text\" on screen") { text in AppDriver.visibleTexts(activity.window.decorView) }
        // Depth-first search: it returns the first view in tree order whose id is part, that is
        // shown, and that holds the text, which picks the row part rather than the list around it.
        fun find(v: View): View? = when {
            v.id == part && v.isShown && text in AppDriver.visibleTexts(v) -> v
            // firstNotNullOfOrNull stops at the first child subtree that holds a match.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // !! throws if the text is visible but not inside any shown view with the id part.
        return find(activity.window.decorView)!!
    }

    @Test
    fun tapOnADraftOpensItsDetail() {
        val home = AppDriver.logIn("employee@example.com")
        row(home, "Bakery Sun").performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ExpenseSummaryActivity::class.java.name, next.component!!.className)
        // The Expense parcelable under "extra_expense" must be the clicked draft, which the
        // backend stores as exp-1.
        assertEquals("exp-1", next.getParcelableExtra<Expense>("extra_expense")!!.id)
    }

    @Test
    fun folderRowShowsTheDateOfItsExpense() {
        // Carla's folder "Client visit" (exp-12) holds her "Print Shop" of four days ago (exp-11)
        val home = AppDriver.logIn("cards@example.com")
        // The expected date is four days before today, in the dd.MM.yyyy pattern.
        val date = LocalDate.now().minusDays(4).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // Only the folder row's own texts are read, so the date must belong to that row.
        val texts = AppDriver.visibleTexts(row(home, "Client visit"))
        assertTrue(texts.toString(), date in texts)
    }

    @Test
    fun swipeOnADraftDeletesItOnTheServer() {
        val home = AppDriver.logIn("approver@example.com")
        (row(home, "Rail Co", R.id.swipe_layout) as SwipeLayout).open(false)
        // Opening the swipe layout without animation brings up the delete confirmation, taken here
        // as the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.getString(R.string.delete_expense_dialog_message) in AppDriver.visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<Button>(android.R.id.button1).performClick()

        // The server's store is checked first, then the screen.
        AppDriver.waitUntil("exp-7 deleted on the server") { serverExpense("exp-7") == null }
        AppDriver.waitUntil("the row gone") { "Rail Co" !in AppDriver.visibleTexts(home.window.decorView) }
    }

    @Test
    fun swipeAnsweredNoKeepsTheDraft() {
        val home = AppDriver.logIn("employee@example.com")
        val swipe = row(home, "Bakery Sun", R.id.swipe_layout) as SwipeLayout
        swipe.open(false)
        val dialog = ShadowDialog.getLatestDialog()
        // button2 is the dialog's negative button.
        dialog.findViewById<Button>(android.R.id.button2).performClick()
        AppDriver.waitUntil("the dialog closed") { !dialog.isShowing }
        assertTrue("Bakery Sun" in AppDriver.visibleTexts(home.window.decorView))
        assertTrue(serverExpense("exp-1") != null)
    }

    @Test
    fun swipeDeleteOfflineShowsNoConnectionAndKeepsTheDraft() {
        val home = AppDriver.logIn("employee@example.com")
        val swipe = row(home, "Bakery Sun", R.id.swipe_layout) as SwipeLayout
        // A null active network makes ConnectivityManager report no connection. It is set only
        // after the row is found, so the list has already loaded online.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) // offline
        swipe.open(false)
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()

        val error = app.getString(R.string.general_no_connection_error)
        // waitForMessage polls until the no-connection message shows on the home screen.
        AppDriver.waitForMessage(home, error)
        assertTrue("Bakery Sun" in AppDriver.visibleTexts(home.window.decorView))
        assertTrue(serverExpense("exp-1") != null)
    }

    /** The Submitted page of [home]'s "Your expenses" tab, opened by its tab. */
    private fun submittedPage(home: MainActivity): View {
        // Tab 1 is Submitted; !! throws if the layout has fewer than two tabs.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        lateinit var page: View
        AppDriver.waitUntil("the Submitted page") {
            // single() throws unless exactly one YourExpensesFragment is attached to home.
            val tabs = home.supportFragmentManager.fragments.filterIsInstance<YourExpensesFragment>().single()
            // SubmissionsFragment sits in the child fragment manager. singleOrNull and the null
            // view keep the poll false until the page exists, and also stores the view once it
            // does.
            tabs.childFragmentManager.fragments.filterIsInstance<SubmissionsFragment>().singleOrNull()?.view?.also { page = it } != null
        }
        return page
    }

    @Test
    fun submittedTabShowsSubmissionsAndPullFetchesServerChanges() {
        val home = AppDriver.logIn("employee@example.com")
        val page = submittedPage(home)
        AppDriver.waitUntil("the submitted taxi") { "Taxi Nord" in AppDriver.visibleTexts(page) }
        val texts = AppDriver.visibleTexts(page)
        assertTrue(texts.toString(), app.getString(R.string.submissions_header_total_reimbursable_subtitle) in texts)
        // Drafts such as Bakery Sun stay off this page, and Office World is absent until its
        // status changes on the server.
        assertTrue(texts.toString(), "Office World" !in texts && "Bakery Sun" !in texts)

        backend.setExpenseStatus("exp-6", "UNPROCESSED") // the rejected paper, resubmitted elsewhere
        // The status change reaches the page only through this refresh.
        pullToRefresh(shownSwipe(page))
        AppDriver.waitUntil("the resubmitted expense") { "Office World" in AppDriver.visibleTexts(page) }
        // The refresh spinner must stop after the reload.
        AppDriver.waitUntil("the spinner gone") { !shownSwipe(page).isRefreshing }
    }

    @Test
    fun tapOnASubmittedMileageOpensItsDetail() {
        val home = AppDriver.logIn("employee@example.com")
        val page = submittedPage(home)
        AppDriver.waitUntil("the submitted taxi") { "Taxi Nord" in AppDriver.visibleTexts(page) }
        row(home, "289 km to Hamburg, Germany").performClick() // the second row
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ExpenseSummaryActivity::class.java.name, next.component!!.className)
        // The mileage row opens its own expense, exp-3.
        assertEquals("exp-3", next.getParcelableExtra<Expense>("extra_expense")!!.id)
    }

    @Test
    fun submittedTabOfAnApproverWithAllAcceptedShowsAllAccepted() {
        // The approver's submissions are all accepted, so the header shows the all-accepted title.
        val page = submittedPage(AppDriver.logIn("approver@example.com"))
        AppDriver.waitUntil("the accepted conference") { "Hotel Linden" in AppDriver.visibleTexts(page) }
        val texts = AppDriver.visibleTexts(page)
        assertTrue(texts.toString(), app.getString(R.string.submissions_header_all_accepted_title) in texts)
    }

    @Test
    fun userWithoutExpensesSeesTheEmptyStates() {
        val home = AppDriver.logIn("controller@example.com")
        // The greeting is formatted with the user's first name.
        val hi = app.getString(R.string.hi_user, "Conrad")
        AppDriver.waitUntil("the To-do empty state") { hi in AppDriver.visibleTexts(home.window.decorView) }
        assertTrue(app.getString(R.string.todo_empty_state_desc) in AppDriver.visibleTexts(home.window.decorView))
        val page = submittedPage(home)
        val empty = app.getString(R.string.main_submissions_empty_state_title)
        // An empty Submitted page shows its own empty-state title.
        AppDriver.waitUntil("the Submitted empty state") { empty in AppDriver.visibleTexts(page) }
    }
}
