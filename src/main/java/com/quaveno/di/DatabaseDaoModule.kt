/*
 * Sets up the app's single Room database and exposes its DAOs for injection. provideTypeConverters
 * gathers nine injected converter instances into one qualified list. provideAppDatabase takes that
 * list while building the database from the application context, and each DAO method asks that
 * shared database for its DAO. Dagger therefore builds the converters first, then the database,
 * and only then a DAO, so the first DAO request is what triggers all three.
 */
package com.quaveno.di

import android.content.Context
import androidx.room.Room
import com.quaveno.data.db.AppDatabase
import com.quaveno.data.db.DatabaseMigrations
import com.quaveno.data.db.converters.AttendeeDataListConverter
import com.quaveno.data.db.converters.BookingListConverter
import com.quaveno.data.db.converters.CustomAttributeValueConverter
import com.quaveno.data.db.converters.ImagesListConverter
import com.quaveno.data.db.converters.MyReceiptsListConverter
import com.quaveno.data.db.converters.PerDiemDayDataListConverter
import com.quaveno.data.db.converters.PerDiemSegmentDataListConverter
import com.quaveno.data.db.converters.ReceiptsDataListConverter
import com.quaveno.data.db.converters.VatValueListConverter
import com.quaveno.data.db.daos.CachedBenefitDao
import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.data.db.daos.CachedReceiptDao
import com.quaveno.data.db.daos.CalendarStatusDao
import com.quaveno.data.db.daos.CategoryDao
import com.quaveno.data.db.daos.CostCenterDao
import com.quaveno.data.db.daos.CostUnitDao
import com.quaveno.data.db.daos.PurposeDao
import com.quaveno.utils.extensions.addTypeConverters
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Room database and its DAOs. The Gson-backed type converters need injected instances, so
 * they are handed to the builder instead of being created by Room.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseDaoModule {

    /**
     * Room matches these migrations by their start and end versions and chains them from the
     * installed schema version to the one declared on AppDatabase. No destructive fallback is
     * configured, so an installed version with no chain makes Room throw when the database is
     * first opened; every schema bump needs a matching migration added here. Using the application
     * context keeps the singleton database from holding an activity.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context,
        @RoomTypeConvertersList typeConverters: List<@JvmSuppressWildcards Any>
    ): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME)
        .addMigrations(
            DatabaseMigrations.MIGRATION_2_3,
            DatabaseMigrations.MIGRATION_3_4,
            DatabaseMigrations.MIGRATION_4_5,
            DatabaseMigrations.MIGRATION_6_7,
            DatabaseMigrations.MIGRATION_7_8,
            DatabaseMigrations.MIGRATION_8_9,
            DatabaseMigrations.MIGRATION_9_10,
            DatabaseMigrations.MIGRATION_10_11,
            DatabaseMigrations.MIGRATION_11_12,
            DatabaseMigrations.MIGRATION_12_13,
            DatabaseMigrations.MIGRATION_13_14,
            DatabaseMigrations.MIGRATION_14_15,
            DatabaseMigrations.MIGRATION_15_16,
            DatabaseMigrations.MIGRATION_16_17,
            DatabaseMigrations.MIGRATION_17_18,
            DatabaseMigrations.MIGRATION_18_19,
            DatabaseMigrations.MIGRATION_19_20,
            DatabaseMigrations.MIGRATION_20_21,
            DatabaseMigrations.MIGRATION_21_22,
            DatabaseMigrations.MIGRATION_22_23,
            DatabaseMigrations.MIGRATION_23_24,
            DatabaseMigrations.MIGRATION_24_25,
            DatabaseMigrations.MIGRATION_25_26,
            DatabaseMigrations.MIGRATION_26_27,
            DatabaseMigrations.MIGRATION_27_28,
            DatabaseMigrations.MIGRATION_31_32,
            DatabaseMigrations.MIGRATION_37_38,
            DatabaseMigrations.MIGRATION_39_40,
            DatabaseMigrations.MIGRATION_40_41,
            DatabaseMigrations.MIGRATION_42_43
        )
        .addTypeConverters(typeConverters)
        .build()

    @Provides
    @Singleton
    @RoomTypeConvertersList
    fun provideTypeConverters(
        attendeeDataListConverter: AttendeeDataListConverter,
        myReceiptsListConverter: MyReceiptsListConverter,
        receiptsDataListConverter: ReceiptsDataListConverter,
        imagesListConverter: ImagesListConverter,
        perDiemDayDataListConverter: PerDiemDayDataListConverter,
        perDiemSegmentDataListConverter: PerDiemSegmentDataListConverter,
        customAttributeValueConverter: CustomAttributeValueConverter,
        bookingListConverter: BookingListConverter,
        vatValueListConverter: VatValueListConverter
    ): List<@JvmSuppressWildcards Any> = listOf(
        attendeeDataListConverter,
        myReceiptsListConverter,
        receiptsDataListConverter,
        imagesListConverter,
        perDiemDayDataListConverter,
        perDiemSegmentDataListConverter,
        customAttributeValueConverter,
        bookingListConverter,
        vatValueListConverter
    )

    /**
     * The DAO providers below are unscoped, so every injection calls the DAO accessor again on the
     * one shared database instead of keeping a DAO of its own.
     */
    @Provides
    fun cachedExpenseDao(appDatabase: AppDatabase): CachedExpenseDao = appDatabase.cachedExpenseDao()

    @Provides
    fun cachedReceiptDao(appDatabase: AppDatabase): CachedReceiptDao = appDatabase.cachedReceiptDao()

    @Provides
    fun categoryDao(appDatabase: AppDatabase): CategoryDao = appDatabase.categoryDao()

    @Provides
    fun calendarStatusDao(appDatabase: AppDatabase): CalendarStatusDao = appDatabase.calendarStatusDao()

    @Provides
    fun costUnitDao(appDatabase: AppDatabase): CostUnitDao = appDatabase.costUnitDao()

    @Provides
    fun costCenterDao(appDatabase: AppDatabase): CostCenterDao = appDatabase.costCenterDao()

    @Provides
    fun purposeDao(appDatabase: AppDatabase): PurposeDao = appDatabase.purposeDao()

    /**
     * The method name differs from its return type, so the Dagger factory for this binding is
     * named after benefitDao, not CachedBenefitDao.
     */
    @Provides
    fun benefitDao(appDatabase: AppDatabase): CachedBenefitDao = appDatabase.benefitDao()
}
