/*
 * Drives the expense app end to end under Robolectric against a local BackendServer that is
 * started once per class, so each test sees whatever earlier tests left on the shared server
 * unless it restarts it. Each test logs in through AppDriver. It moves between screens by taking
 * the intent a screen started and launching that activity by hand. It acts on Compose screens
 * through semantics nodes collected from the activity's window and its popup windows. Results are
 * checked on the server by reading its private expense map through reflection and polling with
 * AppDriver.waitUntil until the expected field appears.
 */
package com.quaveno.expense

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.testing.click
import com.quaveno.testing.composeSnapshotApplier
import com.quaveno.testing.waitFor
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity
import androidx.compose.ui.text.AnnotatedString
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.applinks.AppLinksActivity
import com.quaveno.ui.container.moveto.MoveToContainerActivity
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.folder.FolderActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The employee's expense flows: open, submit, delete, edit one step, create a folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class ExpenseFlowTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        // Assigned in up and replaced by restartServer, so helpers read it afresh on each call
        // rather than keeping a reference.
        lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        /** The server's stored expense (the backend offers no getter for it). */
        @Suppress("UNCHECKED_CAST")
        fun serverExpenses(): Map<String, JsonObject> = synchronized(backend) {
            (BackendServer::class.java.getDeclaredField("expenses").apply { isAccessible = true }
                .get(backend) as Map<String, JsonObject>).toMap()
        }

        // Reads one top-level field of a stored expense as a string. It gives null when the
        // expense or field is missing, or when the value is an object, an array or JSON null. The
        // map comes from serverExpenses, which copies the private map with toMap under the
        // backend's lock, so tests can iterate while the server keeps writing.
        fun serverField(id: String, field: String): String? =
            serverExpenses()[id]?.get(field)?.takeIf { it.isJsonPrimitive }?.asString


        /** The roots of [activity]'s window and of the popups it opened (Compose menus). */
        private fun roots(activity: Activity): List<View> {
            // WindowManagerGlobal keeps the root view of every attached window in its private
            // mViews list. Popups such as Compose dropdown menus get windows of their own, so they
            // are not under the activity's decor view.
            @Suppress("UNCHECKED_CAST")
            val windows = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews")
                .apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()) as List<View>
            // The activity's decor view always comes first; of the other windows, only roots whose
            // class name contains Popup are added.
            return listOf(activity.window.decorView) + windows.filter { it.javaClass.simpleName.contains("Popup") }
        }

        /** The Compose nodes (merged, as a person reads them) on [activity]'s screen. */
        fun nodes(activity: Activity): List<SemanticsNode> = buildList {
            // Adds a node and then its children, depth first, so parents always come before their
            // children in the list.
            fun addTree(n: SemanticsNode) { add(n); n.children.forEach(::addTree) }
            fun walk(v: View) {
                // Any view hosting Compose contributes its whole semantics tree, and the walk
                // still goes on into ViewGroup children, since Compose hosts can sit deep inside
                // classic layouts.
                if (v is RootForTest) addTree(v.semanticsOwner.rootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            roots(activity).forEach(::walk)
        }

        // getOrNull gives null when a node has no Text, and orEmpty turns that into an empty list;
        // fab and openOverflow rely on this to find icon buttons as the textless clickables.
        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

        /** The node that shows all of [texts] (a row shows its label and value), waiting for it. */
        fun node(activity: Activity, vararg texts: String, clickable: Boolean = false): SemanticsNode {
            // Each wanted text must be a substring of one of the node's texts, not necessarily the
            // same one: a node with texts [Label, Value] matches (Label, Value) and also (Val).
            // With clickable set, the node also needs an OnClick action, which passes over a bare
            // text node that has none.
            fun matches(n: SemanticsNode) = n.texts().let { t -> texts.all { x -> t.any { x in it } } } &&
                (!clickable || SemanticsActions.OnClick in n.config)
            // Nodes are collected afresh on every poll, because recomposition can replace them.
            AppDriver.waitUntil("${texts.toList()} on ${activity.javaClass.simpleName}") { nodes(activity).any(::matches) }
            // Collected again after the wait; the first match in tree order wins, so a matching
            // parent is taken before a matching child.
            return nodes(activity).first(::matches)
        }

        fun tap(node: SemanticsNode) {
            // Invokes the OnClick lambda directly rather than sending a touch, so the node's
            // on-screen position does not matter; the !! throws if the action carries no lambda.
            node.config[SemanticsActions.OnClick].action!!.invoke()
            // The condition holds from the start, so this only gives waitUntil its turn before the
            // next step reads the screen.
            AppDriver.waitUntil("the tap") { true }
        }

        // Requires a clickable node, so the row is tapped rather than a text inside it.
        fun tap(activity: Activity, vararg texts: String) = tap(node(activity, *texts, clickable = true))

        /** Taps the list row that shows [text], as a person taps it. */
        fun tapRow(activity: Activity, text: String) {
            // Waits for the text among the visible texts first, since the list may still be
            // loading when the screen starts.
            AppDriver.waitUntil("\"$text\" on screen") { text in AppDriver.visibleTexts(activity.window.decorView) }
            fun find(v: View): View? = when {
                // A whole-text match on a shown TextView; the first one in depth-first order is
                // taken.
                v is TextView && v.text.toString() == text && v.isShown -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v: View? = find(activity.window.decorView)
            // Climbs from the text to the nearest ancestor with a click listener, which is the
            // row; v!! throws NullPointerException when no such view exists.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
    }


    /**
     * The merchant must be on the logged-in user's main list; the summary that the row starts is
     * launched and returned.
     */
    private fun openSummary(email: String, merchant: String): ExpenseSummaryActivity {
        val main = AppDriver.logIn(email)
        tapRow(main, merchant)
        return AppDriver.follow<ExpenseSummaryActivity>(main).get()
    }

    /**
     * Order 0 wraps order 1, so the snapshot applier is in place before the compose rule starts
     * and stays until after it ends.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()

    /**
     * An empty rule launches no activity; the tests start activities themselves, and the rule only
     * finds and waits on their Compose content.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** Waits for the screen that [from] starts next, passing over permission requests, and launches it. */
    private fun <A : Activity> next(from: Activity): A {
        // Robolectric records started activities without running them, so intents are popped from
        // the shadow's queue. Those without a component (permission requests) are dropped, and
        // break leaves the loop on an empty queue so that waitUntil can poll again.
        var intent: Intent? = null
        AppDriver.waitUntil("the screen after ${from.javaClass.simpleName}") {
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component != null }
            intent != null
        }
        // The !! holds because waitUntil returns only once intent has been set.
        return AppDriver.launch<A>(intent!!).get()
    }

    /**
     * Used where a screen finishes back to the main list; returns the MainActivity that it
     * launched.
     */
    private fun backToMain(from: Activity) = next<MainActivity>(from)

    /** The in-flow step's floating Next button: the clickable without text lowest on the right. */
    private fun fab(activity: Activity) = nodes(activity)
        .filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.maxBy { it.boundsInRoot.left + it.boundsInRoot.top }

    private fun typeInto(activity: Activity, text: String) {
        // Sets the whole text of the first node with SetText, replacing what was there; the idle
        // wait lets recomposition apply it, for example to the Next button's enabled state.
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        compose.waitForIdle()
    }

    /** Opens the toolbar's overflow menu: the rightmost clickable without text in the top bar. */
    private fun openOverflow(activity: Activity) {
        // Waits until any clickable node exists, since the toolbar may not be composed yet.
        AppDriver.waitUntil("the toolbar") { nodes(activity).any { SemanticsActions.OnClick in it.config } }
        // The overflow is taken to be the rightmost textless clickable whose top lies within 100
        // of the root's top; textless buttons further down are ignored.
        tap(nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && it.boundsInRoot.top < 100 }
            .maxBy { it.boundsInRoot.left })
    }

    @Test
    fun submitDraftFromItsDetail() {
        val summary = openSummary("employee@example.com", "Bakery Sun")
        // 12,40 is the seeded draft's amount as the summary shows it; waiting for it means the
        // expense has loaded before Submit is tapped.
        compose.waitFor("12,40", substring = true)
        compose.click(summary.getString(R.string.submit))
        // Submitting returns to the main list, and the server then marks the originator status as
        // SUBMITTED.
        backToMain(summary)
        AppDriver.waitUntil("exp-1 submitted on the server") { serverField("exp-1", "originatorStatus") == "SUBMITTED" }
    }

    /** Stops the server, runs [whileDown] (the app can't reach it then), and starts it again, fresh from its seed, at the same address. */
    private fun restartServer(whileDown: () -> Unit = {}) {
        // The port is kept so that the new server listens where the app already points.
        val port = backend.port()
        backend.stop()
        // The finally block restarts the server even when whileDown throws, so later tests still
        // have one; the new instance replaces backend for every helper.
        try { whileDown() } finally { backend = BackendServer.start(port) }
    }

    @Test
    fun submitDraftWhileTheServerCannotBeReachedSaysSo() {
        // The reset also undoes any submit that another test in this class made on exp-1.
        restartServer() // fresh from its seed: "Bakery Sun" (exp-1) is an open draft
        val summary = openSummary("employee@example.com", "Bakery Sun")
        compose.waitFor("12,40", substring = true)
        // The draft has already loaded with the server up; only the submit happens while it is
        // down.
        restartServer {
            compose.click(summary.getString(R.string.submit))
            // The no-connection message is expected on the main screen that the summary returns
            // to.
            AppDriver.waitForMessage(backToMain(summary), summary.getString(R.string.expense_submit_no_connection_error))
        }
    }

    @Test
    fun newPaymentSubmittedWhileTheServerCannotBeReachedSaysSo() {
        restartServer() // fresh from its seed: the receipt "Office World" is in storage
        val summary = inFlowChainToTheSummary()
        // The merchant showing on the summary means the whole chain has finished before the server
        // is stopped.
        compose.waitFor("Paper Shop")
        restartServer {
            compose.click(summary.getString(R.string.submit))
            AppDriver.waitForMessage(backToMain(summary), summary.getString(R.string.expense_submit_no_connection_error))
        }
    }

    @Test
    fun deleteDraftFromItsDetail() {
        // Anton's own open draft "Rail Co" (exp-7)
        val summary = openSummary("approver@example.com", "Rail Co")
        openOverflow(summary)
        compose.click(summary.getString(R.string.action_delete))
        // Deleting asks for confirmation in an AlertDialog; the latest dialog is the one just
        // shown, and its positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        backToMain(summary)
        // Success means the key is gone from the server's map.
        AppDriver.waitUntil("exp-7 deleted on the server") { "exp-7" !in serverExpenses() }
    }

    @Test
    fun merchantNameInEditModeShowsOnTheSummaryAndReachesTheServer() {
        // Carla's open card payment "Rail Co" (exp-9)
        val summary = openSummary("cards@example.com", "Rail Co")
        // Both texts must be on the same clickable node, which selects the merchant row rather
        // than another node showing the same name.
        tap(summary, summary.getString(R.string.merchant), "Rail Co")
        val request = shadowOf(summary).nextStartedActivity
        val merchant = AppDriver.launch<MerchantNameActivity>(request).get()
        // Setting the field's text directly replaces whatever the editor was prefilled with.
        merchant.findViewById<TextView>(R.id.et_text).text = "Rail Co Berlin"
        merchant.findViewById<TextView>(R.id.btn_action).performClick()
        // The result code and intent set when the editor finished are delivered to the summary
        // against the original request, since Robolectric does not pass results between activities
        // by itself.
        shadowOf(summary).receiveResult(request, shadowOf(merchant).resultCode, shadowOf(merchant).resultIntent)
        compose.waitFor("Rail Co Berlin")

        openOverflow(summary)
        // The change stays local until the draft is saved; the server keeps the name nested under
        // payment.
        compose.click(summary.getString(R.string.action_save_draft))
        backToMain(summary)
        AppDriver.waitUntil("the new name on the server") {
            serverExpenses()["exp-9"]?.getAsJsonObject("payment")?.get("merchantName")?.asString == "Rail Co Berlin"
        }
    }

    @Test
    fun merchantNameCannotBeLeftEmpty() {
        val summary = openSummary("cards@example.com", "Rail Co")
        tap(summary, summary.getString(R.string.merchant))
        val merchant = AppDriver.follow<MerchantNameActivity>(summary).get()
        val button = merchant.findViewById<TextView>(R.id.btn_action)
        // The test expects text made only of spaces to count as empty, so the action button stays
        // disabled.
        merchant.findViewById<TextView>(R.id.et_text).text = "  "
        assertFalse(button.isEnabled)
    }

    /** The in-flow chain from the stored receipt "Office World" to the summary of the new payment. */
    private fun inFlowChainToTheSummary(checkAmount: (PaymentAmountActivity) -> Unit = {}): ExpenseSummaryActivity {
        val main = AppDriver.logIn("employee@example.com")
        // Stored receipts are listed on the storage tab, and the seeded receipt starts the chain.
        main.findViewById<View>(R.id.tab_storage).performClick()
        tapRow(main, "Office World")
        val receipt = AppDriver.follow<StorageReceiptActivity>(main).get()
        // Starting a payment from the receipt opens the first in-flow step, the amount.
        receipt.findViewById<View>(R.id.btn_action).performClick()
        val amount = next<PaymentAmountActivity>(receipt)
        compose.waitForIdle()
        // checkAmount runs before 4250 is typed, so whatever it enters is overwritten. 4250 is in
        // minor units and shows as 42,50 on the summary.
        checkAmount(amount)
        typeInto(amount, "4250")
        // fab ranks the textless clickables by the sum of left and top: a button at (16, 20)
        // scores 36, while one at (320, 700) scores 1020 and wins as the lower-right one.
        tap(fab(amount))
        val date = next<InvoiceDateActivity>(amount)
        date.findViewById<View>(R.id.btn_action).performClick()
        val merchant = next<MerchantNameActivity>(date)
        merchant.findViewById<TextView>(R.id.et_text).text = "Paper Shop"
        merchant.findViewById<View>(R.id.btn_action).performClick()
        val categories = next<SelectCategoriesActivity>(merchant)
        compose.waitFor("Office supplies")
        // Picking a category, cost center or project moves on by itself, which is why no button is
        // tapped after those picks.
        compose.click("Office supplies")
        val purpose = next<PurposeActivity>(categories)
        purpose.findViewById<View>(R.id.btn_action).performClick()
        val costUnit = next<SelectCostUnitActivity>(purpose)
        costUnit.findViewById<View>(R.id.btn_action).performClick()
        val costCenter = next<SelectCostCenterActivity>(costUnit)
        compose.waitFor("Sales")
        compose.click("Sales")
        val reimbursable = next<ReimbursableActivity>(costCenter)
        reimbursable.findViewById<View>(R.id.btn_action).performClick()
        val project = next<CustomAttributeListActivity>(reimbursable)
        compose.waitFor("Apollo")
        compose.click("Apollo")
        val note = next<CustomAttributeTextActivity>(project)
        note.findViewById<View>(R.id.btn_action).performClick()
        // After the last custom attribute, the chain ends on the summary of the new payment.
        return next<ExpenseSummaryActivity>(note)
    }

    @Test
    fun inFlowChainFromAStoredReceiptEndsOnTheSummaryAndSavesTheDraftButNotWithAZeroTotal() {
        val summary = inFlowChainToTheSummary { amount ->
            // the rule: a total of zero can't continue
            typeInto(amount, "0")
            // With a zero total, the Next button carries the Disabled property.
            assertTrue(SemanticsProperties.Disabled in fab(amount).config)
        }

        // 42,50 is the 4250 typed in the chain, shown with a decimal comma.
        compose.waitFor("42,50", substring = true)
        compose.waitFor("Paper Shop")
        openOverflow(summary)
        compose.click(summary.getString(R.string.action_save_draft))
        backToMain(summary)
        // The new draft's id is not known, so any stored expense with this merchant and a gross of
        // 4250 minor units will do.
        AppDriver.waitUntil("the draft on the server") {
            serverExpenses().values.any {
                it.getAsJsonObject("payment")?.get("merchantName")?.asString == "Paper Shop" &&
                    it.getAsJsonObject("total")?.getAsJsonObject("gross")?.get("amountMinor")?.asLong == 4250L
            }
        }
    }

    @Test
    fun revertSubmittedExpenseMakesItADraftAgain() {
        // Erika's submitted, not yet processed taxi (exp-2)
        val main = AppDriver.logIn("employee@example.com")
        // opened from a link to it, as from an e-mail
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.expenses.example/app/expenses/exp-2"))
            .setClass(main, AppLinksActivity::class.java)
        // AppLinksActivity hands the link on to MainActivity, which then starts the summary; next
        // launches each hop.
        val links = AppDriver.launch<AppLinksActivity>(link).get()
        val summary = next<ExpenseSummaryActivity>(next<MainActivity>(links))
        openOverflow(summary)
        compose.click(summary.getString(R.string.action_revert_submit))
        backToMain(summary)
        // Reverting sets the originator status back to OPEN; status must then be absent or JSON
        // null, which serverField reports as null.
        AppDriver.waitUntil("exp-2 open again on the server") { serverField("exp-2", "originatorStatus") == "OPEN" }
        assertEquals(null, serverField("exp-2", "status"))
    }

    @Test
    fun rejectedExpenseShowsTheApproversCommentOnItsDetail() {
        // Erika's "Office World" (exp-6), rejected by Anton; its status chip takes no taps, the card tells why
        openSummary("employee@example.com", "Office World")
        // The approver's comment and name are shown on the summary; substring matching allows
        // surrounding text.
        compose.waitFor("Please attach the receipt.", substring = true)
        compose.waitFor("Anton Approver", substring = true)
    }

    @Test
    fun customValuesSyncedIntoTheLocalCacheShowOnTheSummary() {
        // Stella's draft "Trattoria Roma" (exp-studio): the server holds the project "Zephyr" and the note "Table for six"
        openSummary("studio@example.com", "Trattoria Roma")
        // These values are not among the defaults used elsewhere, so seeing them shows that the
        // server's custom data reached the summary.
        compose.waitFor("Zephyr")
        compose.waitFor("Table for six")
    }

    /** Creates a folder from the add screen as [email] and returns its screen and its id on the server. */
    private fun newFolder(email: String): Pair<FolderActivity, String> {
        // The keys from before the creation, so that the new folder is the one key not among them.
        val before = serverExpenses().keys
        val main = AppDriver.logIn(email)
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        // The Folder row creates a folder and returns to the main screen, which then opens it.
        tapRow(add, "Folder")
        val main2 = AppDriver.follow<MainActivity>(add).get()
        // Polls until a new key of type FOLDER exists; the next line selects the same key with the
        // same test.
        AppDriver.waitUntil("the folder on the server") { serverExpenses().any { it.key !in before && serverFieldOf(it.value, "type") == "FOLDER" } }
        val id = serverExpenses().keys.first { it !in before && serverFieldOf(serverExpenses()[it]!!, "type") == "FOLDER" }
        // Pairs the opened folder screen with the folder's id on the server.
        return next<FolderActivity>(main2) to id
    }

    @Test
    fun renameFolderThroughItsNameScreen() {
        val (folder, id) = newFolder("approver@example.com")
        // The test takes the name becoming clickable as the sign that the folder has synced and
        // can be renamed.
        AppDriver.waitUntil("the folder synced") { folder.findViewById<View>(R.id.tv_folder_name).isClickable }
        folder.findViewById<View>(R.id.tv_folder_name).performClick()
        val request = shadowOf(folder).nextStartedActivity
        val name = AppDriver.launch<ContainerNameActivity>(request).get()
        name.findViewById<TextView>(R.id.et_container_name).text = "Board trip"
        name.findViewById<View>(R.id.btn_save).performClick()
        // Waiting for finish ensures the result code and intent are set before they are handed
        // back to the folder.
        AppDriver.waitUntil("the name screen to finish") { name.isFinishing }
        shadowOf(folder).receiveResult(request, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        // A folder's name is stored in its purpose field on the server.
        AppDriver.waitUntil("the new name on the server") { serverField(id, "purpose") == "Board trip" }
        AppDriver.waitUntil("the new name on the folder") { "Board trip" in AppDriver.visibleTexts(folder.window.decorView) }
    }

    @Test
    fun anEmptyFolderCannotBeSubmitted() {
        val (folder, _) = newFolder("approver@example.com")
        val submit = folder.findViewById<View>(R.id.btn_submit_folder)
        // A new folder holds no expenses, so its submit button is shown but disabled.
        AppDriver.waitUntil("the submit button") { submit.isShown }
        assertFalse(submit.isEnabled)
    }

    @Test
    fun createFolderFromAddExpenseCreatesAFolderOnTheServerAndOpensIt() {
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        tapRow(add, "Folder")
        val main2 = AppDriver.follow<MainActivity>(add).get()

        AppDriver.waitUntil("a FOLDER on the server") {
            // Only the employee's folder counts: _owner holds the account id, so folders that
            // other tests made for other users are ignored.
            serverExpenses().values.any { serverFieldOf(it, "type") == "FOLDER" && serverFieldOf(it, "_owner") == "acc-employee" }
        }
        val folder = serverExpenses().values.first { serverFieldOf(it, "type") == "FOLDER" && serverFieldOf(it, "_owner") == "acc-employee" }
        // A new folder gets the default name New folder on the server.
        assertEquals("New folder", serverFieldOf(folder, "purpose"))

        val folderScreen = AppDriver.follow<FolderActivity>(main2).get()
        AppDriver.waitUntil("the folder's name") { "New folder" in AppDriver.visibleTexts(folderScreen.window.decorView) }
    }

    @Test
    fun addScreenDisablesTheRowsThatNeedTheNetworkWhenTheDeviceGoesOffline() {
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        val list = add.findViewById<ViewGroup>(R.id.recycler_view)
        // Looks up the list child that shows the title on each call, since the list may rebind its
        // rows.
        fun row(title: String) = (0 until list.childCount).map(list::getChildAt).first { title in AppDriver.visibleTexts(it) }
        AppDriver.waitUntil("the add list") { list.childCount > 0 }
        // the device loses its network while the add screen is open
        val manager = add.getSystemService(ConnectivityManager::class.java)
        // The active network is given empty capabilities and each registered callback is told
        // onLost; together these make the device offline as the app sees it.
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        // Passes 5_000 as this wait's limit.
        AppDriver.waitUntil("the Folder row disabled offline", 5_000) { !row("Folder").isClickable }
        // Adding a receipt needs no network, so its row stays clickable.
        assertTrue(row("Receipt").isClickable)
    }

    @Test
    fun moveDraftToAFolderSetsItsParentOnTheServer() {
        // Anton sends Carla's coffee (exp-10) back to her as a draft; she makes a folder and moves it there
        backend.setExpenseStatus("exp-10", "OPEN")
        val before = serverExpenses().keys
        val main = AppDriver.logIn("cards@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        tapRow(add, "Folder")
        val main2 = AppDriver.follow<MainActivity>(add).get()
        AppDriver.waitUntil("Carla's new folder on the server") { serverExpenses().any { it.key !in before && serverFieldOf(it.value, "type") == "FOLDER" } }
        val folderId = serverExpenses().keys.first { it !in before && serverFieldOf(serverExpenses()[it]!!, "type") == "FOLDER" }

        tapRow(main2, "Coffee Corner NYC")
        val summary = next<ExpenseSummaryActivity>(main2)
        // Move to container starts a picker that is launched by hand; the new folder is chosen by
        // its default name, saved, and the result is handed back to the summary.
        compose.click(summary.getString(R.string.expense_summary_move_to_container))
        val request = shadowOf(summary).nextStartedActivity
        val move = AppDriver.launch<MoveToContainerActivity>(request).get()
        compose.waitFor("New folder")
        compose.click("New folder")
        move.findViewById<View>(R.id.btn_save).performClick()
        AppDriver.waitUntil("the move screen to finish") { move.isFinishing }
        shadowOf(summary).receiveResult(request, shadowOf(move).resultCode, shadowOf(move).resultIntent)
        // The move is stored as the expense's parentId, which must equal the new folder's id.
        AppDriver.waitUntil("exp-10 in the folder on the server") { serverField("exp-10", "parentId") == folderId }
    }

    @Test
    fun submitFolderWithACompleteExpenseSubmitsTheFolderAndItsExpense() {
        // Carla's folder "Client visit" (exp-12) holds her complete "Print Shop" draft with its receipt (exp-11)
        val main = AppDriver.logIn("cards@example.com")
        tapRow(main, "Client visit")
        val folder = next<FolderActivity>(main)
        val submit = folder.findViewById<View>(R.id.btn_submit_folder)
        // The button becomes enabled once the folder can be submitted; its seeded expense is
        // complete.
        AppDriver.waitUntil("the folder's submit enabled") { submit.isShown && submit.isEnabled }
        submit.performClick()
        backToMain(folder)
        AppDriver.waitUntil("the folder and its expense submitted on the server") {
            // Submitting the folder also submits the expense inside it, so both originator
            // statuses change.
            serverField("exp-12", "originatorStatus") == "SUBMITTED" && serverField("exp-11", "originatorStatus") == "SUBMITTED"
        }
    }

    /** The texts of the dialogs that [activity] shows as fragments. */
    private fun dialogTexts(activity: AppCompatActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().flatMap { f -> f.dialog?.window?.decorView?.let { AppDriver.visibleTexts(it) }.orEmpty() }

    @Test
    fun statusChipOfAnInReviewExpenseShowsItsApproversDialog() {
        // Erika's taxi (exp-2), submitted and awaiting Anton: the in-review dialog names her approver
        backend.setExpenseStatus("exp-2", "UNPROCESSED")
        // submitted expenses are not on the to-do list: opened from a link to it, as from an e-mail
        val main = AppDriver.logIn("employee@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.expenses.example/app/expenses/exp-2"))
            .setClass(main, AppLinksActivity::class.java)
        val summary = next<ExpenseSummaryActivity>(next<MainActivity>(AppDriver.launch<AppLinksActivity>(link).get()))
        // Tapping the in-review chip opens a dialog fragment, and its window's texts must name the
        // approver.
        val inReview = summary.getString(R.string.expense_status_in_review)
        compose.waitFor(inReview)
        compose.click(inReview)
        AppDriver.waitUntil("the approvers dialog") { dialogTexts(summary).any { "Anton Approver" in it } }
    }

    @Test
    fun addSplitOnTheSummaryGivesTheServerTwoBookings() {
        // Erika's rejected, open again "Office World" (exp-6); the organisation has splits on
        val summary = openSummary("employee@example.com", "Office World")
        // The split action adds a second booking; it stays local until the draft is saved, after
        // which the server holds two entries in bookings.
        compose.waitFor(summary.getString(R.string.split_amount))
        compose.click(summary.getString(R.string.split_amount))
        compose.waitForIdle()
        openOverflow(summary)
        compose.click(summary.getString(R.string.action_save_draft))
        backToMain(summary)
        AppDriver.waitUntil("two bookings on the server") { serverExpenses()["exp-6"]?.getAsJsonArray("bookings")?.size() == 2 }
    }

    /**
     * The same as serverField, but on an expense object already in hand, so filters over all
     * expenses need no lookup by id.
     */
    private fun serverFieldOf(e: JsonObject, field: String) = e.get(field)?.takeIf { it.isJsonPrimitive }?.asString
}
