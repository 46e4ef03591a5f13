/*
 * Declares the Room database's DAO accessors and the auto-migration specs that tell Room which
 * columns were dropped and which table was renamed between schema versions. Room generates the
 * concrete class. The nested specs have no bodies; Room reads their annotations when it builds a
 * migration.
 */
package com.quaveno.data.db

import androidx.room.DeleteColumn
import androidx.room.RenameTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import com.quaveno.data.db.daos.CachedBenefitDao
import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.data.db.daos.CachedReceiptDao
import com.quaveno.data.db.daos.CalendarStatusDao
import com.quaveno.data.db.daos.CategoryDao
import com.quaveno.data.db.daos.CostCenterDao
import com.quaveno.data.db.daos.CostUnitDao
import com.quaveno.data.db.daos.PurposeDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun cachedReceiptDao(): CachedReceiptDao

    abstract fun categoryDao(): CategoryDao

    abstract fun calendarStatusDao(): CalendarStatusDao

    abstract fun costUnitDao(): CostUnitDao

    abstract fun costCenterDao(): CostCenterDao

    abstract fun purposeDao(): PurposeDao

    abstract fun benefitDao(): CachedBenefitDao

    abstract fun cachedExpenseDao(): CachedExpenseDao

    /**
     * Room cannot infer a column removal by itself, so each dropped column must be declared in a
     * spec like this one.
     */
    @DeleteColumn.Entries(DeleteColumn(tableName = "CachedExpense", columnName = "rejected"))
    class DeleteRejectedColumnAutoMigrationSpec : AutoMigrationSpec

    @DeleteColumn.Entries(
        DeleteColumn(tableName = "CachedExpense", columnName = "perDiemCalculation"),
        DeleteColumn(tableName = "CachedExpense", columnName = "mileagePerDiemCalculation")
    )
    class DeletePerDiemCalculationAutoMigrationSpec : AutoMigrationSpec

    /**
     * One migration step removes three columns across two tables: the image column of Party and
     * both image columns of CachedReceipt.
     */
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "Party", columnName = "image"),
        DeleteColumn(tableName = "CachedReceipt", columnName = "imagePath"),
        DeleteColumn(tableName = "CachedReceipt", columnName = "imagePreviewUri"),
    )
    class DeleteReceiptImageAutoMigrationSpec : AutoMigrationSpec

    /**
     * Without this spec, Room would see account as removed and AccountData as a new table, not as
     * a rename.
     */
    @RenameTable("account", "AccountData")
    class CreditCardAutoMigrationSpec : AutoMigrationSpec

    companion object {
        const val NAME = "app_db"
    }
}
