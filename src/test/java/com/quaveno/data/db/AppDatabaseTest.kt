/*
 * Opens the app's Room database as the DI module builds it, with the full set of Gson-backed type
 * converters. One test checks that the category DAO's replace keeps only the latest list. The
 * other checks that an expense written at the current schema survives a migration from version 39.
 * That test writes through Room and closes the database, removes the columns that version 40 adds
 * with raw SQL and sets the version back. It then reopens through Room so the migration runs.
 */
package com.quaveno.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.quaveno.data.db.converters.AttendeeDataListConverter
import com.quaveno.data.db.converters.BookingListConverter
import com.quaveno.data.db.converters.CustomAttributeValueConverter
import com.quaveno.data.db.converters.ImagesListConverter
import com.quaveno.data.db.converters.MyReceiptsListConverter
import com.quaveno.data.db.converters.PerDiemDayDataListConverter
import com.quaveno.data.db.converters.PerDiemSegmentDataListConverter
import com.quaveno.data.db.converters.ReceiptsDataListConverter
import com.quaveno.data.db.converters.VatValueListConverter
import com.quaveno.data.db.models.CachedCategory
import com.quaveno.data.db.models.CachedCostCenter
import com.quaveno.data.db.models.CachedExpense
import com.quaveno.data.db.models.PaymentData
import com.quaveno.data.dto.converters.BookingDtoConverter
import com.quaveno.data.dto.converters.CategoryDtoConverter
import com.quaveno.data.dto.converters.CostCenterDtoConverter
import com.quaveno.data.dto.converters.CostUnitDtoConverter
import com.quaveno.data.dto.converters.VatRateDtoConverter
import com.quaveno.di.AppModule
import com.quaveno.di.DatabaseDaoModule
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checked-in AppDatabase_Impl opens its database as DatabaseDaoModule builds it, a DAO answers, and an older file is upgraded. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val module = DatabaseDaoModule()

    /**
     * Each call builds a new AppDatabase on the same file, so closing and reopening acts like an
     * app restart.
     */
    private fun openDatabase(): AppDatabase {
        val gson = AppModule().provideGson()
        return module.provideAppDatabase(
            ApplicationProvider.getApplicationContext(),
            module.provideTypeConverters(
                AttendeeDataListConverter(gson), MyReceiptsListConverter(gson), ReceiptsDataListConverter(gson),
                ImagesListConverter(gson), PerDiemDayDataListConverter(gson), PerDiemSegmentDataListConverter(gson),
                CustomAttributeValueConverter(gson), BookingListConverter(gson, BookingDtoConverter(CategoryDtoConverter(), VatRateDtoConverter(), CostUnitDtoConverter(), CostCenterDtoConverter())), VatValueListConverter(gson)
            )
        )
    }

    @Test
    fun categoriesReplacedInTheDatabaseAreReadBackByName() {
        val database = openDatabase()
        val dao = module.categoryDao(database)
        // Room refuses the main thread; the app subscribes on the io scheduler too
        dao.replace(listOf(CachedCategory("2", "Travel", null), CachedCategory("1", "Meals", "M1"))).subscribeOn(Schedulers.io()).blockingAwait()
        // The second list shares Meals with the first and drops Travel.
        dao.replace(listOf(CachedCategory("3", "Taxi", null), CachedCategory("1", "Meals", "M1"))).subscribeOn(Schedulers.io()).blockingAwait()

        // Travel is missing, so replace removed the rows that were not in the new list.
        assertEquals(listOf("Meals", "Taxi"), dao.getAll().blockingFirst().map { it.name })
        database.close()
    }

    @Test
    fun anExpenseKeepsItsCostCenterRowAndCategoryDetailsWhenVersion39IsUpgraded() {
        // An expense saved by the app, in a file taken back to version 39: the columns that 39 to 40 adds are dropped
        var database = openDatabase()
        // The cost-center rowid 7 and the category's code M1 and mandatory-purpose flag are the
        // values checked after the upgrade.
        val expense = CachedExpense(costCenter = CachedCostCenter("cc1", "Sales").apply { rowid = 7 },
            paymentData = PaymentData(merchantName = "Cafe", category = CachedCategory("c1", "Meals", "M1", isPurposeMandatory = true)))
        // fromCallable moves the plain insert onto the io scheduler. The returned id finds the row
        // again after the upgrade.
        val id = Single.fromCallable { module.cachedExpenseDao(database).insert(expense) }.subscribeOn(Schedulers.io()).blockingGet()
        database.close()
        // Plain SQLiteDatabase bypasses Room so the schema can be changed directly; use closes the
        // file before Room opens it again.
        SQLiteDatabase.openDatabase(ApplicationProvider.getApplicationContext<Context>().getDatabasePath(AppDatabase.NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            listOf("cost_units" to "disabled", "cost_centers" to "disabled", "categories" to "disabled", "receipts" to "vat_rate_values",
                "benefits" to "mobility_subscription", "benefits" to "can_be_resubmitted").forEach { (table, column) -> db.execSQL("ALTER TABLE $table DROP COLUMN $column") }
            // Setting the file's user version to 39 makes Room run its 39-to-40 migration on the
            // next open.
            db.version = 39
        }

        database = openDatabase()
        // These values were written before the downgrade, so they must come through the migration
        // unchanged.
        val upgraded = module.cachedExpenseDao(database).getCachedExpense(id).subscribeOn(Schedulers.io()).blockingGet()!!
        assertEquals(7, upgraded.costCenter?.rowid)
        assertEquals("M1", upgraded.paymentData?.category?.code)
        assertEquals(true, upgraded.paymentData?.category?.isPurposeMandatory)
        database.close()
    }
}
