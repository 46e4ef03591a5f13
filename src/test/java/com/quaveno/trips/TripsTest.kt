/*
 * Runs the app's trip and mileage screens end to end under Robolectric against the local backend,
 * driving each step as a person taps through it, then reading the backend's stored expenses to
 * check what was saved. One backend serves every test in the class, so a test that changes a
 * seeded expense's status or fields puts it back in a finally block. Screens are usually reached
 * with AppDriver.follow from the screen that started them. A screen started for a result is
 * launched with followForResult, and its result is handed back by returnResult, because each
 * activity is built on its own. Waits go through AppDriver.waitUntil, which idles the main looper
 * while backend answers arrive on other threads.
 */
package com.quaveno.trips

import com.quaveno.testing.composeSnapshotApplier
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Folder
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.expense.ExpenseFlowTest
import com.quaveno.testing.AppDriver
import com.quaveno.testing.click
import com.quaveno.testing.waitFor
import com.quaveno.ui.addmileage.dates.MileageDatesActivity
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity
import com.quaveno.ui.addmileage.route.MileageRouteActivity
import com.quaveno.ui.addmileage.vehicle.MileageVehicleActivity
import com.quaveno.ui.addmileage.vehicle.VehicleType
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationActivity
import com.quaveno.ui.addtrip.trip.TripActivity
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
import com.quaveno.ui.oldexpense.SelectOldExpenseActivity
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import com.quaveno.ui.placeselector.PlaceType
import com.quaveno.ui.purpose.PurposeActivity
import localbackend.BackendServer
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Trips and mileage: trip dates, place search and the computed distance. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class TripsTest {

    /**
     * With JUnit's default order this rule sits outside the two ordered rules below, so its
     * quiet-period wait runs after the Compose rule and the snapshot applier have finished their
     * own teardown.
     */
    @get:Rule val settled = AppDriver.settledAfterEachTest()

    /**
     * Class-wide state: the backend and its stored data outlive each test, so tests see what
     * earlier tests wrote unless they restore it.
     */
    companion object {
        // Started once before any test, so the base-URL property is already set when each test's
        // application is created.
        lateinit var backend: BackendServer
        // Started on a free port (0); AppDriver.startBackend points the app at it through a system
        // property.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        // Stops the backend after the last test of the class.
        @JvmStatic @AfterClass fun down() = backend.stop()

        /** The server's stored expenses (the backend offers no getter for them). */
        @Suppress("UNCHECKED_CAST")
        fun serverExpenses(): List<JsonObject> = synchronized(backend) {
            (BackendServer::class.java.getDeclaredField("expenses").apply { isAccessible = true }
                .get(backend) as Map<String, JsonObject>).values.toList()
        }

        // Finds the first stored expense whose purpose equals the given one, or null if there is
        // none. Expenses without a purpose are skipped through the safe call. If two expenses
        // share a purpose, the backend map's iteration order picks which one is returned.
        fun serverExpense(purpose: String) = serverExpenses().firstOrNull { it.get("purpose")?.asString == purpose }
    }

    /**
     * Order 0 puts this rule outside the Compose rule (order 1), so its global write observer is
     * registered before the Compose rule starts and disposed after the Compose rule ends.
     */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()

    /**
     * An empty Compose rule sets no content itself; it only watches the Compose screens of the
     * activities the tests launch.
     */
    @get:Rule(order = 1) val composeRule = createEmptyComposeRule()

    /** Hands the result [to] finished with back to [from], which started it for a result with [request]. */
    private fun returnResult(from: Activity, request: Intent, to: Activity) =
        shadowOf(from).receiveResult(request, shadowOf(to).resultCode, shadowOf(to).resultIntent)

    /** The screen [from] started for a result, launched, with the Intent that started it. */
    private fun <A : Activity> followForResult(from: Activity): Pair<A, Intent> {
        // Drops any leading started intents without a component and waits until a real screen
        // heads the queue; `next` is only peeked, so follow below still takes it.
        val next = awaitStarted(from, "the screen ${from.javaClass.simpleName} starts")
        // Permission requests also wait in this queue: passed over, as follow() does.
        var request = shadowOf(from).nextStartedActivityForResult
        // Robolectric keeps the for-result requests in their own queue. Entries are taken until
        // the one naming the same component appears. If no entry matches, request ends up null and
        // the !! below throws.
        while (request != null && request.intent.component != next.component) request = shadowOf(from).nextStartedActivityForResult
        // follow takes the same started intent that `next` peeked and launches it; the paired
        // request Intent is what returnResult later needs to match the result to its request.
        return AppDriver.follow<A>(from).get() to request!!.intent
    }

    /** Waits until [from] starts a screen (passing over permission requests); returns its Intent, not yet taken. */
    private fun awaitStarted(from: Activity, what: String): Intent {
        // The condition runs on every poll, after the main looper has idled, so intents started by
        // freshly run work are seen.
        AppDriver.waitUntil(what) {
            // Takes away each head entry that has no component (permission requests) while the
            // queue is not empty, leaving a real screen at its head.
            while (shadowOf(from).peekNextStartedActivity()?.component == null && shadowOf(from).peekNextStartedActivity() != null)
                shadowOf(from).nextStartedActivity
            // True only once a screen with a component waits at the head.
            shadowOf(from).peekNextStartedActivity() != null
        }
        // Peeked, not taken: callers still call AppDriver.follow, which takes this same intent and
        // launches it.
        return shadowOf(from).peekNextStartedActivity()
    }

    /** Taps the lowest button on [activity]'s Compose screen that shows no text: the in-flow "next" arrow. */
    private fun tapNextArrow(activity: Activity) {
        // Lets recomposition finish first, so the semantics tree searched next matches the screen
        // now shown.
        composeRule.waitForIdle()
        // Keeps buttons that have no Text property. The next arrow is an icon, so text buttons
        // such as labelled actions drop out here.
        val button = ExpenseFlowTest.nodes(activity).filter {
            // If no button matches, maxBy throws NoSuchElementException; among several matches,
            // the one whose bounds reach lowest on the screen wins.
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null
        }.maxBy { it.boundsInRoot.bottom }
        // Taps the chosen semantics node through ExpenseFlowTest's helper.
        ExpenseFlowTest.tap(button)
    }

    /** Picks [name] in the place selector that [from] started for a result, after typing [query]. */
    private fun pickPlace(from: Activity, query: String, name: String) {
        // The selector and the Intent that started it, which returnResult needs to route the pick
        // back to `from`.
        val (selector, request) = followForResult<PlaceSelectorActivity>(from)
        // Typing the query starts the prediction lookup against the backend.
        selector.findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText(query)
        val results = selector.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the recycler's shown TextViews count, so the query field's own text cannot satisfy
        // the wait.
        AppDriver.waitUntil("the predictions") { name in AppDriver.visibleTexts(results) }
        ExpenseFlowTest.tapRow(selector, name)
        // Delivers the selector's result code and Intent to `from`, so its result handler stores
        // the picked place.
        returnResult(from, request, selector)
    }

    /**
     * A new trip as a person makes it: AddExpense → Trip; the destination [place] picked by searching
     * [query]; three days ending yesterday; cost unit, cost centre, the company's note; named [name];
     * back in MainActivity, which opens the trip. Returns the TripActivity.
     */
    private fun createTrip(query: String, place: String, name: String): TripActivity {
        // Every flow starts from a fresh login through onboarding, because each test gets a new
        // application.
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        ExpenseFlowTest.tapRow(add, add.getString(R.string.add_item_trip_title))
        val details = AppDriver.follow<TripDetailsActivity>(add).get()
        // Taps the destination prompt on the trip details screen, which starts the place selector
        // for a result.
        composeRule.click(details.getString(R.string.trip_details_where_did_you_travel_to))
        pickPlace(details, query, place)
        // The picked name on the details screen shows that the result was handled.
        composeRule.waitFor(place)
        // The dates as the date-time pickers hand them to the screen: three days, ending yesterday.
        val model = ViewModelProvider(details)[TripDetailsViewModel::class.java]
        // Three days ago at 08:00, keeping the current minutes. If today is the 10th, the start is
        // the 7th at 08:00.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -3); set(Calendar.HOUR_OF_DAY, 8) }
        model.selectTripStartDateTime(start)
        // The end is a clone plus two days at 18:00: the 9th in the example. The 7th, 8th and 9th
        // make three calendar days, the last one yesterday.
        model.selectTripEndDateTime((start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2); set(Calendar.HOUR_OF_DAY, 18) })
        // The dates are set straight on the view model, so the next arrow sends them on as if
        // picked.
        tapNextArrow(details)
        // The next screen is started asynchronously after the tap, so the queue is awaited before
        // follow takes it.
        awaitStarted(details, "the cost unit step")
        val costUnit = AppDriver.follow<SelectCostUnitActivity>(details).get()
        // The seeded cost units load from the backend; clicking before they show would find no
        // node.
        composeRule.waitFor("Project Apollo")
        composeRule.click("Project Apollo")
        awaitStarted(costUnit, "the cost centre step")
        val costCenter = AppDriver.follow<SelectCostCenterActivity>(costUnit).get()
        composeRule.waitFor("Sales")
        composeRule.click("Sales")
        // The cost centre screen goes on to a text custom field, filled with the company's note
        // below.
        awaitStarted(costCenter, "the company field step")
        val note = AppDriver.follow<CustomAttributeTextActivity>(costCenter).get()
        note.findViewById<EditText>(R.id.et_text).setText("Fair booth")
        note.findViewById<View>(R.id.btn_action).performClick()
        awaitStarted(note, "the trip name step")
        val naming = AppDriver.follow<ContainerNameActivity>(note).get()
        naming.findViewById<EditText>(R.id.et_container_name).setText(name)
        naming.findViewById<View>(R.id.btn_save).performClick()
        // Saving the name starts MainActivity again, which in turn opens the new trip.
        awaitStarted(naming, "MainActivity")
        val main2 = AppDriver.follow<MainActivity>(naming).get()
        // Waits for the trip to be stored before following on, so the server checks in the tests
        // see it.
        AppDriver.waitUntil("the trip on the server") { serverExpense(name) != null }
        // Follows the screen the new MainActivity starts next: the trip itself.
        return AppDriver.follow<TripActivity>(main2).get()
    }

    @Test
    fun newTripEndToEnd() {
        val trip = createTrip("Mun", "Munich, Germany", "Munich fair")
        // The per-diem row appears once the trip has loaded.
        composeRule.waitFor(trip.getString(R.string.per_diem))
        composeRule.click(trip.getString(R.string.per_diem))
        // Tapping the row starts the trip summary, awaited before follow takes it.
        awaitStarted(trip, "the trip summary")
        val summary = AppDriver.follow<TripSummaryActivity>(trip).get()
        // Three days in Munich with lodging provided: 14,00 + 28,00 + 14,00 (seed rates).
        ExpenseFlowTest.node(summary, "56,00€")
        ExpenseFlowTest.node(summary, "Munich fair")
        // The stored trip, read straight from the backend to check what the app sent.
        val held = serverExpense("Munich fair")!!
        assertEquals("TRIP", held.get("type").asString)
        // The first per-diem segment carries the place id of the city picked through the selector.
        assertEquals("place-munich", held.getAsJsonObject("perDiem").getAsJsonArray("segments")[0].asJsonObject.get("googlePlaceId").asString)
        // Three per-diem days, one for each calendar day from the start date to the end date.
        assertEquals(3, held.getAsJsonObject("perDiem").getAsJsonArray("days").size())
        // The cost centre id stored on the trip's total, from the "Sales" pick.
        assertEquals("cc-100", held.getAsJsonObject("total").getAsJsonObject("costCenter").get("id").asString)
    }

    /**
     * Taps day [dayOfMonth] in the date picker's calendar, as a person does. The months lie one under
     * another and the calendar ends today, so the current month's grid is the last one.
     */
    private fun pickCalendarDay(activity: Activity, dayOfMonth: Int) {
        // Collects every shown AdapterView, depth first in child order, so grids come out in the
        // order they are laid out. Hidden grids are skipped, together with everything beneath
        // them.
        fun grids(v: View): List<AdapterView<*>> = when {
            v is AdapterView<*> -> if (v.isShown) listOf(v) else emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The calendar fills in after the screen opens, so the wait lasts until at least one grid
        // is shown.
        AppDriver.waitUntil("the calendar") { grids(activity.window.decorView).isNotEmpty() }
        // The last grid in layout order is the current month's, as the month grids are stacked top
        // to bottom.
        val grid = grids(activity.window.decorView).last()
        // Matches a cell by its exact text: "5" does not match "15". first throws if no cell
        // carries that day.
        val cell = (0 until grid.childCount).map(grid::getChildAt).first { it is TextView && it.text.toString() == "$dayOfMonth" }
        // Clicks the cell through the grid's item-click path with its adapter position, as a tap
        // on it would.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        // A condition that is already true still idles the main looper once, running the work the
        // click posted.
        AppDriver.waitUntil("the pick") { true }
    }

    /** Waits until [activity]'s own Compose screen shows all of [texts], letting Compose recompose meanwhile. */
    private fun seen(activity: Activity, vararg texts: String) {
        // Fails with the expected texts and the activity's name if they do not show in time.
        AppDriver.waitUntil("${texts.toList()} on ${activity.javaClass.simpleName}") {
            // With the clock advanced by hand, each poll moves it 100 ms so animations and delayed
            // work can progress. With autoAdvance on, Compose advances the clock itself.
            if (!composeRule.mainClock.autoAdvance) composeRule.mainClock.advanceTimeBy(100)
            // Recomposition runs before the semantics nodes are read.
            composeRule.waitForIdle()
            // All the texts must show on the same node, each as a substring of one of that node's
            // texts. For example, "Distance" and "510 km" must both lie within one row.
            ExpenseFlowTest.nodes(activity).any { n -> with(ExpenseFlowTest) { n.texts() }.let { t -> texts.all { x -> t.any { x in it } } } }
        }
    }

    /** The employee's seeded trip "Trade fair Munich", opened from the expenses list as a person does. */
    private fun openSeededTrip(): TripActivity {
        // The employee's account is the one whose seed holds this trip.
        val main = AppDriver.logIn("employee@example.com")
        // Taps the trip's row in the expenses list, which starts TripActivity.
        ExpenseFlowTest.tapRow(main, "Trade fair Munich")
        return AppDriver.follow<TripActivity>(main).get()
    }

    @Test
    fun mealsMarkedOnADayChangeThePerDiemOnTheSummary() {
        // Seeded per-diem days with meals and lodging already marked.
        val trip = openSeededTrip()
        ExpenseFlowTest.tap(trip, trip.getString(R.string.per_diem))
        val summary = AppDriver.follow<TripSummaryActivity>(trip).get()
        // Seed: 14,00 + (28,00 - 5,60 - 11,20) + (14,00 - 5,60) + two nights without lodging 2 × 20,00.
        ExpenseFlowTest.node(summary, "73,60€")
        ExpenseFlowTest.tap(summary, summary.getString(R.string.number_of_meals))
        // The meals screen is started for a result, so its saved days come back through
        // returnResult.
        val (meals, request) = followForResult<MealsAndAccommodationActivity>(summary)
        // The first day's breakfast cell (cells carry no text: breakfast, lunch, dinner, lodging per day).
        val cells = ExpenseFlowTest.nodes(meals).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.IsTraversalGroup) == true }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        // Sorted by top, then left, the first cell is the top-left one: the first day's breakfast.
        ExpenseFlowTest.tap(cells.first())
        // Marking it lowers the total by 5,60: 73,60 − 5,60 = 68,00. The new total shows on the
        // meals screen before saving.
        seen(meals, "68,00€")
        ExpenseFlowTest.tap(meals, meals.getString(R.string.save))
        // The summary gets the changed days through its result handler.
        returnResult(summary, request, meals)
        // The summary reflects the new total from the returned days.
        seen(summary, "68,00€")
    }

    @Test
    fun seededTripShowsItsExpensesAndPerDiemAndRefusesSubmitWhileTheHotelLacksAReceipt() {
        val trip = openSeededTrip()
        // The trip's expenses load from the backend; the hotel row shows that they have arrived.
        AppDriver.waitUntil("the trip's hotel") { "Hotel Linden" in AppDriver.visibleTexts(trip.window.decorView) }
        // The per-diem row shows the seeded total 73,60.
        ExpenseFlowTest.node(trip, trip.getString(R.string.per_diem), "73,60")
        trip.findViewById<View>(R.id.btn_submit_trip).performClick()
        val refusal = "Some expenses are incomplete"
        // The refusal can be a short-lived snackbar, which waitForMessage catches across animation
        // frames; the substring match allows more text around the message.
        AppDriver.waitForMessage(trip, refusal, substring = true)
        // The refused submit leaves the stored status of the seeded trip untouched.
        assertEquals("OPEN", serverExpenses().first { it.get("id").asString == "exp-4" }.get("originatorStatus").asString)
    }

    @Test
    fun mileageFullChainSavesADraftWithTheDistance() {
        // Builds a mileage from the add menu through every in-flow step up to its summary.
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        ExpenseFlowTest.tapRow(add, add.getString(R.string.add_item_mileage_title))
        val route = AppDriver.follow<MileageRouteActivity>(add).get()
        route.findViewById<View>(R.id.tv_start_location).performClick()
        // Each place is picked in a selector started for a result and handed back to the route
        // screen.
        pickPlace(route, "Ber", "Berlin, Germany")
        route.findViewById<View>(R.id.tv_destination_location).performClick()
        pickPlace(route, "Ham", "Hamburg, Germany")
        // With both places set, the route screen's action leads to the dates step.
        route.findViewById<View>(R.id.btn_action).performClick()
        awaitStarted(route, "the dates step")
        val dates = AppDriver.follow<MileageDatesActivity>(route).get()
        // Kept for the assertion on the stored outbound date at the end.
        val day = Calendar.getInstance() // today: always in the current month's grid
        // A round trip on one day: the range starts and ends on the day picked.
        pickCalendarDay(dates, day.get(Calendar.DAY_OF_MONTH))
        // The same cell is tapped twice: the first tap starts the range and the second ends it.
        pickCalendarDay(dates, day.get(Calendar.DAY_OF_MONTH))
        dates.findViewById<TextView>(R.id.btn_action).performClick()
        awaitStarted(dates, "the distance step")
        val distance = AppDriver.follow<MileageDistanceActivity>(dates).get()
        // The distance field fills once the lookup answers.
        AppDriver.waitUntil("the distance") { distance.findViewById<EditText>(R.id.et_distance).text.isNotEmpty() }
        distance.findViewById<View>(R.id.btn_action).performClick()
        awaitStarted(distance, "the vehicle step")
        val vehicle = AppDriver.follow<MileageVehicleActivity>(distance).get()
        // Goes on with the vehicle the screen offers first, through its icon-only next arrow.
        tapNextArrow(vehicle)
        awaitStarted(vehicle, "the purpose step")
        val purpose = AppDriver.follow<PurposeActivity>(vehicle).get()
        // The purpose is also how serverExpense finds this draft on the server later.
        purpose.findViewById<EditText>(R.id.et_purpose).setText("Client visit Hamburg")
        purpose.findViewById<View>(R.id.btn_action).performClick()
        awaitStarted(purpose, "the cost unit step")
        val costUnit = AppDriver.follow<SelectCostUnitActivity>(purpose).get()
        composeRule.waitFor("Internal")
        composeRule.click("Internal")
        awaitStarted(costUnit, "the cost centre step")
        val costCenter = AppDriver.follow<SelectCostCenterActivity>(costUnit).get()
        composeRule.waitFor("Engineering")
        composeRule.click("Engineering")
        awaitStarted(costCenter, "the project field")
        // The project step's screen is only used as an Activity here, so no concrete type is
        // named.
        val project = AppDriver.follow<Activity>(costCenter).get()
        ExpenseFlowTest.tap(project, "Apollo")
        awaitStarted(project, "the note field")
        val note = AppDriver.follow<CustomAttributeTextActivity>(project).get()
        // The note is left empty and passed over.
        note.findViewById<View>(R.id.btn_action).performClick()
        awaitStarted(note, "the summary")
        val summary = AppDriver.follow<ExpenseSummaryActivity>(note).get()
        // 510 km is twice the 255 km one way that the distance test expects for the same two
        // cities.
        seen(summary, "Distance", "510 km")

        // The distance step alone, in Mode.Edit, from the summary's row.
        ExpenseFlowTest.tap(summary, "Distance")
        // From the summary, the distance screen is opened for a result rather than in flow.
        val (edit, request) = followForResult<MileageDistanceActivity>(summary)
        edit.findViewById<EditText>(R.id.et_distance).setText("300")
        edit.findViewById<View>(R.id.btn_action).performClick()
        returnResult(summary, request, edit)
        // The edited distance replaces the computed one on the summary.
        seen(summary, "Distance", "300 km")

        // Save the draft from the overflow menu: the lowest-right textless button at the top.
        composeRule.waitForIdle()
        // Icon-only buttons again; the overflow button is the topmost one.
        val more = ExpenseFlowTest.nodes(summary).filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null
        }.minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
        // Opens the overflow menu; waitForIdle lets its items compose before the tap.
        ExpenseFlowTest.tap(more)
        composeRule.waitForIdle()
        ExpenseFlowTest.tap(summary, summary.getString(R.string.action_save_draft))
        awaitStarted(summary, "MainActivity")
        // Saving the draft returns to MainActivity.
        AppDriver.follow<MainActivity>(summary)
        AppDriver.waitUntil("the mileage draft on the server") { serverExpense("Client visit Hamburg") != null }
        val mileage = serverExpense("Client visit Hamburg")!!.getAsJsonObject("mileage")
        // The stored distance is the edited 300, not the computed 510.
        assertEquals(300, mileage.get("distance").asInt)
        assertEquals("place-hamburg", mileage.getAsJsonObject("destination").get("googlePlaceId").asString)
        // The outbound date is the day picked in the calendar, formatted as yyyy-MM-dd in the US
        // locale.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time), mileage.get("outboundDate").asString)
    }

    @Test
    fun newTripSubmitsThroughTheMealsStep() {
        val trip = createTrip("Ham", "Hamburg, Germany", "Hamburg fair")
        // The submit button shows once the new trip is synced.
        AppDriver.waitUntil("the trip synced") { trip.findViewById<View>(R.id.btn_submit_trip).isShown }
        trip.findViewById<View>(R.id.btn_submit_trip).performClick()
        // Submitting an open trip goes through the meals step first.
        awaitStarted(trip, "the meals step")
        val meals = AppDriver.follow<MealsAndAccommodationActivity>(trip).get()
        ExpenseFlowTest.tap(meals, meals.getString(R.string.submit_trip))
        awaitStarted(meals, "MainActivity")
        AppDriver.follow<MainActivity>(meals)
        // The server status changes only after the meals step's submit goes through.
        AppDriver.waitUntil("the trip submitted on the server") { serverExpense("Hamburg fair")?.get("originatorStatus")?.asString == "SUBMITTED" }
    }

    /**
     * Makes the seeded trip submitted so that it can be reused, then copies it.
     */
    @Test
    fun copyingASubmittedTripCreatesTheCopyFromItsSummary() {
        // The seeded trip as the employee submitted it (the seed holds no submitted trip); reopened afterwards.
        backend.setExpenseStatus("exp-4", "UNPROCESSED")
        // With another submitted trip on the server (newTripSubmitsThroughTheMealsStep) an animation
        // keeps Compose from idling: the clock is advanced by hand (see seen).
        composeRule.mainClock.autoAdvance = false
        // finally reopens exp-4 even if the test fails, since the other tests expect it OPEN.
        try {
            val main = AppDriver.logIn("employee@example.com")
            main.findViewById<View>(R.id.addButton).performClick()
            val add = AppDriver.follow<AddExpenseActivity>(main).get()
            ExpenseFlowTest.tapRow(add, add.getString(R.string.add_item_trip_title))
            val details = AppDriver.follow<TripDetailsActivity>(add).get()
            // The reuse entry on the trip details screen lists earlier trips to copy from.
            composeRule.click(details.getString(R.string.reuse_old_trip))
            awaitStarted(details, "the old trips")
            val old = AppDriver.follow<SelectOldExpenseActivity>(details).get()
            // With autoAdvance off, seen is what moves the clock on while waiting.
            seen(old, "Trade fair Munich")
            ExpenseFlowTest.tap(old, "Trade fair Munich")
            awaitStarted(old, "the copy's summary")
            val summary = AppDriver.follow<TripSummaryActivity>(old).get()
            // The copy starts today and lasts three days, with the default days (lodging provided).
            seen(summary, summary.getString(R.string.trip_copied_info))
            // Three default days with lodging provided: 14,00 + 28,00 + 14,00 = 56,00, as for a
            // new trip.
            seen(summary, "56,00€")
            ExpenseFlowTest.tap(summary, summary.getString(R.string.create_trip))
            awaitStarted(summary, "MainActivity")
            AppDriver.follow<MainActivity>(summary)
            // Today's date as the prefix of a segment's "from" value.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
            // The copy is told apart from the original by its id and by a first segment that
            // starts today.
            fun copy() = serverExpenses().firstOrNull {
                it.get("id").asString != "exp-4" && it.get("purpose")?.asString == "Trade fair Munich" &&
                    it.getAsJsonObject("perDiem").getAsJsonArray("segments")[0].asJsonObject.get("from").asString.startsWith(today)
            }
            // The trip is created on the server after the summary's create action.
            AppDriver.waitUntil("the copy on the server") { copy() != null }
            // A copy starts OPEN even though its source was submitted.
            assertEquals("OPEN", copy()!!.get("originatorStatus").asString)
            // The copy leaves the to-do list, where the other tests look for the seeded trip by name.
            backend.setExpenseStatus(copy()!!.get("id").asString, "APPROVED")
        } finally {
            // Restores the seeded trip's status for the class's other tests.
            backend.setExpenseStatus("exp-4", "OPEN")
        }
    }

    /** The Submitted page of [main]'s "Your expenses" tab, opened by its tab. */
    private fun submittedPage(main: MainActivity): View {
        // Tab 1 of the tab layout is the Submitted page.
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        lateinit var page: View
        AppDriver.waitUntil("the Submitted page") {
            // single fails the wait with an exception unless exactly one YourExpensesFragment
            // exists.
            val tabs = main.supportFragmentManager.fragments.filterIsInstance<com.quaveno.ui.main.expenses.YourExpensesFragment>().single()
            // The page counts as ready once its SubmissionsFragment exists and has a view; that
            // view is kept for the caller.
            tabs.childFragmentManager.fragments.filterIsInstance<com.quaveno.ui.main.submissions.SubmissionsFragment>().singleOrNull()?.view?.also { page = it } != null
        }
        return page
    }

    @Test
    fun tripContainerRevertsASubmittedTrip() {
        // Only the employee's seeded trip is needed, so the status is changed directly on the
        // server.
        backend.setExpenseStatus("exp-4", "UNPROCESSED") // the employee submitted the seeded trip
        try {
            val main = AppDriver.logIn("employee@example.com")
            val page = submittedPage(main)
            // Waits on the Submitted page's own texts, so that the row is known to be loaded.
            AppDriver.waitUntil("the submitted trip") { "Trade fair Munich" in AppDriver.visibleTexts(page) }
            // The tap searches the whole window, which now shows the Submitted page.
            ExpenseFlowTest.tapRow(main, "Trade fair Munich")
            val trip = AppDriver.follow<TripActivity>(main).get()
            val toolbar = trip.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            // The revert menu entry is shown only after the trip loads its submitted state.
            AppDriver.waitUntil("the revert entry") { toolbar.menu.findItem(R.id.action_revert_submit).isVisible }
            // Runs the menu action as a tap on the entry would.
            toolbar.menu.performIdentifierAction(R.id.action_revert_submit, 0)
            AppDriver.follow<MainActivity>(trip)
            // Revert sets the stored status back to OPEN.
            AppDriver.waitUntil("the trip open on the server") {
                serverExpenses().first { it.get("id").asString == "exp-4" }.get("originatorStatus").asString == "OPEN"
            }
        } finally {
            backend.setExpenseStatus("exp-4", "OPEN")
        }
    }

    @Test
    fun tripContainerDeletesAnOpenTrip() {
        val trip = createTrip("Ber", "Berlin, Germany", "Berlin fair")
        // The delete entry shows once the trip has loaded.
        AppDriver.waitUntil("the delete entry") { trip.findViewById<View>(R.id.tv_delete_whole_trip).isShown }
        trip.findViewById<View>(R.id.tv_delete_whole_trip).performClick()
        val question = trip.getString(R.string.delete_trip_dialog_message)
        AppDriver.waitUntil("the confirmation") {
            // Only a dialog that is showing with the delete question counts, so an earlier dialog
            // cannot satisfy the wait.
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { question in AppDriver.visibleTexts(it.window!!.decorView) } == true
        }
        // button1 is the dialog's positive button.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        awaitStarted(trip, "MainActivity")
        AppDriver.follow<MainActivity>(trip)
        // Deleting removes the expense from the backend's store.
        AppDriver.waitUntil("the trip gone from the server") { serverExpense("Berlin fair") == null }
    }

    @Test
    fun tripContainerLetsTheApproverRejectASubmittedTrip() {
        // The approver's list holds only submitted trips, hence the status change.
        backend.setExpenseStatus("exp-4", "UNPROCESSED") // the employee submitted the seeded trip; Anton approves
        try {
            val main = AppDriver.logIn("approver@example.com")
            // The approvals tab lists the trips waiting for this account.
            main.findViewById<View>(R.id.tab_approvals).performClick()
            ExpenseFlowTest.tapRow(main, "Trade fair Munich")
            val trip = AppDriver.follow<TripActivity>(main).get()
            AppDriver.waitUntil("the approver's actions") { trip.findViewById<View>(R.id.btn_reject).isShown }
            trip.findViewById<View>(R.id.btn_reject).performClick()
            val (reason, request) = followForResult<com.quaveno.ui.rejectionreason.RejectionReasonActivity>(trip)
            // The reason field is found by its SetText action, since it may carry no text.
            AppDriver.waitUntil("the reason field") { ExpenseFlowTest.nodes(reason).any { SemanticsActions.SetText in it.config } }
            ExpenseFlowTest.nodes(reason).first { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Per diem too high"))
            ExpenseFlowTest.tap(reason, "Reject")
            // Waits for finish, so that the reason screen's result is set before returnResult
            // reads it.
            AppDriver.waitUntil("the reason screen to finish") { reason.isFinishing }
            returnResult(trip, request, reason)
            awaitStarted(trip, "MainActivity")
            AppDriver.follow<MainActivity>(trip)
            AppDriver.waitUntil("the trip rejected on the server") {
                // The approver's rejection shows in "status", not in "originatorStatus".
                serverExpenses().first { it.get("id").asString == "exp-4" }.get("status")?.asString == "REJECTED"
            }
            // The rejection reason is stored as the last operation's comment.
            assertEquals("Per diem too high", serverExpenses().first { it.get("id").asString == "exp-4" }.get("lastOperationComment").asString)
        } finally {
            backend.setExpenseStatus("exp-4", "OPEN")
        }
    }

    /**
     * Dora's seeded trip "Site work Stuttgart" (her account alone has the three-month rule, `de3`),
     * opened from her expenses list; its summary opened by the per-diem row. Returns both.
     */
    private fun openDorasTripSummary(): Pair<org.robolectric.android.controller.ActivityController<TripActivity>, TripSummaryActivity> {
        // The only seeded account with the three-month rule.
        val main = AppDriver.logIn("de3@example.com")
        ExpenseFlowTest.tapRow(main, "Site work Stuttgart")
        // Keeps the controller, which saveSummary needs to hand TripActivity the summary's update.
        val trip = AppDriver.follow<TripActivity>(main)
        ExpenseFlowTest.tap(trip.get(), trip.get().getString(R.string.per_diem))
        // The per-diem row starts the trip summary.
        return trip to AppDriver.follow<TripSummaryActivity>(trip.get()).get()
    }

    /** Taps the summary's Save and hands the update it sends to the TripActivity below it, as CLEAR_TOP does. */
    private fun saveSummary(summary: TripSummaryActivity, trip: org.robolectric.android.controller.ActivityController<TripActivity>) {
        ExpenseFlowTest.tap(summary, summary.getString(R.string.save))
        // awaitStarted returns the intent the summary starts without taking it; newIntent delivers
        // it to the existing TripActivity.
        trip.newIntent(awaitStarted(summary, "the update to the trip"))
    }

    /**
     * first throws NoSuchElementException if no stored expense has that id.
     */
    private fun serverTrip(id: String) = serverExpenses().first { it.get("id").asString == id }

    @Test
    fun threeMonthRuleIsSetFromTheSummaryWhenTheAccountHasIt() {
        val (trip, summary) = openDorasTripSummary()
        // The rule's row shows "No" before the change.
        seen(summary, summary.getString(R.string.trip_three_month_rule), summary.getString(R.string.no))
        ExpenseFlowTest.tap(summary, summary.getString(R.string.trip_three_month_rule))
        val (rule, request) = followForResult<com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity>(summary)
        // Yes, then save; the choice returns to the summary as a result.
        rule.findViewById<View>(R.id.yes).performClick()
        rule.findViewById<View>(R.id.btn_save).performClick()
        returnResult(summary, request, rule)
        seen(summary, summary.getString(R.string.trip_three_month_rule), summary.getString(R.string.yes))
        // The rule only reaches the server after the summary is saved.
        saveSummary(summary, trip)
        // de3Applied is read through a safe call, as it may be absent until the rule is set.
        AppDriver.waitUntil("the rule applied on the server") {
            serverTrip("exp-de3").getAsJsonObject("perDiem").get("de3Applied")?.asBoolean == true
        }
    }

    @Test
    fun summaryEditsTheDestinationAndTheCostCentreAlone() {
        val (trip, summary) = openDorasTripSummary()
        // Tapping the destination opens the place selector for a result.
        ExpenseFlowTest.tap(summary, "Munich, Germany")
        pickPlace(summary, "Ber", "Berlin, Germany")
        seen(summary, "Berlin, Germany")
        ExpenseFlowTest.tap(summary, summary.getString(R.string.cost_center))
        val (costCenter, request) = followForResult<SelectCostCenterActivity>(summary)
        composeRule.waitFor("Engineering")
        composeRule.click("Engineering")
        // The cost centre screen only finishes with a result after its save.
        ExpenseFlowTest.tap(costCenter, costCenter.getString(R.string.save))
        // Waiting for finish ensures that the result is set before it is handed back.
        AppDriver.waitUntil("the cost centre picked") { costCenter.isFinishing }
        returnResult(summary, request, costCenter)
        seen(summary, summary.getString(R.string.cost_center), "Engineering")
        saveSummary(summary, trip)
        // Both edits must reach the server with one save.
        AppDriver.waitUntil("the destination and cost centre on the server") {
            val held = serverTrip("exp-de3")
            // "place-berlin" comes from the Berlin prediction; "cc-200" is checked as the id
            // stored for the Engineering pick.
            held.getAsJsonObject("perDiem").getAsJsonArray("segments")[0].asJsonObject.get("googlePlaceId").asString == "place-berlin" &&
                held.getAsJsonObject("total")?.getAsJsonObject("costCenter")?.get("id")?.asString == "cc-200"
        }
    }

    @Test
    fun summaryRenamesTheTrip() {
        val (trip, summary) = openDorasTripSummary()
        // finally puts the seeded name back even if the test fails.
        try {
            ExpenseFlowTest.tap(summary, summary.getString(R.string.trip_alldetails_tripname))
            val (naming, request) = followForResult<ContainerNameActivity>(summary)
            naming.findViewById<EditText>(R.id.et_container_name).setText("Site work Esslingen")
            naming.findViewById<View>(R.id.btn_save).performClick()
            // The new name returns to the summary as the naming screen's result.
            returnResult(summary, request, naming)
            seen(summary, summary.getString(R.string.trip_alldetails_tripname), "Site work Esslingen")
            // The rename reaches the server with the summary's save.
            saveSummary(summary, trip)
            AppDriver.waitUntil("the new name on the server") { serverTrip("exp-de3").get("purpose").asString == "Site work Esslingen" }
        } finally {
            // Dora's other tests find her trip by its seeded name.
            synchronized(backend) { serverTrip("exp-de3").addProperty("purpose", "Site work Stuttgart") }
        }
    }

    @Test
    fun summaryShowsNoNightsForATripWithoutLodgingProvided() {
        // Dora's trip with no day flagged as lodging provided, as a company whose day default is "not provided" stores it.
        fun provideLodging(provided: Boolean) = synchronized(backend) {
            // Changes every per-diem day of the stored trip under the backend's lock, before the
            // app loads it.
            serverTrip("exp-de3").getAsJsonObject("perDiem").getAsJsonArray("days").forEach { it.asJsonObject.addProperty("accommodationProvided", provided) }
        }
        // Set before login, so the trip loads with no lodging-provided days.
        provideLodging(false)
        try {
            val (_, summary) = openDorasTripSummary()
            // The node that shows both the accommodation label and a nights count.
            val row = ExpenseFlowTest.node(summary, summary.getString(R.string.accommodation), "night")
            // With no day flagged, the nights count is 0.
            assertEquals("0 nights", with(ExpenseFlowTest) { row.texts() }.first { "night" in it })
        } finally {
            // Restores lodging for every day, as the other tests expect.
            provideLodging(true)
        }
    }

    @Test
    fun mileageRouteWithoutDestinationCannotContinue() {
        val main = AppDriver.logIn("employee@example.com")
        // Launches the route screen from the intent that MainActivity's resolver builds for a new
        // mileage.
        val route = AppDriver.launch<MileageRouteActivity>(main.createItemIntentResolver.getMileageIntent(main)).get()
        route.findViewById<View>(R.id.tv_start_location).performClick()
        pickPlace(route, "Ber", "Berlin, Germany")
        // Waits for the start place to be shown, so the check below sees the screen after the
        // pick.
        AppDriver.waitUntil("the start shown") { route.findViewById<TextView>(R.id.tv_start_location).text.toString() == "Berlin, Germany" }
        // With only a start set, the action stays disabled.
        assertFalse(route.findViewById<View>(R.id.btn_action).isEnabled)
    }

    @Test
    fun tripNameCannotBeSavedBlank() {
        val main = AppDriver.logIn("employee@example.com")
        // A minimal open trip, enough for the naming screen in flow.
        val trip = Expense().apply { type = "TRIP"; folder = Folder(); perDiem = PerDiem(); isSynced = false; expenseState = "OPEN" }
        val name = AppDriver.launch<ContainerNameActivity>(ContainerNameActivity.newIntent(main, Mode.InFLow, trip)).get()
        // Only spaces: the name is blank.
        name.findViewById<EditText>(R.id.et_container_name).setText("   ")
        // A blank name leaves save disabled.
        assertFalse(name.findViewById<View>(R.id.btn_save).isEnabled)
    }

    @Test
    fun tripDetailsRejectsAnEndMoreThanNinetyDaysAfterTheStart() {
        val main = AppDriver.logIn("employee@example.com")
        // The trip as CreateItemIntentResolver.getTripIntent builds it, opened for editing as the trip summary does.
        val trip = Expense().apply {
            // Unsynced and open, as a new trip starts out.
            type = "TRIP"; folder = Folder(); perDiem = PerDiem(); isSynced = false; expenseState = "OPEN"
        }
        val details = AppDriver.launch<TripDetailsActivity>(TripDetailsActivity.newIntent(main, Mode.Edit, trip)).get()
        val model = ViewModelProvider(details)[TripDetailsViewModel::class.java]
        // Sets the destination of the first destination entry the view model holds.
        model.selectPlaceForLocation(Place("Berlin, Germany", "place-berlin"), model.destinations.first().id)
        // The start lies 120 days back, so that the end is still in the past.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -120) }
        model.selectTripStartDateTime(start)
        // End is start + 91 days, one past the 90-day limit: it falls 29 days before today.
        model.selectTripEndDateTime((start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 91) })

        // Saving runs the duration check.
        composeRule.onNodeWithText(details.getString(R.string.save)).performClick()
        val error = details.getString(R.string.per_diem_max_interval_error)
        // The error text showing on screen confirms that the check ran.
        AppDriver.waitUntil("the duration error") { composeRule.onAllNodesWithText(error).fetchSemanticsNodes().isNotEmpty() }
        // The screen stays open, so nothing was saved.
        assertFalse(details.isFinishing)
    }

    @Test
    fun placeSelectorShowsTheServersPredictions() {
        val main = AppDriver.logIn("employee@example.com")
        val selector = AppDriver.launch<PlaceSelectorActivity>(
            PlaceSelectorActivity.newIntent(main, PlaceType.City, null, main.getString(R.string.trip_details_location_hint))
        ).get()
        // "Ber" matches Berlin but not Hamburg in the backend's predictions.
        selector.findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText("Ber")
        val results = selector.findViewById<android.view.View>(R.id.recycler_view)
        AppDriver.waitUntil("the predictions") { "Berlin, Germany" in AppDriver.visibleTexts(results) }
        // The failure message lists the texts that were shown.
        assertFalse(AppDriver.visibleTexts(results).toString(), "Hamburg, Germany" in AppDriver.visibleTexts(results))
    }

    @Test
    fun mileageDistanceShowsTheDistanceTheServerComputes() {
        val main = AppDriver.logIn("employee@example.com")
        // The mileage as CreateItemIntentResolver.getMileageIntent builds it, after the route step.
        val mileage = Expense().apply {
            // A one-way mileage between the two cities, with no vehicle chosen yet.
            type = "MILEAGE"; isSynced = false; expenseState = "OPEN"
            this.mileage = Mileage(
                origin = Place("Berlin, Germany", "place-berlin"), destination = Place("Hamburg, Germany", "place-hamburg"),
                roundTrip = false, distanceUnit = DistanceUnit.KILOMETER, vehicleType = null,
            )
        }
        // The dates screen is launched directly, with the route already set.
        val dates = AppDriver.launch<MileageDatesActivity>(MileageDatesActivity.newIntent(main, Mode.InFLow, mileage)).get()
        // The distance is looked up as the dates screen opens.
        val until = System.currentTimeMillis() + 1500
        // Idles the looper for a fixed 1.5 s, so the lookup started as the screen opened can
        // answer.
        AppDriver.waitUntil("the distance lookup") { System.currentTimeMillis() > until }
        dates.findViewById<TextView>(R.id.btn_action).performClick()
        // The distance screen shows the distance looked up on the dates screen.
        val distance = AppDriver.follow<MileageDistanceActivity>(dates).get()
        // Berlin to Hamburg, great-circle: 255,250 m, one way.
        assertEquals("255", distance.findViewById<EditText>(R.id.et_distance).text.toString())
    }

    @Test
    fun aMileageSettingTheServerLeavesOutKeepsItsDefault() {
        // Reads the backend's private seed by reflection; its "defaults" object holds the mileage
        // settings sent to the app.
        val defaults = (BackendServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(backend) as JsonObject)
            .getAsJsonObject("defaults")
        // The original object, put back in the finally block.
        val given = defaults.getAsJsonObject("mileage")
        synchronized(backend) {
            // A deep copy without the three keys leaves `given` unchanged for the restore.
            defaults.add("mileage", given.deepCopy().apply { listOf("distanceUnit", "reimbursableDefault", "vehicleTypeSelection").forEach { remove(it) } })
        }
        try {
            val main = AppDriver.logIn("employee@example.com")
            // The mileage that the resolver prepares for a new expense, with the defaults from
            // login.
            val expense = main.createItemIntentResolver.getMileageIntent(main).getParcelableExtra<Expense>("extra_expense")!!
            // Each setting left out keeps the app's default: reimbursable, car and kilometres.
            assertEquals(true, expense.isReimbursable)
            assertEquals(VehicleType.CAR, expense.mileage!!.vehicleType)
            assertEquals(DistanceUnit.KILOMETER, expense.mileage!!.distanceUnit)
        } finally {
            // Restores the seeded mileage defaults.
            synchronized(backend) { defaults.add("mileage", given) }
        }
    }

    @Test
    fun mileageDistanceTypedAsZeroPointIsInvalid() {
        val main = AppDriver.logIn("employee@example.com")
        // A fresh mileage as the add menu would start it.
        val expense = main.createItemIntentResolver.getMileageIntent(main).getParcelableExtra<Expense>("extra_expense")!!
        val distance = AppDriver.launch<MileageDistanceActivity>(MileageDistanceActivity.newIntent(main, Mode.InFLow, expense)).get()
        val field = distance.findViewById<EditText>(R.id.et_distance)
        // Typed after the 0 that the field starts with.
        field.append(".") // after the 0 the field shows
        // The point is not accepted: the field still reads "0".
        assertEquals("0", field.text.toString())
        // A zero distance leaves the action disabled.
        assertFalse(distance.findViewById<View>(R.id.btn_action).isEnabled)
    }
}
