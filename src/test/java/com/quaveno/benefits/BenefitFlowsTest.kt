/*
 * Walks one account's benefit flows through the real activities against a local backend and checks
 * the result in the benefits the backend stores. Screens are launched by hand. open() starts a
 * screen from an Intent, next() follows the screen an activity started, and backTo() hands the
 * closing Intent to the same MainActivity through onNewIntent. Every controller opened is kept in
 * screens, so clearScreens() and the @After step can destroy it and dispose all Compose content.
 * That keeps a finished test's composition from stopping a later test's Compose from idling. The
 * Compose rule has no activity of its own and searches whatever windows the test has open.
 */
package com.quaveno.benefits

import com.quaveno.testing.composeSnapshotApplier
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NavigationOperation
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.testing.AppDriver
import com.quaveno.testing.click
import com.quaveno.testing.waitFor
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.benefits.details.BenefitDetailsActivity
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroActivity
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryActivity
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationActivity
import com.quaveno.ui.benefits.mobility.destination.MobilityRouteRulesActivity
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity
import com.quaveno.ui.benefits.mobility.type.MobilityTypeActivity
import com.quaveno.ui.benefits.notification.BenefitNotificationScheduler
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceActivity
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitInfoActivity
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryActivity
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionActivity
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryActivity
import com.quaveno.ui.benefits.voucher.VoucherInfoActivity
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryActivity
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionActivity
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.MainPresenter
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO
import localbackend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The benefit flows of cards@example.com (vouchers, mobility, recreation, lunch, resubmission, internet allowance, reminders), against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BenefitFlowsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        // All tests share one backend and change its data. For example, ben-2 is rejected and
        // resubmitted, and new benefits are added, so assertions count or filter rather than
        // assume a fresh server.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        /** The server's stored benefits (the backend offers no getter for them). */
        @Suppress("UNCHECKED_CAST")
        fun serverBenefits(): List<JsonObject> = synchronized(backend) {
            (BackendServer::class.java.getDeclaredField("benefits").apply { isAccessible = true }
                .get(backend) as Map<String, JsonObject>).values.map { it.deepCopy() }
        }

        // Walks a path of keys. Every key but the last must lead to a JSON object, and the last
        // must name a primitive; any other step gives null. For example, field(o, "voucher",
        // "originatorStatus") gives null when o has no voucher object. An empty path throws at
        // path.last().
        fun field(o: JsonObject?, vararg path: String): String? {
            var x: JsonObject? = o
            // A value that is not an object becomes null, and every later get then stays null.
            for (p in path.dropLast(1)) x = x?.get(p)?.takeIf { it.isJsonObject }?.asJsonObject
            // asString renders numbers and booleans as text, so an amount stored as 3000 reads as
            // "3000" and false reads as "false".
            return x?.get(path.last())?.takeIf { it.isJsonPrimitive }?.asString
        }
    }

    /**
     * As the outer rule (order 0), the snapshot applier is in place before the Compose rule starts
     * and is removed after it ends.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** The screens this test opened above MainActivity, newest last. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Opens the screen that [intent] names, as its caller starts it. */
    private fun <A : Activity> open(intent: Intent): A = AppDriver.launch<A>(intent).also { screens += it }.get()

    /** Ends the screens above MainActivity, as CLEAR_TOP does; their Compose content goes with them. */
    private fun clearScreens() {
        // Controllers are destroyed newest first, each going through pause, stop and destroy, as a
        // back stack unwinds.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        screens.clear()
    }

    /**
     * Ends the test's screens and the Compose content of every window left (MainActivity's tabs,
     * its dialogs), so no composition of this test keeps a later test's Compose from idling.
     */
    @After
    fun closeScreens() {
        clearScreens()
        @Suppress("UNCHECKED_CAST")
        val windows = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews")
            .apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()) as List<View>
        fun dispose(v: View) {
            // Disposing the composition ends its recomposer work; the recursion then visits every
            // child of a ViewGroup.
            if (v is AbstractComposeView) v.disposeComposition()
            if (v is ViewGroup) for (i in 0 until v.childCount) dispose(v.getChildAt(i))
        }
        // The list is copied first, so disposing cannot change it during the loop.
        windows.toList().forEach(::dispose)
    }

    /** The screen [from] starts once it has started one (events and answers arrive later). */
    private fun <A : Activity> next(from: Activity): A {
        AppDriver.waitUntil("a screen started by ${from.javaClass.simpleName}") {
            // Started Intents that name no component are discarded, so only a screen of the app is
            // followed. The loop runs inside the wait, which drops them as they arrive.
            while (shadowOf(from).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }
        // The followed controller is kept in screens, so clearScreens() can end it later.
        return AppDriver.follow<A>(from).also { screens += it }.get()
    }

    /**
     * The submit step's return to [main]: the Intent that [from] started (CLEAR_TOP|SINGLE_TOP),
     * handed to the MainActivity under it, as Android does with onNewIntent.
     */
    private fun backTo(main: MainActivity, from: Activity): MainActivity {
        AppDriver.waitUntil("${from.javaClass.simpleName} returning to MainActivity") {
            while (shadowOf(from).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }
        val intent = shadowOf(from).nextStartedActivity
        // The submit step must return to MainActivity and not to any other screen.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The screens above MainActivity end first, as CLEAR_TOP would end them, before
        // MainActivity receives the Intent.
        clearScreens()
        // Masking keeps only the two flag bits, so the check passes only when both are set. With
        // CLEAR_TOP alone, the masked value is just CLEAR_TOP and the assertion fails.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // The existing MainActivity instance receives the Intent, as SINGLE_TOP does for the
        // activity already on top, so the test keeps using the same main.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        return main
    }

    /**
     * The receipt preview of a [type] benefit with one receipt image, as the scanner opens it after
     * a gallery pick (it copies the image to a file and adds it to the item that the app's intent holds).
     */
    private fun receiptPreview(main: MainActivity, type: BenefitType): ReceiptsPreviewActivity {
        // The app's own resolver builds the scanner Intent, and the test takes the item from that
        // Intent's extra, so the preview gets exactly what the app would pass.
        val scan = main.createItemIntentResolver.getSingleBenefitIntent(main, type)
        val item = scan.getParcelableExtra<ItemToCreate.BenefitItem>("extra_item_to_create")!!
        val image = File(main.cacheDir, "receipt-${type.name}.png")
        // Writes a blank 60x90 PNG into the cache directory, giving the receipt a real image file.
        ImageIO.write(BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB), "png", image)
        // The !! requires the benefit item to carry a payment. The image path is added to it as a
        // gallery receipt.
        item.expense.payment!!.myReceipts.add(MyReceipt(MyReceipt.ReceiptSource.Gallery, mutableListOf(image.absolutePath)))
        // The mode comes from the scanner Intent's string extra. Mode.valueOf throws if that extra
        // is not a Mode name.
        return open<ReceiptsPreviewActivity>(ReceiptsPreviewActivity.newIntent(main, Mode.valueOf(scan.getStringExtra("extra_mode")!!), item))
    }

    /** Taps the part of a clickable text that shows [text] (a link inside a sentence). */
    private fun clickTextPart(text: String) {
        val node = compose.onNode(hasText(text, substring = true))
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the text's layout, which gives the position of
        // each character.
        node.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // Takes the box of the second character of the match, so the tap falls inside the link
        // rather than on its edge. If "Learn more" starts at index 20, the box of character 21 is
        // used.
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(text) + 1)
        node.performTouchInput { click(box.center) }
    }

    /** Taps the days [from] and [to] (UTC midnights) in the shown month grids of a date range picker, as a person does. */
    private fun pickDays(root: View, vararg days: Long) {
        // Collects every GridView under the root, depth first; each month of the picker is one
        // grid.
        fun grids(v: View): List<GridView> = when (v) {
            is GridView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> emptyList()
        }
        for (day in days) {
            // Finds the first grid whose adapter holds the day's epoch milliseconds. first()
            // throws if no shown month contains that day.
            val grid = grids(root).first { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == day } }
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == day }
            // A GridView's children are only the visible cells, so the child index is position
            // minus firstVisiblePosition. Position 40 with first visible 35 is child 5.
            grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
            // Running the main looper after each tap lets the picker record the first day before
            // the second is tapped.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Logs in as cards@example.com and closes the "Add cards to Google Pay" sheet that MainActivity
     * offers for the active card, as a person does before going on (its Compose content in the
     * dialog window otherwise keeps Compose from idling once it changes).
     */
    private fun logIn(): MainActivity {
        val main = AppDriver.logIn("cards@example.com")
        // The lambda reads the fragment list on each call, so the wait sees the sheet once it is
        // added.
        val sheet = { main.supportFragmentManager.fragments.filterIsInstance<AddToGooglePayBottomSheetDialog>().firstOrNull() }
        AppDriver.waitUntil("the Google Pay offer") { sheet() != null }
        // dismissNow removes the sheet at once, so its dialog window is gone before the test goes
        // on.
        sheet()!!.dismissNow()
        return main
    }

    /** Taps the last button of the screen titled [title]: its next button, a round one without a word. */
    private fun clickNextOn(title: String) {
        compose.waitFor(title)
        // Only clickable nodes inside the root that shows the title count, which keeps other
        // windows out. onLast() takes the last of them in semantics order.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isRoot() and hasAnyDescendant(hasText(title)))).onLast().performClick()
    }

    /** Taps the round button that [label] names from below it (a labelled floating action button). */
    private fun clickButtonOver(label: String) {
        // The label can appear more than once, and the last node is the one used.
        val text = compose.onAllNodes(hasText(label)).onLast().fetchSemanticsNode()
        val buttons = compose.onAllNodes(hasClickAction())
        // Keeps buttons in the label's root that end above the label and span its horizontal
        // centre. maxBy on the bottom edge then picks the one nearest above, and throws if none
        // qualifies.
        val index = buttons.fetchSemanticsNodes().withIndex()
            .filter { (_, n) -> n.root == text.root && n.boundsInRoot.bottom <= text.boundsInRoot.top && text.boundsInRoot.center.x in n.boundsInRoot.left..n.boundsInRoot.right }
            .maxBy { (_, n) -> n.boundsInRoot.bottom }.index
        // The index refers to the same query, so the click hits the node that was measured as long
        // as the tree has not changed in between.
        buttons[index].performClick()
    }

    @Test
    @Config(qualifiers = "w1000dp-h1600dp") // wide catalogue cells
    fun voucherOrderedFromTheCatalogueIsHeldByTheServer() {
        val main = logIn()
        // Starts the flow at the voucher intro with the resolver's Intent and skips the benefits
        // tab.
        val info = open<VoucherInfoActivity>(main.createItemIntentResolver.getSingleBenefitIntent(main, BenefitType.VOUCHER))
        clickNextOn("Monthly voucher")
        val selection = next<VoucherSelectionActivity>(info)
        // the catalogue's answer first: its endless spinner would keep Compose from idling meanwhile
        val model = VoucherSelectionActivity::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(selection) as VoucherSelectionViewModel
        // The view model's state, read through reflection of its private getter, shows when the
        // catalogue answer arrives, without needing Compose to idle.
        AppDriver.waitUntil("the voucher catalogue") { model.viewState.value !is VoucherSelectionViewModel.ViewState.Loading }
        compose.waitFor("Cinema Pass")
        compose.click("Cinema Pass")
        val summary = next<VoucherOrderSummaryActivity>(selection)
        compose.waitFor("Get voucher")
        compose.click("Get voucher")
        compose.click("Confirm")
        // backTo returns the same MainActivity, and the confirmation message is expected there.
        AppDriver.waitForMessage(backTo(main, summary), "Benefit submitted")
        // single() requires exactly one ordered v-cinema benefit; no other test in the class
        // orders that product.
        val ordered = serverBenefits().single { field(it, "_productId") == "v-cinema" }
        // The benefit must belong to the account logged in by logIn().
        assertEquals("acc-cards", field(ordered, "_owner"))
        assertEquals("PENDING", field(ordered, "voucher", "originatorStatus"))
    }

    @Test
    fun voucherWalletShowsCodeAndPinAndMarksTheVoucherRedeemed() {
        val main = logIn()
        AppDriver.waitUntil("the benefits tab") { main.findViewById<View>(R.id.tab_benefits).isShown }
        main.findViewById<View>(R.id.tab_benefits).performClick()
        compose.waitFor("Voucher wallet")
        compose.click("Voucher wallet")
        val wallet = next<VoucherWalletActivity>(main)
        compose.waitFor("Book Store")
        compose.click("Book Store")
        next<VoucherDetailsActivity>(wallet)
        // The voucher's code and PIN must both be shown on the details screen.
        compose.waitFor("BK7Q2M9XH")
        compose.waitFor("4821")
        compose.waitFor("Online") // the type's label (Book Store: ONLINE)
        // onNode requires exactly one toggleable node on the screen, namely the redeemed switch.
        compose.onNode(isToggleable()).performClick()
        // The server update follows the switch asynchronously, so the test polls until it is
        // stored.
        AppDriver.waitUntil("ben-3 redeemed on the server") {
            field(serverBenefits().single { field(it, "id") == "ben-3" }, "voucher", "originatorStatus") == "REDEEMED"
        }
        compose.waitFor("Redeemed")
    }

    @Test
    fun mobilitySummaryShowsTheMessageCardAndTheSubscriptionNote() {
        val main = logIn()
        val preview = receiptPreview(main, BenefitType.MOBILITY)
        preview.findViewById<View>(R.id.fab_next).performClick()
        val type = next<MobilityTypeActivity>(preview)
        compose.waitFor("Regional")
        compose.click("Regional")
        next<MobilitySummaryActivity>(type)
        compose.waitFor("Regional tickets are reimbursed monthly.")
        compose.onAllNodes(isToggleable()).onLast().performClick() // the subscription switch, below the international one
        compose.waitFor("A ticket that renews every month.")
    }

    /** The mobility flow of a receipt up to the destination step (a long-distance ticket that isn't tax-free only). */
    private fun mobilityDestination(main: MainActivity): MobilityDestinationActivity {
        val preview = receiptPreview(main, BenefitType.MOBILITY)
        preview.findViewById<View>(R.id.fab_next).performClick()
        val type = next<MobilityTypeActivity>(preview)
        compose.waitFor("Long distance")
        compose.click("Long distance")
        // Returns only once the workplace option is shown, so callers can click it or the link
        // straight away.
        return next<MobilityDestinationActivity>(type).also { compose.waitFor("Long distance, workplace") }
    }

    @Test
    fun mobilityTicketToTheWorkplaceIsSubmittedToTheServer() {
        val main = logIn()
        val destination = mobilityDestination(main)
        compose.click("Long distance, workplace")
        val summary = next<MobilitySummaryActivity>(destination)
        compose.waitFor("Submit")
        compose.click("Submit")
        AppDriver.waitForMessage(backTo(main, summary), "Benefit submitted")
        val mobility = serverBenefits().single { field(it, "type") == "MOBILITY" }
        assertEquals("LONG_WORK", field(mobility, "mobility", "type"))
        // Exactly one receipt id: the single image added by receiptPreview().
        assertEquals(1, mobility.getAsJsonArray("_receiptIds").size())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so a tap finds the link inside the sentence
    fun mobilityDestinationLinkOpensTheRouteRules() {
        val main = logIn()
        val destination = mobilityDestination(main)
        clickTextPart("Learn more")
        next<MobilityRouteRulesActivity>(destination)
        compose.waitFor("Routes to your workplace are tax-free.")
        compose.waitFor("Private routes are taxed.")
    }

    @Test
    fun recreationHolidayIsSubmittedToTheServer() {
        val main = logIn()
        val info = open<RecreationBenefitInfoActivity>(main.createItemIntentResolver.getSingleBenefitIntent(main, BenefitType.RECREATION))
        clickNextOn("Recreation allowance")
        val dates = next<RecreationDatesActivity>(info)
        // Today is taken in UTC because the picker's days are UTC midnights.
        val today = LocalDate.now(ZoneOffset.UTC)
        // An eight-day range ending three days ago, all in the past.
        val (from, to) = today.minusDays(10) to today.minusDays(3)
        // Both days become the epoch milliseconds of their UTC midnight, the values the picker's
        // grid items hold.
        pickDays(dates.window.decorView, from.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), to.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        // The action button is enabled only once the range is accepted.
        AppDriver.waitUntil("a valid range") { dates.findViewById<View>(R.id.btn_action).isEnabled }
        dates.findViewById<View>(R.id.btn_action).performClick()
        val allowance = next<RecreationAllowanceActivity>(dates)
        compose.waitFor("156,00", substring = true) // the base allowance alone
        // No spouse or child is added: after the total changes, the allowance screen never lets Compose
        // idle once an earlier test has run in this JVM (see the report), though it does when run alone.
        clickNextOn("Your allowance")
        val summary = next<RecreationSummaryActivity>(allowance)
        compose.waitFor("Submit")
        compose.click("Submit")
        AppDriver.waitForMessage(backTo(main, summary), "Benefit submitted")
        val recreation = serverBenefits().single { field(it, "type") == "RECREATION" }
        // The stored range must match the picked days in ISO form, with no spouse and zero
        // children, since none were added.
        assertEquals(listOf(from.toString(), to.toString(), "false", "0"),
            listOf("from", "to", "spouse", "children").map { field(recreation, "recreation", it) })
    }

    @Test
    fun rejectedLunchIsMarkedUpAndResubmitted() {
        // ben-2 is rejected with a comment before login, so the benefits list loads it in that
        // state.
        backend.setBenefitStatus("ben-2", "REJECTED", "Mark the meal on the receipt")
        val main = logIn()
        AppDriver.waitUntil("the benefits tab") { main.findViewById<View>(R.id.tab_benefits).isShown }
        main.findViewById<View>(R.id.tab_benefits).performClick()
        compose.waitFor("Rejected")
        compose.click("Rejected") // the rejected lunch's row
        val details = next<BenefitDetailsActivity>(main)
        compose.waitFor("Mark the meal on the receipt", substring = true)
        // Tapping the receipt count opens the resubmission screen.
        compose.click("1 receipt")
        val resubmission = next<BenefitResubmissionActivity>(details)
        compose.waitFor("Edit and resubmit")
        compose.click("Edit and resubmit")
        val markup = next<ReceiptMarkupActivity>(resubmission) // started for its result
        compose.waitFor("Done")
        val markupScreen = isRoot() and hasAnyDescendant(hasText("Done"))
        // The swipe from the centre to 40 by 10 pixels away draws a mark on the receipt.
        compose.onNode(markupScreen).performTouchInput { swipe(center, center + Offset(40f, 10f)) }
        clickButtonOver("Done")
        AppDriver.waitUntil("the marked receipt") { markup.isFinishing }
        // The markup result is handed to the resubmission screen by hand, with the markup's own
        // Intent as the request.
        shadowOf(resubmission).receiveResult(markup.intent, shadowOf(markup).resultCode, shadowOf(markup).resultIntent)
        val summary = next<BenefitResubmissionSummaryActivity>(resubmission)
        compose.waitFor("Resubmit")
        clickButtonOver("Resubmit")
        AppDriver.waitForMessage(backTo(main, summary), "Benefit submitted")
        val lunch = serverBenefits().single { field(it, "id") == "ben-2" }
        assertEquals("IN_REVIEW", field(lunch, "originatorStatus"))
        // The resubmitted lunch must hold a single receipt, and it must not be the old rcp-3.
        assertNotEquals("rcp-3", lunch.getAsJsonArray("_receiptIds").single().asString)
    }

    @Test
    fun lunchFromAReceiptImageIsCreatedOnTheServer() {
        val main = logIn()
        // The test counts existing meals first, because earlier tests may have left some on the
        // shared server.
        val before = serverBenefits().count { field(it, "type") == "MEAL" }
        val preview = receiptPreview(main, BenefitType.MEAL)
        // For a meal, the preview's next button reads Submit, so the benefit is submitted straight
        // from the preview.
        assertEquals("Submit", preview.findViewById<TextView>(R.id.tv_next).text.toString())
        preview.findViewById<View>(R.id.fab_next).performClick()
        AppDriver.waitForMessage(backTo(main, preview), "Benefit submitted")
        val lunches = serverBenefits().filter { field(it, "type") == "MEAL" }
        assertEquals(before + 1, lunches.size)
        // The new lunch is the meal that is not ben-2. single() fails if more than one other meal
        // exists.
        assertEquals(1, lunches.single { field(it, "id") != "ben-2" }.getAsJsonArray("_receiptIds").size())
    }

    @Test
    fun internetAllowanceAmountIsUpdatedFromItsSummary() {
        val main = logIn()
        // this month's claim first, as the intro and payment screens make it
        val intro = open<InternetBenefitIntroActivity>(main.createItemIntentResolver.getSingleBenefitIntent(main, BenefitType.INTERNET))
        compose.waitFor("Next")
        compose.click("Next")
        val claim = next<InternetBenefitPaymentActivity>(intro)
        compose.waitFor("Paid amount")
        // The first claim of 2500 must exist before its summary can be opened and updated.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("2500")
        compose.click("Submit")
        AppDriver.waitForMessage(backTo(main, claim), "Benefit submitted")
        main.findViewById<View>(R.id.tab_benefits).performClick()
        compose.waitFor("Internet")
        compose.click("Internet")
        val summary = next<InternetBenefitSummaryActivity>(main)
        compose.waitFor("Update benefit")
        compose.click("Update benefit")
        val payment = next<InternetBenefitPaymentActivity>(summary)
        compose.waitFor("Paid amount")
        // Replacing the text, not appending to it, leaves "3000" in place of "2500".
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("3000")
        compose.click("Submit")
        // No message is awaited here; the server poll below is the check.
        backTo(main, payment)
        // the claim is changed in place, not claimed twice
        AppDriver.waitUntil("the new amount on the server") {
            // Comparing against a one-element list fails if there are two in-review claims, such
            // as ["2500", "3000"].
            serverBenefits().filter { field(it, "type") == "INTERNET" && field(it, "originatorStatus") == "IN_REVIEW" }
                .map { field(it, "invoiceTotal", "amountMinor") } == listOf("3000")
        }
    }

    @Test
    fun remindersAreScheduledAndTheEndOfMonthOneOpensTheBenefitsTab() {
        val main = logIn()
        val app = main.application
        // MainActivity schedules both reminders of an account with all benefit types, the end-of-month one first
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Exactly two alarms: one reminder for the end of the month and one for vouchers.
        assertEquals(2, alarms.size)
        val types = alarms.map { shadowOf(it.operation).savedIntent.getStringExtra(BenefitNotificationScheduler.NOTIFICATION_TYPE_EXTRA) }
        assertEquals(setOf("END_OF_MONTH", "VOUCHER"), types.toSet())
        // The end-of-month alarm is found by its type, not by its position in the list.
        val endOfMonth = alarms[types.indexOf("END_OF_MONTH")]
        val at = Calendar.getInstance().apply { timeInMillis = endOfMonth.triggerAtTime }
        // Expects 13:00 on the day two before the month's last. In a 31-day month that is the
        // 29th, and in a 30-day month the 28th.
        assertEquals(listOf(at.getActualMaximum(Calendar.DAY_OF_MONTH) - 2, 13, 0), listOf(at[Calendar.DAY_OF_MONTH], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        // the alarm goes off
        endOfMonth.operation!!.send()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The alarm's broadcast is handled asynchronously, so the test waits for the notification
        // to be posted.
        AppDriver.waitUntil("the reminder notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("The month is almost over", shadowOf(notification).contentTitle)
        assertEquals("Submit your benefits before the month ends.", shadowOf(notification).contentText)
        // The last Intent saved in the content PendingIntent is the one that tapping the
        // notification opens.
        val opens = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        // The operation extra must ask MainActivity to show the benefits tab.
        assertEquals(NavigationOperation.ShowTab(MainPresenter.NavigationItem.Benefits), opens.getParcelableExtra<NavigationOperation>("extra_operation"))
    }
}
