/*
 * Runs the storage tab's receipt flows in Robolectric against one local backend server that all
 * tests in the class share. The companion's helpers use reflection to reach the server's private
 * maps, seed receipts there and read back what the app sent. Each test logs in, opens the storage
 * tab, taps rows as a user would, and follows each started screen through AppDriver. It then
 * checks either the screen or the server's maps. Every read or write of those maps holds the lock
 * on backend, and the Compose clock only moves when a wait steps it.
 */
package com.quaveno.storage

import com.quaveno.testing.composeSnapshotApplier
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.storage.StorageFragment
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.quaveno.testing.click
import com.quaveno.testing.waitFor
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.data.models.originatorsummary.Expense
import org.junit.runner.RunWith
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import com.quaveno.testing.screenTexts
import com.quaveno.testing.shows
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import java.io.ByteArrayOutputStream

/** Receipts kept in storage: the storage tab and the upload of receipts to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class StorageTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        // Started once before the first test and stopped after the last, so state left by one test
        // stays for the next; each test seeds receipts with its own ids and merchants to avoid
        // clashes.
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        // Reads a private field of backend by name through reflection. A wrong name throws
        // NoSuchFieldException. Because the cast is unchecked, a wrong T only fails later, where
        // the value is used.
        @Suppress("UNCHECKED_CAST")
        private fun <T> field(name: String) = BackendServer::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(backend) as T

        /** The server's stored receipts (the backend offers no getter for them). */
        fun serverReceipts(): Map<String, JsonObject> = synchronized(backend) { field<Map<String, JsonObject>>("receipts").toMap() }

        /**
         * A receipt that reached the employee's storage from outside the app (e-mailed in): a copy of
         * the seeded "Office World" image (or of the "Taxi Nord" PDF, [from] rcp-4) under a new id and
         * merchant, so each test has its own.
         */
        fun storeReceipt(id: String, merchant: String, from: String = "rcp-2", owner: String = "acc-employee"): String = synchronized(backend) {
            // These are the server's live maps, not copies, so the writes below change what the
            // app gets from the backend; the lock on backend is held for the whole block.
            val receipts = field<MutableMap<String, JsonObject>>("receipts")
            val files = field<MutableMap<String, ByteArray>>("files")
            // getValue throws if [from] is not stored. deepCopy keeps the seeded source unchanged,
            // and dropping _attachedTo makes the copy unassigned, so it lists in storage even when
            // the source (rcp-4) is attached to an expense.
            receipts[id] = receipts.getValue(from).deepCopy().apply {
                addProperty("id", id); addProperty("merchantName", merchant); addProperty("_owner", owner); remove("_attachedTo")
            }
            // The new id gets the same ByteArray object as the source, not a copy of its bytes.
            files[id] = files.getValue(from)
            id
        }

        /** A PDF receipt e-mailed in, as [storeReceipt] stores it, with [pdf] as its file of [pages] pages. */
        fun storePdf(id: String, merchant: String, pdf: ByteArray, pages: Int = 1) = storeReceipt(id, merchant, from = "rcp-4").also {
            // serverReceipts returns a copied map, but its JsonObject values are the server's own
            // objects, so addProperty changes the stored receipt. The nested synchronized on the
            // same monitor is reentrant, so it does not block.
            synchronized(backend) { field<MutableMap<String, ByteArray>>("files")[it] = pdf; serverReceipts().getValue(it).addProperty("_pages", pages) }
        }

        /** Taps the list row that shows [text], as a person taps it. */
        fun tapRow(activity: Activity, text: String, long: Boolean = false) {
            // Waits first, because the list loads asynchronously and the search below runs only
            // once.
            AppDriver.waitUntil("\"$text\" on screen") { text in AppDriver.visibleTexts(activity.window.decorView) }
            // Depth-first search in child order. It returns the first shown TextView whose whole
            // text equals [text], so a partial match or a hidden row never counts.
            fun find(v: View): View? = when {
                v is TextView && v.text.toString() == text && v.isShown -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v: View? = find(activity.window.decorView)
            // Climbs from the text toward the root until it reaches a view that takes the gesture.
            // That is a long-clickable view for a long press, or one with click listeners for a
            // tap. If no ancestor qualifies, v ends null and the !! below throws.
            while (v != null && !(if (long) v.isLongClickable else v.hasOnClickListeners())) v = v.parent as? View
            if (long) v!!.performLongClick() else v!!.performClick()
        }
    }

    /** The payment screen shows endless loading animations: the Compose clock only moves when told. */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()
    /**
     * Rule order 0 runs outside order 1, so the snapshot applier is in place around the Compose
     * rule. With autoAdvance off, only explicit advanceTimeBy calls move animations and delays.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule().also { it.mainClock.autoAdvance = false }

    /** Waits until [text] is shown; the Compose clock is moved on a frame at a time (it does not advance by itself here). */
    private fun waitForFrames(text: String) = try {
        // Each poll first moves the clock 16 ms (about one 60 fps frame) and then checks. Ten
        // failed polls thus advance the screen by 160 ms.
        AppDriver.waitUntil("\"$text\" on screen") { compose.mainClock.advanceTimeBy(16); compose.shows(text) }
    } catch (e: AssertionError) {
        // Rethrows the timeout with everything Compose currently shows, so a failure names what
        // was on screen instead.
        throw AssertionError("${e.message}; shown: ${compose.screenTexts()}")
    }

    private fun openStorage(email: String = "employee@example.com"): MainActivity {
        val main = AppDriver.logIn(email)
        main.findViewById<View>(R.id.tab_storage).performClick()
        return main
    }

    /**
     * If no StorageFragment is attached or it has no view yet, this gives an empty list. The waits
     * then keep polling instead of failing.
     */
    private fun storageTexts(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<StorageFragment>()
        .firstOrNull()?.view?.let { AppDriver.visibleTexts(it) }.orEmpty()

    @Test
    fun storageTabListsTheUnassignedReceiptsFromTheServer() {
        val main = openStorage()
        // Waiting for the one receipt that should be listed proves the list has loaded. Only after
        // that does the absence check below mean anything.
        AppDriver.waitUntil("the unassigned receipt") { "Office World" in storageTexts(main) }
        val texts = storageTexts(main)
        // rcp-1 (Bakery Sun) and rcp-4 (Taxi Nord) are attached to expenses, so not in storage.
        assertFalse(texts.toString(), "Taxi Nord" in texts || "Bakery Sun" in texts)
        assertTrue(texts.toString(), "Office World" in texts)
    }

    @Test
    fun openAStoredReceiptAndDeleteItRemovesItFromTheServer() {
        val id = storeReceipt("rcp-del", "Paper Shop")
        val main = openStorage()
        tapRow(main, "Paper Shop")
        // Peeks the request intent before follow consumes it, so the result can be delivered later
        // against that same request.
        val requested = shadowOf(main).peekNextStartedActivityForResult().intent
        val receipt = AppDriver.follow<StorageReceiptActivity>(main).get()
        receipt.findViewById<View>(R.id.button_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the receipt screen to close") { receipt.isFinishing }
        // The storage screen gets the receipt screen's answer, as Android hands it back.
        shadowOf(main).receiveResult(requested, shadowOf(receipt).resultCode, shadowOf(receipt).resultIntent)

        // Checks the server before the list, since the list is expected to refresh only after the
        // delete returns.
        AppDriver.waitUntil("the receipt gone from the server") { id !in serverReceipts() }
        AppDriver.waitUntil("the receipt gone from the list") { "Paper Shop" !in storageTexts(main) }
        // Checked after the waits, once the receipt screen has set its result.
        assertEquals(Activity.RESULT_OK, shadowOf(receipt).resultCode)
    }

    @Test
    fun deletingAStoredReceiptThatWasMeanwhileAttachedIsRefusedAndSaysSo() {
        val id = storeReceipt("rcp-late", "Late Attach")
        val main = openStorage()
        tapRow(main, "Late Attach")
        val receipt = AppDriver.follow<StorageReceiptActivity>(main).get()
        // Meanwhile the receipt is attached to an expense on another device.
        synchronized(backend) { field<Map<String, JsonObject>>("receipts").getValue(id).addProperty("_attachedTo", "expense:exp-1") }
        receipt.findViewById<View>(R.id.button_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the receipt screen to close") { receipt.isFinishing }
        // Here the result is handed back against the receipt screen's own intent, not a peeked
        // request.
        shadowOf(main).receiveResult(receipt.intent, shadowOf(receipt).resultCode, shadowOf(receipt).resultIntent)

        // The refusal shows as a message on the main screen, and the receipt stays stored on the
        // server.
        val message = main.getString(R.string.receipt_error_already_attached)
        AppDriver.waitForMessage(main, message)
        assertTrue(id in serverReceipts())
    }

    @Test
    fun aPdfReceiptOpensShowingItsPages() {
        // Builds a real two-page PDF in memory with PDFBox; use closes the document after it is
        // saved.
        val pdf = ByteArrayOutputStream().also { out -> PDDocument().use { d -> repeat(2) { d.addPage(PDPage()) }; d.save(out) } }.toByteArray()
        storePdf("rcp-ferry", "Ferry Line", pdf, pages = 2)
        val main = openStorage()
        tapRow(main, "Ferry Line")
        val receipt = AppDriver.follow<StorageReceiptActivity>(main).get()
        // A page shows its number once its image has loaded.
        waitForFrames(receipt.getString(R.string.receipt_page_number, 1, 2))
    }

    @Test
    fun aReceiptWhosePreviewIsBrokenOffersTheDeleteSheetWhichDeletesItOnTheServer() {
        // A PDF header followed by junk, so the file cannot be rendered; pages keeps its default
        // of 1.
        val id = storePdf("rcp-pdf", "Scanned Letter", "%PDF-1.4\ncut off".toByteArray())
        val main = openStorage()
        tapRow(main, "Scanned Letter")
        // The sheet is taken as the latest dialog right after the tap, with no wait in between.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(AppDriver.visibleTexts(sheet.window!!.decorView).toString(),
            main.getString(R.string.dialog_broken_pdf_description) in AppDriver.visibleTexts(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.rl_delete).performClick()
        AppDriver.waitUntil("the broken receipt gone from the server") { id !in serverReceipts() }
        // The sheet is checked only after the server wait, by which time it has closed.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun selectStoredReceiptsAndCreateAnExpenseOpensThePaymentFlowWithThem() {
        // Owned by acc-cards, so only the cards user's storage lists them.
        storeReceipt("rcp-c1", "Hardware Store", owner = "acc-cards")
        storeReceipt("rcp-c2", "Print Shop", owner = "acc-cards")
        val main = openStorage("cards@example.com")
        // A long press starts selection with the first row, and the plain tap below adds the
        // second row. The title then counts two.
        tapRow(main, "Hardware Store", long = true)
        tapRow(main, "Print Shop")
        assertEquals("2 receipts selected", main.supportActionBar!!.title.toString())
        main.findViewById<View>(R.id.create_expense_button).performClick()
        val add = AppDriver.follow<AddItemFromStorageActivity>(main).get()
        // Waits for the benefit option, then picks the expense option. For this user both are
        // offered, unlike the employee further down.
        compose.waitFor(add.getString(R.string.storage_add_item_benefit_item_title))
        compose.click(add.getString(R.string.storage_add_item_expense_item_title))
        AppDriver.waitUntil("the payment flow") { shadowOf(add).peekNextStartedActivity() != null }
        val amount = AppDriver.follow<PaymentAmountActivity>(add).get()
        compose.waitFor(amount.getString(R.string.paid_amount))
        // The new payment carries the two selected receipts (the rest of the flow is the expense area's).
        val expense = amount.intent.getParcelableExtra<Expense>("extra_expense")!!
        // Sorted because the order of receipts in the payment is not fixed by the test.
        assertEquals(listOf("rcp-c1", "rcp-c2"), expense.payment!!.receipts!!.map { it.id }.sorted())
    }

    /** The screen that [from] starts next (permission requests passed over). */
    private fun <A : Activity> step(from: Activity): A {
        AppDriver.waitUntil("the screen after ${from.javaClass.simpleName}") {
            // Drains started intents that have no component (such as permission requests), so the
            // intent peeked next is a screen of this app.
            while (shadowOf(from).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }
        return AppDriver.follow<A>(from).get()
    }

    /** Taps the step's "Next" button and returns the screen it opens. */
    private fun <A : Activity> next(screen: Activity): A {
        // The condition is already true, so this returns on its first check before the tap.
        AppDriver.waitUntil("the step's input") { true }
        screen.findViewById<View>(R.id.btn_action).performClick()
        return step(screen)
    }

    @Test
    fun selectStoredReceiptsAndCreateAnExpenseCreatesItOnTheServerWithThem() {
        storeReceipt("rcp-e1", "Garden Centre")
        storeReceipt("rcp-e2", "Copy Corner")
        val main = openStorage()
        tapRow(main, "Garden Centre", long = true)
        tapRow(main, "Copy Corner")
        main.findViewById<View>(R.id.create_expense_button).performClick()
        // The employee may create expenses only: the payment flow opens at once.
        val amount = step<PaymentAmountActivity>(main)
        compose.waitFor(amount.getString(R.string.paid_amount))
        // Types 1250 into the first text field. The server check at the end expects exactly 1250
        // as amountMinor.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("1250")
        AppDriver.waitUntil("the amount typed") { true }
        // Next: the round button at the bottom right (it has no label).
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The expense steps (the expense area's screens), passed through with one entry each.
        val date = step<InvoiceDateActivity>(amount)
        // Each next taps btn_action on the current step and returns the screen it starts. Any text
        // it needs is set before the following next.
        val merchant = next<MerchantNameActivity>(date)
        merchant.findViewById<EditText>(R.id.et_text).setText("Garden Centre")
        val categories = next<SelectCategoriesActivity>(merchant)
        waitForFrames("Office supplies")
        compose.click("Office supplies")
        val purpose = next<PurposeActivity>(categories)
        purpose.findViewById<TextInputLayout>(R.id.purpose_text_input_layout).editText!!.setText("Plants for the office")
        // The cost unit screen is passed with no input: purpose leads to cost unit, and cost unit
        // leads to cost center.
        val costCenter = next<SelectCostCenterActivity>(next<SelectCostUnitActivity>(purpose))
        waitForFrames("Sales")
        compose.click("Sales")
        // After choosing Sales, the clock moves 100 ms. If the choice has not already opened the
        // next screen, Next is tapped.
        compose.mainClock.advanceTimeBy(100)
        if (shadowOf(costCenter).peekNextStartedActivity() == null) compose.click(costCenter.getString(R.string.next))
        val reimbursable = step<ReimbursableActivity>(costCenter)
        reimbursable.findViewById<View>(R.id.yes).performClick()
        // The custom attribute list and text steps are passed with no entry, ending on the
        // summary.
        val summary = next<ExpenseSummaryActivity>(next<CustomAttributeTextActivity>(next<CustomAttributeListActivity>(reimbursable)))
        // Quantity 2 picks the plural form, and the second 2 fills its number. The summary must
        // show both receipts.
        val receiptsRow = summary.resources.getQuantityString(R.plurals.expense_summary_receipt_value, 2, 2)
        waitForFrames(receiptsRow)
        compose.click(summary.getString(R.string.submit))
        AppDriver.waitUntil("back to the main screen") { shadowOf(summary).peekNextStartedActivity() != null }
        // CLEAR_TOP | SINGLE_TOP: the running main screen gets the expense and sends it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(summary).nextStartedActivity)
        AppDriver.waitUntil("the expense on the server with both receipts") {
            // Both receipts must carry the same expense tag. distinct collapses two equal tags to
            // one; two different tags give null from singleOrNull. If both receipts lack a tag,
            // the result is [null], whose startsWith gives null, which is not true.
            listOf("rcp-e1", "rcp-e2").map { serverReceipts().getValue(it).get("_attachedTo")?.asString }.distinct().singleOrNull()?.startsWith("expense:") == true
        }
        // The expense id is the tag with its expense: prefix removed, used to look up the server's
        // expense.
        val expenseId = serverReceipts().getValue("rcp-e1").get("_attachedTo").asString.removePrefix("expense:")
        val expense = synchronized(backend) { field<Map<String, JsonObject>>("expenses").getValue(expenseId) }
        assertEquals("SUBMITTED", expense.get("originatorStatus").asString)
        // The 1250 typed on the amount screen arrives unchanged as the gross minor amount.
        assertEquals(1250, expense.getAsJsonObject("total").getAsJsonObject("gross").get("amountMinor").asInt)
        // Sorted because the server's order of receipt ids is not fixed by the test.
        assertEquals(listOf("rcp-e1", "rcp-e2"), expense.getAsJsonArray("_receiptIds").map { it.asString }.sorted())
    }

    @Test
    fun reviewingAStorageSelectionForAMealBenefitSubmitsItWithTheReceipt() {
        storeReceipt("rcp-m1", "Lunch Bar", owner = "acc-cards")
        val main = openStorage("cards@example.com")
        tapRow(main, "Lunch Bar", long = true)
        main.findViewById<View>(R.id.create_expense_button).performClick()
        val add = AppDriver.follow<AddItemFromStorageActivity>(main).get()
        compose.waitFor(add.getString(R.string.storage_add_item_benefit_item_title))
        compose.click(add.getString(R.string.storage_add_item_benefit_item_title))
        AppDriver.waitUntil("the benefit chooser") { shadowOf(add).peekNextStartedActivity() != null }
        val chooser = AppDriver.follow<AddBenefitActivity>(add).get()
        waitForFrames(chooser.getString(R.string.lunch))
        compose.click(chooser.getString(R.string.lunch))
        AppDriver.waitUntil("the review") { shadowOf(chooser).peekNextStartedActivity() != null }
        val review = AppDriver.follow<StorageSelectionReviewActivity>(chooser).get()
        compose.waitFor(review.getString(R.string.storage_selector_review_title))
        compose.click(review.getString(R.string.submit))
        AppDriver.waitUntil("back to the main screen") { shadowOf(review).peekNextStartedActivity() != null }
        // CLEAR_TOP | SINGLE_TOP: the running main screen gets the submission.
        val toMain = shadowOf(review).nextStartedActivity
        // The submission goes back to MainActivity, which then gets the intent as a new intent
        // rather than a new screen.
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, toMain)
        AppDriver.waitUntil("the meal benefit on the server with the receipt") {
            // A benefit attaches the receipt under a benefit: tag, not expense:.
            serverReceipts().getValue("rcp-m1").get("_attachedTo")?.asString?.startsWith("benefit:") == true
        }
        val benefitId = serverReceipts().getValue("rcp-m1").get("_attachedTo").asString.removePrefix("benefit:")
        val benefit = synchronized(backend) { field<Map<String, JsonObject>>("benefits").getValue(benefitId) }
        // The lunch choice in the chooser is stored on the server as type MEAL.
        assertEquals("MEAL", benefit.get("type").asString)
    }
}
