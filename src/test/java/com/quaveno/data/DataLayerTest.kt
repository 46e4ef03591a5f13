/*
 * Logs in against the local backend and checks what the expense sync leaves behind. One test opens
 * the app's Room database as DatabaseDaoModule builds it and reads the cached expenses. The other
 * adds a mileage expense without route data to the backend's private map before login, then waits
 * for the submitted tab to show it. The backend starts once for the class and is shared by both
 * tests.
 */
package com.quaveno.data

import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.data.db.converters.AttendeeDataListConverter
import com.quaveno.data.db.converters.BookingListConverter
import com.quaveno.data.db.converters.CustomAttributeValueConverter
import com.quaveno.data.db.converters.ImagesListConverter
import com.quaveno.data.db.converters.MyReceiptsListConverter
import com.quaveno.data.db.converters.PerDiemDayDataListConverter
import com.quaveno.data.db.converters.PerDiemSegmentDataListConverter
import com.quaveno.data.db.converters.ReceiptsDataListConverter
import com.quaveno.data.db.converters.VatValueListConverter
import com.quaveno.data.dto.converters.BookingDtoConverter
import com.quaveno.data.dto.converters.CategoryDtoConverter
import com.quaveno.data.dto.converters.CostCenterDtoConverter
import com.quaveno.data.dto.converters.CostUnitDtoConverter
import com.quaveno.data.dto.converters.VatRateDtoConverter
import com.quaveno.di.AppModule
import com.quaveno.di.DatabaseDaoModule
import com.quaveno.testing.AppDriver
import com.quaveno.ui.main.expenses.YourExpensesFragment
import com.quaveno.ui.main.submissions.SubmissionsFragment
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the screens use it: the expense sync into Room. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun expenseSyncFillsTheDatabase() {
        val home = AppDriver.logIn("employee@example.com")
        // Waiting for a synced expense to show on screen means the sync has written the database
        // before it is read below.
        AppDriver.waitUntil("the synced expenses") { "Bakery Sun" in AppDriver.visibleTexts(home.window.decorView) }

        // the app's database file, opened as DatabaseDaoModule opens it
        val gson = AppModule().provideGson()
        val module = DatabaseDaoModule()
        // A second AppDatabase on the same file, built with the same type converters so that the
        // stored lists can be read back.
        val database = module.provideAppDatabase(
            app,
            module.provideTypeConverters(
                AttendeeDataListConverter(gson), MyReceiptsListConverter(gson), ReceiptsDataListConverter(gson),
                ImagesListConverter(gson), PerDiemDayDataListConverter(gson), PerDiemSegmentDataListConverter(gson),
                CustomAttributeValueConverter(gson), BookingListConverter(gson, BookingDtoConverter(CategoryDtoConverter(), VatRateDtoConverter(), CostUnitDtoConverter(), CostCenterDtoConverter())), VatValueListConverter(gson)
            )
        )
        // blockingFirst takes the stream's first emission; the database is closed right after.
        val expenses = module.cachedExpenseDao(database).getAllExpenses().blockingFirst()
        database.close()
        val purposes = expenses.map { it.purpose }
        assertTrue(purposes.toString(), purposes.containsAll(listOf("Team breakfast", "Airport transfer", "Customer visit", "Trade fair Munich")))
        // containsAll above allows extra rows, so this line checks separately that another user's
        // expense was not stored.
        assertTrue(purposes.toString(), "Board meeting" !in purposes) // another person's
    }

    @Test
    fun aSubmittedMileageWithoutARouteLeavesTheSubmittedTabReadable() {
        // Holds the backend's monitor while its map is changed.
        synchronized(backend) {
            @Suppress("UNCHECKED_CAST")
            val expenses = BackendServer::class.java.getDeclaredField("expenses").apply { isAccessible = true }.get(backend) as MutableMap<String, JsonObject>
            // exp-m0 is a deep copy of exp-3 with a new id and no mileage object; deepCopy leaves
            // exp-3 itself unchanged.
            expenses["exp-m0"] = expenses.getValue("exp-3").deepCopy().apply { addProperty("id", "exp-m0"); remove("mileage") }
        }
        val home = AppDriver.logIn("employee@example.com")
        // Tab index 1 is the page that holds the submitted expenses.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppDriver.waitUntil("the submitted taxi in the Submitted page") {
            // single fails unless exactly one YourExpensesFragment exists.
            val tabs = home.supportFragmentManager.fragments.filterIsInstance<YourExpensesFragment>().single()
            // The submissions page may not exist or have a view yet, so singleOrNull and the null
            // check below keep the poll going instead of failing.
            val page = tabs.childFragmentManager.fragments.filterIsInstance<SubmissionsFragment>().singleOrNull()?.view
            page != null && "Taxi Nord" in AppDriver.visibleTexts(page)
        }
    }
}
