package com.quaveno.data.db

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
import com.quaveno.data.dto.converters.BookingDtoConverter
import com.quaveno.data.dto.converters.CategoryDtoConverter
import com.quaveno.data.dto.converters.CostCenterDtoConverter
import com.quaveno.data.dto.converters.CostUnitDtoConverter
import com.quaveno.data.dto.converters.VatRateDtoConverter
import com.quaveno.di.AppModule
import com.quaveno.di.DatabaseDaoModule
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checked-in AppDatabase_Impl opens its database as DatabaseDaoModule builds it, and a DAO answers. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun categoriesReplacedInTheDatabaseAreReadBackByName() {
        val gson = AppModule().provideGson()
        val module = DatabaseDaoModule()
        val database = module.provideAppDatabase(
            ApplicationProvider.getApplicationContext(),
            module.provideTypeConverters(
                AttendeeDataListConverter(gson), MyReceiptsListConverter(gson), ReceiptsDataListConverter(gson),
                ImagesListConverter(gson), PerDiemDayDataListConverter(gson), PerDiemSegmentDataListConverter(gson),
                CustomAttributeValueConverter(gson), BookingListConverter(gson, BookingDtoConverter(CategoryDtoConverter(), VatRateDtoConverter(), CostUnitDtoConverter(), CostCenterDtoConverter())), VatValueListConverter(gson)
            )
        )
        val dao = module.categoryDao(database)
        // Room refuses the main thread; the app subscribes on the io scheduler too
        dao.replace(listOf(CachedCategory("2", "Travel", null), CachedCategory("1", "Meals", "M1"))).subscribeOn(Schedulers.io()).blockingAwait()
        dao.replace(listOf(CachedCategory("3", "Taxi", null), CachedCategory("1", "Meals", "M1"))).subscribeOn(Schedulers.io()).blockingAwait()

        assertEquals(listOf("Meals", "Taxi"), dao.getAll().blockingFirst().map { it.name })
        database.close()
    }
}
