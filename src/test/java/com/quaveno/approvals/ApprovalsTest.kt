/*
 * Exercises the approvals tab as an approver against the local backend and checks the outcome in
 * the server's stored expenses. Each test logs in anew, opens a row by its merchant text, and
 * follows the screens by hand. RejectionReasonActivity's result is handed back to the summary with
 * receiveResult, using the same Intent that started it. The backend is kept in ExpenseFlowTest's
 * companion field, which this class also uses to change expense statuses before a test.
 */
package com.quaveno.approvals

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quaveno.R
import com.quaveno.expense.ExpenseFlowTest
import com.quaveno.expense.ExpenseFlowTest.Companion.node
import com.quaveno.expense.ExpenseFlowTest.Companion.nodes
import com.quaveno.expense.ExpenseFlowTest.Companion.tap
import com.quaveno.testing.AppDriver
import com.quaveno.testing.pullToRefresh
import com.quaveno.testing.shownSwipe
import com.quaveno.ui.main.approvals.ApprovalsFragment
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.rejectionreason.RejectionReasonActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The approver's tab: approve or reject what his team submitted. The Compose screens are read and
 * tapped through their semantics, as in ExpenseFlowTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApprovalsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        // Stores the server in ExpenseFlowTest.backend, the field the tests below also use through
        // setExpenseStatus.
        @JvmStatic @BeforeClass fun up() { ExpenseFlowTest.backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = ExpenseFlowTest.backend.stop()
    }

    /**
     * Logs in as the approver, switches to the approvals tab, taps the row showing the merchant,
     * and follows into the summary that the tap started.
     */
    private fun openApproval(merchant: String): ExpenseSummaryActivity {
        val main = AppDriver.logIn("approver@example.com")
        main.findViewById<View>(R.id.tab_approvals).performClick()
        ExpenseFlowTest.tapRow(main, merchant)
        return AppDriver.follow<ExpenseSummaryActivity>(main).get()
    }

    @Test
    fun approverApprovesErikasTaxiFromTheApprovalsTab() {
        val summary = openApproval("Taxi Nord")
        node(summary, "Taxi Nord")
        tap(summary, "Approve")
        // Approving ends with the summary starting MainActivity, so a started activity is the
        // signal that the step finished.
        AppDriver.waitUntil("back to MainActivity") { shadowOf(summary).peekNextStartedActivity() != null }
        AppDriver.follow<MainActivity>(summary)
        // Polls the server until the approval reaches it; the screen change alone does not show
        // it.
        AppDriver.waitUntil("exp-2 approved on the server") { ExpenseFlowTest.serverField("exp-2", "status") == "APPROVED" }
    }

    @Test
    fun approverRejectsCarlasCoffeeWithAComment() {
        val summary = openApproval("Coffee Corner NYC")
        tap(summary, "Reject")
        // Takes the Intent the summary started for its result. The same object is later passed to
        // receiveResult so the result matches that request.
        val request = shadowOf(summary).nextStartedActivity
        val reason = AppDriver.launch<RejectionReasonActivity>(request).get()
        // The Compose text field exists only after composition, so the test waits for a node that
        // offers SetText.
        AppDriver.waitUntil("the reason field") { nodes(reason).any { SemanticsActions.SetText in it.config } }
        nodes(reason).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Receipt is missing"))
        tap(reason, "Reject")
        AppDriver.waitUntil("the reason screen to finish") { reason.isFinishing }
        // Delivers the reason screen's result code and Intent to the summary, which then finishes
        // the rejection.
        shadowOf(summary).receiveResult(request, shadowOf(reason).resultCode, shadowOf(reason).resultIntent)

        AppDriver.waitUntil("back to MainActivity") { shadowOf(summary).peekNextStartedActivity() != null }
        AppDriver.follow<MainActivity>(summary)
        AppDriver.waitUntil("exp-10 rejected on the server") { ExpenseFlowTest.serverField("exp-10", "status") == "REJECTED" }
        assertEquals("Receipt is missing", ExpenseFlowTest.serverField("exp-10", "lastOperationComment"))
    }

    @Test
    fun rejectionReasonTypedInTwoPartsReachesTheServerInOrder() {
        ExpenseFlowTest.backend.setExpenseStatus("exp-1", "UNPROCESSED") // Erika's breakfast, submitted
        val summary = openApproval("Bakery Sun")
        tap(summary, "Reject")
        val request = shadowOf(summary).nextStartedActivity
        val reason = AppDriver.launch<RejectionReasonActivity>(request).get()
        // The field is looked up on every call because recomposition can replace the node.
        fun field() = nodes(reason).first { SemanticsActions.SetText in it.config }
        AppDriver.waitUntil("the reason field") { nodes(reason).any { SemanticsActions.SetText in it.config } }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Receipt"))
        // The test waits until "Receipt" is shown, so the insertion that follows lands at the
        // cursor behind it.
        AppDriver.waitUntil("the first part shown") { field().config.getOrNull(SemanticsProperties.EditableText)?.text == "Receipt" }
        // Inserting " is missing" at the cursor after "Receipt" gives "Receipt is missing", the
        // comment expected on the server.
        field().config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(" is missing"))
        tap(reason, "Reject")
        AppDriver.waitUntil("the reason screen to finish") { reason.isFinishing }
        shadowOf(summary).receiveResult(request, shadowOf(reason).resultCode, shadowOf(reason).resultIntent)

        AppDriver.waitUntil("back to MainActivity") { shadowOf(summary).peekNextStartedActivity() != null }
        AppDriver.follow<MainActivity>(summary)
        AppDriver.waitUntil("exp-1 rejected on the server") { ExpenseFlowTest.serverField("exp-1", "status") == "REJECTED" }
        assertEquals("Receipt is missing", ExpenseFlowTest.serverField("exp-1", "lastOperationComment"))
    }

    @Test
    fun pullToRefreshPicksUpANewlySubmittedExpense() {
        val main = AppDriver.logIn("approver@example.com")
        main.findViewById<View>(R.id.tab_approvals).performClick()
        // The fragment and its view are looked up on each call. single() fails if there is no
        // ApprovalsFragment or more than one.
        fun approvals() = main.supportFragmentManager.fragments.filterIsInstance<ApprovalsFragment>().single().requireView()
        // runCatching treats a missing fragment or view as not loaded yet instead of failing the
        // wait.
        AppDriver.waitUntil("the approvals list loaded") { runCatching { !shownSwipe(approvals()).isRefreshing }.getOrDefault(false) }
        // At the start, exp-1 must not be waiting for approval; otherwise the later refresh would
        // prove nothing.
        assertFalse("Bakery Sun" in AppDriver.visibleTexts(approvals()))

        // Erika submits her breakfast (exp-1) meanwhile
        ExpenseFlowTest.backend.setExpenseStatus("exp-1", "UNPROCESSED")
        // The refresh is the only thing that can bring the expense into the list, because the
        // status was changed only on the server.
        pullToRefresh(shownSwipe(approvals()))
        AppDriver.waitUntil("the new submission in the list") { "Bakery Sun" in AppDriver.visibleTexts(approvals()) }
    }

    @Test
    fun aUserWhoCannotApproveGetsNoApprovalsTab() {
        val main = AppDriver.logIn("employee@example.com")
        // The tab is hidden once the employee's rights are known, so the test waits for that
        // rather than checking once.
        AppDriver.waitUntil("the approvals tab hidden") { !main.findViewById<View>(R.id.tab_approvals).isShown }
        assertTrue(main.findViewById<View>(R.id.tab_your_expenses).isShown)
    }
}
