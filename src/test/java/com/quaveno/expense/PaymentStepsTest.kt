/*
 * Opens the payment steps one at a time from a seeded draft's summary, changes one value, hands
 * the step's result back, and checks the value on the summary and, in most tests, on the server.
 * openStep and followStep find the activity that a summary row started, and Step keeps its
 * controller together with the request intent. returnTo checks RESULT_OK and delivers the result
 * against that request, and saveDraft stores the draft so that waitForServer can poll the stored
 * JSON along a field path. The backend is started once for the class, so drafts such as exp-1
 * carry the changes made by earlier tests.
 */
package com.quaveno.expense

import com.quaveno.testing.composeSnapshotApplier
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.quaveno.ui.applinks.AppLinksActivity
import com.quaveno.ui.main.MainActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.JsonObject
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.testing.click
import com.quaveno.testing.waitFor
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.ui.addpayment.singleamount.SingleAmountActivity
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.currencyselector.CurrencySelectorActivity
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.ui.addpayment.attendees.AttendeesActivity
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.addpayment.vatrates.SelectVatRateActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity
import com.quaveno.ui.supplier.SelectSupplierActivity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.time.LocalDate
import java.util.TimeZone
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.utils.DateFormatUtils
import java.time.format.DateTimeFormatter
import localbackend.BackendServer
import org.robolectric.android.controller.ActivityController
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each in-flow payment step alone in Mode.Edit, opened from the expense summary's rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class PaymentStepsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        // Started once per class, so every test edits the same seeded drafts.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        /** The server's stored expense (the backend offers no getter for it). */
        @Suppress("UNCHECKED_CAST")
        fun serverExpense(id: String): JsonObject = synchronized(backend) {
            (BackendServer::class.java.getDeclaredField("expenses").apply { isAccessible = true }
                .get(backend) as Map<String, JsonObject>)[id]!!.deepCopy()
        }
    }

    /**
     * Order 0 wraps order 1, so the snapshot applier surrounds the whole life of the compose rule.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()

    /**
     * An empty rule launches no activity; it only finds and waits on the Compose content of
     * activities the tests start.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** Logs in as [email] and opens the summary of the draft listed as [merchant]. */
    private fun openSummary(merchant: String, email: String = "employee@example.com"): ExpenseSummaryActivity {
        val main = AppDriver.logIn(email)
        AppDriver.waitUntil("\"$merchant\" in the list") { merchant in AppDriver.visibleTexts(main.window.decorView) }
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == merchant && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Finds the first shown TextView whose whole text is the merchant, depth first.
        var row = find(main.window.decorView)
        // Climbs to the nearest ancestor with a click listener, the list row; row!! throws when
        // there is none.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val summary = AppDriver.follow<ExpenseSummaryActivity>(main).get()
        // Waiting for the purpose label means the summary's rows are composed before a test taps
        // one.
        compose.waitFor(summary.getString(R.string.purpose))
        return summary
    }

    /** Taps the summary row labelled [label] (the [index]th such row) and opens the step it starts. */
    private fun <A : Activity> openStep(summary: ExpenseSummaryActivity, label: String, index: Int = 0): Step<A> {
        // index chooses among nodes showing the same label, in the order the rule returns them.
        compose.onAllNodesWithText(label)[index].performSemanticsAction(SemanticsActions.OnClick)
        return followStep(summary)
    }

    private fun <A : Activity> followStep(summary: Activity): Step<A> {
        // Each pass drops one intent that has no component and stops at the first intent with one,
        // or when the queue is empty.
        AppDriver.waitUntil("the step to start") {
            // Permission requests (no component) are passed over, as AppDriver.follow does.
            while (shadowOf(summary).peekNextStartedActivity()?.component == null &&
                shadowOf(summary).nextStartedActivity != null) Unit
            // The condition is met once an intent with a component is left at the head of the
            // queue.
            shadowOf(summary).peekNextStartedActivity() != null
        }
        // Peeked rather than popped, which leaves the queue as it is for AppDriver.follow; Step
        // keeps the intent as the request that returnTo answers.
        val request = shadowOf(summary).peekNextStartedActivity()
        return Step(AppDriver.follow(summary), request)
    }

    /**
     * Pairs the launched step's controller with the intent that started it; activity reads through
     * the controller on each access.
     */
    class Step<A : Activity>(val controller: ActivityController<A>, val request: Intent) {
        val activity: A get() = controller.get()
    }

    /** Hands the finished step's result back to [summary], as Android does, and closes the step. */
    private fun returnTo(summary: Activity, step: Step<*>) {
        val activity = step.activity
        // finish must have been called, so that the result code and data are set.
        AppDriver.waitUntil("${activity.javaClass.simpleName} to finish") { activity.isFinishing }
        // Every step handed back here must end with RESULT_OK; a cancelled step fails the test at
        // this point.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The step goes through pause, stop and destroy before its result is delivered; its shadow
        // still holds the code and intent that the next line reads.
        step.controller.pause().stop().destroy()
        shadowOf(summary).receiveResult(step.request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // The condition holds from the start, so this only gives waitUntil its turn while the
        // caller handles the result.
        AppDriver.waitUntil("the result") { true }
    }

    /** Saves the draft from the summary's overflow menu; MainActivity sends the update to the server. */
    private fun saveDraft(summary: ExpenseSummaryActivity) {
        // The overflow is taken to be the rightmost clickable whose top is above 56 in root
        // coordinates, which is the toolbar row.
        val overflow = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 56f }.maxBy { it.boundsInRoot.left }
        overflow.config[SemanticsActions.OnClick].action!!.invoke()
        compose.waitFor(summary.getString(R.string.action_save_draft))
        compose.click(summary.getString(R.string.action_save_draft))
        // Saving starts the next activity; the wait ends once it is queued, and follow then
        // launches it.
        AppDriver.waitUntil("MainActivity") { shadowOf(summary).peekNextStartedActivity() != null }
        AppDriver.follow<Activity>(summary)
    }

    /**
     * Walks the copy from serverExpense one key at a time: the path total, gross, amountMinor
     * reads total.gross.amountMinor and returns "2500". A missing key or a non-object along the
     * way gives null, and so does an object or array at the end. serverExpense deep-copies under
     * the backend's lock and throws when the id is not stored.
     */
    private fun serverField(id: String, vararg path: String): String? {
        var e: com.google.gson.JsonElement? = serverExpense(id)
        for (p in path) e = e?.takeIf { it.isJsonObject }?.asJsonObject?.get(p)
        return e?.takeIf { it.isJsonPrimitive }?.asString
    }

    /**
     * Polls for the value at the path; on timeout, the error is rethrown with the whole stored
     * expense appended, to show what the server holds instead.
     */
    private fun waitForServer(id: String, value: String, vararg path: String) = try {
        AppDriver.waitUntil("${path.toList()} = $value on the server") { serverField(id, *path) == value }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; server holds ${serverExpense(id)}")
    }

    /** Taps the summary's pen next to the total (the button beside the amount that shows [amount]). */
    private fun editAmount(amount: String) =
        compose.onAllNodes(
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(hasText(amount, substring = true)),
        ).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun paymentAmountInEditChangesTheTotal() {
        val summary = openSummary("Bakery Sun")
        // editAmount taps the first node with the Button role that has a sibling whose text
        // contains the amount, which is the pen beside the total.
        editAmount("12,40")
        val step = followStep<SingleAmountActivity>(summary)
        // 2500 is in minor units: the summary then shows 25,00, and the server stores amountMinor
        // 2500.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("2500")
        compose.click(summary.getString(R.string.save))
        returnTo(summary, step)
        compose.waitFor("25,00", substring = true)
        saveDraft(summary)
        waitForServer("exp-1", "2500", "total", "gross", "amountMinor")
    }

    @Test
    fun paymentAmountCannotBeSavedEmpty() {
        val summary = openSummary("Bakery Sun")
        // Any text containing the euro sign finds the pen beside the total, whatever its amount.
        editAmount("€")
        val step = followStep<SingleAmountActivity>(summary)
        // An empty field is a zero amount.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("")
        // Gives the cleared value time to reach the Save button's state.
        AppDriver.waitUntil("the cleared amount") { true }
        compose.onAllNodesWithText(summary.getString(R.string.save)).onFirst().assertIsNotEnabled()
        assertFalse(step.activity.isFinishing)
    }

    @Test
    fun currencySelectorPicksUsdForTheTotal() {
        val summary = openSummary("Office World")
        editAmount("€")
        val amount = followStep<SingleAmountActivity>(summary)
        // Tapping the currency opens a selector from the amount step, so followStep and returnTo
        // run here with the amount step as the caller.
        compose.click("EUR")
        val selector = followStep<CurrencySelectorActivity>(amount.activity)
        compose.waitFor("USD")
        compose.click("USD")
        // The selector's result goes back to the amount step, which then shows USD.
        returnTo(amount.activity, selector)
        compose.waitFor("USD")
        compose.click(summary.getString(R.string.save))
        returnTo(summary, amount)
        // The dollar sign on the summary shows that the total is now in USD.
        compose.waitFor("$", substring = true)
        saveDraft(summary)
        waitForServer("exp-6", "USD", "total", "gross", "currency")
    }

    @Test
    fun invoiceDateChangesTheDate() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<InvoiceDateActivity>(summary, summary.getString(R.string.expense_payment_invoice_date))
        // The test clicks the cell showing 1 in the calendar and expects it to be the first day of
        // the current month.
        val first = LocalDate.now().withDayOfMonth(1)
        // The calendar grid is found by its class's simple name; the first shown one in
        // depth-first order is taken.
        val grid = findView(step.activity.window.decorView) { it.javaClass.simpleName == "MaterialCalendarGridView" && it.isShown } as AdapterView<*>
        val day = findView(grid) { it is TextView && it.text.toString() == "1" && it.isShown }!!
        var cell = day
        // Climbs from the day's text to the grid's direct child, the item that performItemClick
        // expects along with its position.
        while (cell.parent !== grid) cell = cell.parent as View
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        // The summary shows the date as dd.MM.yyyy, while the server receives LocalDate's ISO
        // form, yyyy-MM-dd.
        compose.waitFor(first.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        saveDraft(summary)
        waitForServer("exp-1", first.toString(), "payment", "invoiceDate")
    }

    @Test
    fun paymentAmountTypedWithASeparatorKeepsItsDigits() {
        val summary = openSummary("Office World")
        editAmount("49,99")
        val step = followStep<SingleAmountActivity>(summary)
        // The dot is not kept as a separator: 25.00 becomes the digits 2500, shown as 25,00 and
        // stored as 2500 minor units.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("25.00")
        compose.click(summary.getString(R.string.save))
        returnTo(summary, step)
        compose.waitFor("25,00", substring = true)
        saveDraft(summary)
        waitForServer("exp-6", "2500", "total", "gross", "amountMinor")
    }

    @Test
    fun invoiceDateWestOfUtcKeepsThePickedDay() {
        val summary = openSummary("Bakery Sun")
        val first = LocalDate.now().withDayOfMonth(1)
        // As on a device in New York: its zone is the default and the shared formatters'.
        val utc = TimeZone.getDefault()
        val newYork = TimeZone.getTimeZone("America/New_York")
        TimeZone.setDefault(newYork)
        DateFormatUtils.ISO_LOCAL_DATE.timeZone = newYork
        try {
            val step = openStep<InvoiceDateActivity>(summary, summary.getString(R.string.expense_payment_invoice_date))
            val grid = findView(step.activity.window.decorView) { it.javaClass.simpleName == "MaterialCalendarGridView" && it.isShown } as AdapterView<*>
            var cell = findView(grid) { it is TextView && it.text.toString() == "1" && it.isShown }!!
            while (cell.parent !== grid) cell = cell.parent as View
            grid.performItemClick(cell, grid.getPositionForView(cell), 0)
            step.activity.findViewById<View>(R.id.btn_action).performClick()
            returnTo(summary, step)
        } finally {
            // Restores both zones even when the step fails, so later tests run in the zone
            // captured before the change.
            TimeZone.setDefault(utc)
            DateFormatUtils.ISO_LOCAL_DATE.timeZone = utc
        }
        // The save runs after the restore, so only picking and returning the date happen in New
        // York time.
        saveDraft(summary)
        waitForServer("exp-1", first.toString(), "payment", "invoiceDate")
    }

    @Test
    fun purposeChangesThePurpose() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<PurposeActivity>(summary, summary.getString(R.string.purpose))
        // The layout holds the field, and setText replaces the seeded purpose.
        step.activity.findViewById<TextInputLayout>(R.id.purpose_text_input_layout).editText!!.setText("Client lunch")
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        compose.waitFor("Client lunch")
        saveDraft(summary)
        waitForServer("exp-1", "Client lunch", "purpose")
    }

    @Test
    fun categoryFuelMakesThePurposeMandatorySoItCannotBeEmptied() {
        val summary = openSummary("Office World")
        val categories = openStep<SelectCategoriesActivity>(summary, summary.getString(R.string.category))
        compose.waitFor("Fuel")
        compose.click("Fuel")
        // With Fuel picked, the purpose becomes required, so emptying it must leave the action
        // disabled and a click must not finish the step.
        categories.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, categories)
        compose.waitFor("Fuel")
        val purpose = openStep<PurposeActivity>(summary, summary.getString(R.string.purpose))
        purpose.activity.findViewById<TextInputLayout>(R.id.purpose_text_input_layout).editText!!.setText("")
        AppDriver.waitUntil("the emptied purpose") { true }
        val save = purpose.activity.findViewById<View>(R.id.btn_action)
        assertFalse(save.isEnabled)
        save.performClick()
        assertFalse(purpose.activity.isFinishing)
        // The purpose step is torn down without handing a result back, so only the category change
        // reaches the server.
        purpose.controller.pause().stop().destroy()
        saveDraft(summary)
        waitForServer("exp-6", "cat-fuel", "total", "category", "id")
    }

    @Test
    fun vatRateFromTheSummaryRow() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<SelectVatRateActivity>(summary, summary.getString(R.string.vat_rate))
        compose.waitFor("19 %")
        // Picking a rate returns at once.
        compose.click("19 %")
        // returnTo still finds the step finishing, because picking a rate finished it.
        returnTo(summary, step)
        compose.waitFor("19 %")
        saveDraft(summary)
        // The server stores the choice by its id, not by the label shown.
        waitForServer("exp-1", "vat-19", "total", "vatRate", "id")
    }

    @Test
    fun attendeesAddsAnExternalGuest() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<AttendeesActivity>(summary, summary.getString(R.string.attendees))
        val field = step.activity.findViewById<TextInputLayout>(R.id.attendee_text_input_layout).editText!!
        field.setText("Max Guest")
        // The keyboard's Done action adds the typed name to the list as a guest.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppDriver.waitUntil("the guest in the list") { "Max Guest" in AppDriver.visibleTexts(step.activity.window.decorView) }
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        saveDraft(summary)
        // The guest's name anywhere in the payment JSON counts.
        AppDriver.waitUntil("the guest on the server") { "Max Guest" in serverExpense("exp-1").get("payment").toString() }
    }

    @Test
    fun attendeesInFlowSurviveAnInterruptedCalendarRequest() {
        val summary = openSummary("Bakery Sun")
        val edit = openStep<AttendeesActivity>(summary, summary.getString(R.string.attendees))
        // The edit step's start intent carries the expense as a Parcelable extra, which is reused
        // to open the same step in the in-flow mode.
        val expense = edit.request.getParcelableExtra("extra_expense", Expense::class.java)!!
        // The edit step is destroyed first, so only one attendees screen is alive.
        edit.controller.pause().stop().destroy()
        val flow = AppDriver.launch<AttendeesActivity>(AttendeesActivity.newIntent(summary, Mode.InFLow, expense)).get()
        compose.waitFor(flow.getString(R.string.connect_now))
        compose.click(flow.getString(R.string.connect_now))
        // Connect now starts a request from the in-flow step, and the wait ends once it is queued.
        AppDriver.waitUntil("the permission request") { shadowOf(flow).peekNextStartedActivity() != null }
        // The system ends the request without an answer, as when it is interrupted.
        shadowOf(flow).receiveResult(shadowOf(flow).nextStartedActivity, Activity.RESULT_CANCELED, null)
        AppDriver.waitUntil("the result") { true }
        // A cancelled request with null data must leave the step open.
        assertFalse(flow.isFinishing)
    }

    @Test
    fun costCenterPicksEngineering() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<SelectCostCenterActivity>(summary, summary.getString(R.string.cost_center))
        compose.waitFor("Engineering")
        compose.click("Engineering")
        // This step needs Save after the pick.
        compose.click(summary.getString(R.string.save))
        returnTo(summary, step)
        compose.waitFor("Engineering")
        saveDraft(summary)
        waitForServer("exp-1", "cc-200", "total", "costCenter", "id")
    }

    @Test
    fun costUnitPicksProjectZephyr() {
        val summary = openSummary("Bakery Sun")
        // Project is the label that the summary shows for the cost unit row.
        val step = openStep<SelectCostUnitActivity>(summary, "Project")
        compose.waitFor("Project Zephyr")
        compose.click("Project Zephyr")
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        compose.waitFor("Project Zephyr")
        saveDraft(summary)
        waitForServer("exp-1", "cu-2", "total", "costUnit", "id")
    }

    @Test
    fun reimbursableSetToNo() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<ReimbursableActivity>(summary, summary.getString(R.string.reimbursable))
        step.activity.findViewById<View>(R.id.no).performClick()
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        // The summary row then shows the string for no.
        compose.waitFor(summary.getString(R.string.no))
        saveDraft(summary)
        // reimbursable is a top-level boolean, read back as the string false.
        waitForServer("exp-1", "false", "reimbursable")
    }

    @Test
    fun customAttributeTextSetsTheInternalNote() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<CustomAttributeTextActivity>(summary, "Internal note")
        step.activity.findViewById<EditText>(R.id.et_text).setText("Booked by Erika")
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        compose.waitFor("Booked by Erika")
        saveDraft(summary)
        // The note counts if it appears anywhere in the custom JSON.
        AppDriver.waitUntil("the note on the server") { "Booked by Erika" in serverExpense("exp-1").get("custom").toString() }
    }

    @Test
    fun customAttributeListPicksApollo() {
        val summary = openSummary("Bakery Sun")
        // The first "Project" row is the cost unit; the custom attribute comes after it.
        val step = openStep<CustomAttributeListActivity>(summary, "Project", index = 1)
        compose.waitFor("Apollo")
        compose.click("Apollo")
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        compose.waitFor("Apollo")
        saveDraft(summary)
        AppDriver.waitUntil("Apollo on the server") { "Apollo" in serverExpense("exp-1").get("custom").toString() }
    }

    @Test
    fun customAttributeMultiSelectPicksTwoTopics() {
        // Stella's company (Example Studio) has the multi-select "Topics"; her draft "Trattoria Roma" (exp-studio)
        val summary = openSummary("Trattoria Roma", "studio@example.com")
        val step = openStep<CustomAttributeMultiSelectActivity>(summary, "Topics")
        compose.waitFor("Design")
        compose.click("Design")
        compose.click("Research")
        step.activity.findViewById<View>(R.id.btn_action).performClick()
        returnTo(summary, step)
        compose.waitFor("2") // the row counts the values picked
        saveDraft(summary)
        AppDriver.waitUntil("both topics on the server") {
            // The array must be exactly Design then Research, in that order.
            serverExpense("exp-studio").getAsJsonObject("custom").get("topics")?.toString() == "[\"Design\",\"Research\"]"
        }
    }

    @Test
    fun supplierPicksRailCo() {
        val summary = openSummary("Bakery Sun")
        val step = openStep<SelectSupplierActivity>(summary, summary.getString(R.string.supplier))
        compose.waitFor("Rail Co")
        compose.click("Rail Co")
        // Save confirms the chosen supplier; the server stores it by its id inside payment.
        compose.click(summary.getString(R.string.save))
        returnTo(summary, step)
        compose.waitFor("Rail Co")
        saveDraft(summary)
        AppDriver.waitUntil("the supplier on the server") { "sup-1" in serverExpense("exp-1").get("payment").toString() }
    }

    @Test
    fun paymentAmountInEditOpensWhereTheOrganisationHasNoSplits() {
        // Erika at Example Labs (org-2, splits off) and her draft "Lab Store" (exp-13) of 33,00 €
        val summary = openSummary("Lab Store", "erika@labs.example.com")
        editAmount("33,00")
        val step = followStep<PaymentAmountActivity>(summary)
        // The pen starts PaymentAmountActivity here, where the other amount tests in this class
        // follow it into SingleAmountActivity.
        assertEquals(PaymentAmountActivity::class.java.name, step.request.component!!.className)
        compose.waitFor("33,00", substring = true)
        assertFalse(step.activity.isFinishing)
    }

    /**
     * Collects the visible texts of each DialogFragment's window; a fragment whose dialog is null
     * adds nothing.
     */
    private fun dialogTexts(activity: AppCompatActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().flatMap { f -> f.dialog?.window?.decorView?.let { AppDriver.visibleTexts(it) }.orEmpty() }

    @Test
    fun statusChipOfADraftShowsTheCommonStatusDialog() {
        val summary = openSummary("Bakery Sun")
        val draft = summary.getString(R.string.expense_status_draft)
        compose.waitFor(draft)
        compose.click(draft)
        // The draft chip opens the common status description.
        compose.waitFor(summary.getString(R.string.expense_status_details_common_description))
    }

    @Test
    fun statusChipOfAReportedExpenseShowsItsAccountantDialog() {
        // Anton's reported hotel (exp-8), exported by Conrad: opened from a link to it, as from an e-mail
        val main = AppDriver.logIn("approver@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.expenses.example/app/expenses/exp-8"))
            .setClass(main, AppLinksActivity::class.java)
        val links = AppDriver.launch<AppLinksActivity>(link).get()
        // Link, then main screen, then summary, each launched by AppDriver.follow.
        val summary = AppDriver.follow<ExpenseSummaryActivity>(AppDriver.follow<MainActivity>(links).get()).get()
        val reported = summary.getString(R.string.expense_status_reported)
        compose.waitFor(reported)
        compose.click(reported)
        // The reported status dialog must name the accountant.
        AppDriver.waitUntil("the accountant dialog") { dialogTexts(summary).any { "Conrad Controller" in it } }
    }

    /**
     * Depth-first search that tests a view before its children and returns the first match, or
     * null when nothing matches.
     */
    private fun findView(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), test) }
        else -> null
    }
}
