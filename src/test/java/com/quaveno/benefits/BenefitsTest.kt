package com.quaveno.benefits

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.platform.app.InstrumentationRegistry
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity
import com.quaveno.testing.AppDriver
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.testing.click
import com.quaveno.testing.composeSnapshotApplier
import com.quaveno.testing.screenTexts
import com.quaveno.testing.shows
import com.quaveno.testing.waitFor
import com.quaveno.ui.benefits.details.BenefitDetailsActivity
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroActivity
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity
import com.quaveno.ui.benefits.voucher.VoucherInfoActivity
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionActivity
import com.quaveno.ui.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import javax.imageio.ImageIO
import localbackend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The benefits of the month, the internet allowance and deleting a benefit, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen, so the month's list shows its rows below the header
class BenefitsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()

    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** The screens this test opened above MainActivity, ended as Android's CLEAR_TOP ends them. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <A : Activity> open(intent: Intent): A = AppDriver.launch<A>(intent).also { screens += it }.get()

    @After
    fun closeScreens() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        screens.clear()
    }

    /** The screen that [from] started last, skipping the permission requests Android shows meanwhile. */
    private fun <A : Activity> next(from: Activity): A {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: fail("${from.javaClass.simpleName} started no screen; shown: ${compose.screenTexts()}") as Nothing
            if (intent.component != null) return open(intent)
        }
    }

    /**
     * The return to [main] that [from] started (CLEAR_TOP|SINGLE_TOP): the screens above it end and
     * [main] gets the Intent in onNewIntent, as on a device.
     */
    private fun backTo(main: MainActivity, from: Activity): MainActivity {
        startedScreen(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        closeScreens()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        return main
    }

    /** Waits until [from] starts a screen, dropping the permission requests before it. */
    private fun startedScreen(from: Activity) =
        AppDriver.waitUntil("a screen started by ${from.javaClass.simpleName}") {
            while (shadowOf(from).peekNextStartedActivity()?.component == null && shadowOf(from).peekNextStartedActivity() != null)
                shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }

    /** The internet allowance's first screen, with the Intent the app builds for it. */
    private fun internetIntro(main: MainActivity) = open<InternetBenefitIntroActivity>(
        main.createItemIntentResolver.getSingleBenefitIntent(main, BenefitType.INTERNET)
    )

    /** Claims the internet allowance of this month through its intro and payment screens; returns [main], which submits it. */
    private fun claimInternet(main: MainActivity, amountMinor: Long): MainActivity {
        val intro = internetIntro(main)
        AppDriver.waitUntil("the internet intro") { compose.shows("Next") || compose.shows("Update benefit") }
        compose.click(if (compose.shows("Next")) "Next" else "Update benefit")
        startedScreen(intro)
        val payment = next<InternetBenefitPaymentActivity>(intro)
        compose.waitFor("Paid amount")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amountMinor.toString())
        compose.click("Submit")
        return backTo(main, payment)
    }

    @Test
    fun benefitsTabShowsTheMonthsBenefitAndItsDetails() {
        val main = AppDriver.logIn("cards@example.com")
        AppDriver.waitUntil("the benefits tab") { main.findViewById<View>(R.id.tab_benefits).isShown }
        main.findViewById<View>(R.id.tab_benefits).performClick()
        compose.waitFor("Lunch")
        compose.waitFor("In review")
        compose.click("Lunch")
        startedScreen(main)
        next<BenefitDetailsActivity>(main)
        compose.waitFor("Delete")
        compose.waitFor("In review")
    }

    @Test
    fun internetAllowanceIsSubmittedWithTheEnteredAmount() {
        val main = claimInternet(AppDriver.logIn("cards@example.com"), 2500)
        AppDriver.waitForMessage(main, "Benefit submitted")
        main.findViewById<View>(R.id.tab_benefits).performClick()
        compose.waitFor("Internet")
        compose.waitFor("25,00", substring = true)
    }

    @Test
    fun deletingTheInternetAllowanceRemovesItOnTheServer() {
        val main = claimInternet(AppDriver.logIn("cards@example.com"), 1500)
        AppDriver.waitForMessage(main, "Benefit submitted")
        val intro = internetIntro(main)
        compose.waitFor("Update benefit")
        compose.click("Delete")
        // shown once the server has answered the DELETE
        AppDriver.waitForMessage(backTo(main, intro), "Benefit deleted")
    }

    @Test
    fun deletingALunchTheServerNoLongerAllowsShowsTheErrorNotDeleted() {
        val main = AppDriver.logIn("cards@example.com")
        AppDriver.waitUntil("the benefits tab") { main.findViewById<View>(R.id.tab_benefits).isShown }
        main.findViewById<View>(R.id.tab_benefits).performClick()
        compose.waitFor("Lunch")
        compose.click("Lunch")
        startedScreen(main)
        val details = next<BenefitDetailsActivity>(main)
        compose.waitFor("Delete")
        backend.setBenefitStatus("ben-2", "APPROVED", null) // approved meanwhile: the server refuses the DELETE
        try {
            compose.click("Delete")
            compose.waitFor("Cancel")
            compose.onAllNodes(hasText("Delete")).onLast().performClick() // the dialog's
            AppDriver.waitForMessage(backTo(main, details), "Something went wrong. Please try again.")
        } finally {
            backend.setBenefitStatus("ben-2", "IN_REVIEW", null)
        }
    }

    @Test
    fun voucherSelectionListsTheCatalogue() {
        val main = AppDriver.logIn("cards@example.com")
        // the Intent that VoucherInfoActivity's next button starts
        AppDriver.launch<VoucherSelectionActivity>(android.content.Intent(main, VoucherSelectionActivity::class.java))
        compose.waitFor("Book Store")
        compose.waitFor("Cinema Pass")
        compose.waitFor("Coffee House")
    }

    @Test
    fun voucherIsOfferedBeforeADeadlineInTheNextYear() {
        // 1 January of the next year: its day of the year lies before today's on any day but 1 January (December before a January deadline)
        backend.setVoucherLastDate(LocalDate.now().plusYears(1).withDayOfYear(1).toString())
        val main = AppDriver.logIn("cards@example.com")
        AppDriver.waitUntil("the benefits tab") { main.findViewById<View>(R.id.tab_benefits).isShown }
        main.findViewById<View>(R.id.tab_benefits).performClick()
        main.findViewById<View>(R.id.addButton).performClick()
        startedScreen(main)
        val chooser = next<AddBenefitActivity>(main)
        compose.waitFor("Pick a monthly voucher from our partners.")
        compose.click("Voucher")
        startedScreen(chooser)
        assertEquals(VoucherInfoActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
    }

    @Test
    fun lunchesOfTheMonthInTwoCurrenciesShowTheErrorOnTheBenefitsTab() {
        // the canteen receipt read in dollars: a lunch abroad
        backend.extractReceipt("rcp-3", "Canteen", LocalDate.now().minusDays(3).toString(), 1200, "USD")
        try {
            val main = AppDriver.logIn("cards@example.com")
            AppDriver.waitUntil("the benefits tab") { main.findViewById<View>(R.id.tab_benefits).isShown }
            main.findViewById<View>(R.id.tab_benefits).performClick()
            compose.waitFor("Lunch")
            // a second lunch from a receipt image not read yet (no amount: none in the account's euros), as the scanner hands it over
            val scan = main.createItemIntentResolver.getSingleBenefitIntent(main, BenefitType.MEAL)
            val item = scan.getParcelableExtra<ItemToCreate.BenefitItem>("extra_item_to_create")!!
            val image = File(main.cacheDir, "lunch.png").also { ImageIO.write(BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB), "png", it) }
            item.expense.payment!!.myReceipts.add(MyReceipt(MyReceipt.ReceiptSource.Gallery, mutableListOf(image.absolutePath)))
            val preview = open<ReceiptsPreviewActivity>(ReceiptsPreviewActivity.newIntent(main, Mode.valueOf(scan.getStringExtra("extra_mode")!!), item))
            preview.findViewById<View>(R.id.fab_next).performClick()
            AppDriver.waitForMessage(backTo(main, preview), "Something went wrong. Please try again.")
        } finally {
            // the seeded server again for the other tests: one lunch, its receipt in euros
            val port = backend.port()
            backend.stop()
            backend = BackendServer.start(port)
        }
    }
}
