package com.quaveno.trips

import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Folder
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.testing.AppDriver
import com.quaveno.ui.addmileage.dates.MileageDatesActivity
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import com.quaveno.ui.placeselector.PlaceType
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** Trips and mileage: trip dates, place search and the computed distance (issue 12). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripsTest {

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    @get:Rule val composeRule = createEmptyComposeRule()

    @Test
    fun tripDetailsRejectsAnEndMoreThanNinetyDaysAfterTheStart() {
        val main = AppDriver.logIn("employee@example.com")
        // The trip as CreateItemIntentResolver.getTripIntent builds it, opened for editing as the trip summary does.
        val trip = Expense().apply {
            type = "TRIP"; folder = Folder(); perDiem = PerDiem(); isSynced = false; expenseState = "OPEN"
        }
        val details = AppDriver.launch<TripDetailsActivity>(TripDetailsActivity.newIntent(main, Mode.Edit, trip)).get()
        val model = ViewModelProvider(details)[TripDetailsViewModel::class.java]
        model.selectPlaceForLocation(Place("Berlin, Germany", "place-berlin"), model.destinations.first().id)
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -120) }
        model.selectTripStartDateTime(start)
        model.selectTripEndDateTime((start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 91) })

        composeRule.onNodeWithText(details.getString(R.string.save)).performClick()
        val error = details.getString(R.string.per_diem_max_interval_error)
        AppDriver.waitUntil("the duration error") { composeRule.onAllNodesWithText(error).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(details.isFinishing)
    }

    @Test
    fun placeSelectorShowsTheServersPredictions() {
        val main = AppDriver.logIn("employee@example.com")
        val selector = AppDriver.launch<PlaceSelectorActivity>(
            PlaceSelectorActivity.newIntent(main, PlaceType.City, null, main.getString(R.string.trip_details_location_hint))
        ).get()
        selector.findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText("Ber")
        val results = selector.findViewById<android.view.View>(R.id.recycler_view)
        AppDriver.waitUntil("the predictions") { "Berlin, Germany" in AppDriver.visibleTexts(results) }
        assertFalse(AppDriver.visibleTexts(results).toString(), "Hamburg, Germany" in AppDriver.visibleTexts(results))
    }

    @Test
    fun mileageDistanceShowsTheDistanceTheServerComputes() {
        val main = AppDriver.logIn("employee@example.com")
        // The mileage as CreateItemIntentResolver.getMileageIntent builds it, after the route step.
        val mileage = Expense().apply {
            type = "MILEAGE"; isSynced = false; expenseState = "OPEN"
            this.mileage = Mileage(
                origin = Place("Berlin, Germany", "place-berlin"), destination = Place("Hamburg, Germany", "place-hamburg"),
                roundTrip = false, distanceUnit = DistanceUnit.KILOMETER, vehicleType = null,
            )
        }
        val dates = AppDriver.launch<MileageDatesActivity>(MileageDatesActivity.newIntent(main, Mode.InFLow, mileage)).get()
        // The distance is looked up as the dates screen opens.
        val until = System.currentTimeMillis() + 1500
        AppDriver.waitUntil("the distance lookup") { System.currentTimeMillis() > until }
        dates.findViewById<TextView>(R.id.btn_action).performClick()
        val distance = AppDriver.follow<MileageDistanceActivity>(dates).get()
        // Berlin to Hamburg, great-circle: 255,250 m, one way.
        assertEquals("255", distance.findViewById<EditText>(R.id.et_distance).text.toString())
    }
}
