/*
 * Upgrades the app's Room database schema one version at a time. Each step is a Migration object
 * whose migrate method runs raw SQL against SupportSQLiteDatabase. Most steps that change existing
 * columns follow one pattern: create a `<table>_new` table in the target shape, copy the rows
 * across with INSERT ... SELECT, drop the old table, rename the new one into place, and rebuild
 * the indexes the drop removed. Steps that only add a column or a table use ALTER TABLE ADD COLUMN
 * or CREATE TABLE IF NOT EXISTS instead. Two steps need more than plain SQL. 12→13 rewrites per
 * diem JSON row by row through a cursor and Gson, and 18→19 converts REAL amounts to integer minor
 * units using a temporary table filled from Joda-Money. Room checks the resulting tables against
 * its entities, so every column name, type, NOT NULL flag and key written here must match the
 * entities for the target version.
 */
package com.quaveno.data.db

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaveno.utils.DateFormatUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.math.BigDecimal
import java.util.Date
import org.joda.money.CurrencyUnit
import timber.log.Timber

/**
 * The migrations are internal vals, so code in the same module can pass them to Room's database
 * builder. Room chains them by their start and end versions. For example, a database at version 18
 * opened by code expecting 20 runs MIGRATION_18_19 and then MIGRATION_19_20. No migration keeps
 * state between runs; the only value they share is CURRENT_DATE.
 */
object DatabaseMigrations {
    /**
     * Evaluated once, when DatabaseMigrations is first initialized, not each time a migration
     * runs. MIGRATION_27_28 pastes this text into a column DEFAULT clause, which fixes the date in
     * the schema. Existing benefit rows receive it, and later inserts that omit originator_date
     * get the same literal.
     */
    private val CURRENT_DATE = DateFormatUtils.ISO_LOCAL_DATE.format(Date())

    /**
     * Rebuilds per_diem_item_drafts to rename four columns. The copy below maps `from` to
     * from_time, `to` to to_time, from_date to from_date_time and to_date to to_date_time. Ids and
     * all other values carry over unchanged.
     */
    internal val MIGRATION_2_3 = object : Migration(2, 3) {
        // The five statements must run in this order: create, index, copy, drop, rename. Each step
        // needs the one before it, because the copy needs the new table, and the drop and rename
        // need the copied rows.
        override fun migrate(db: SupportSQLiteDatabase) {
            // Each item row points at a per_diem_drafts row through per_diem_id. With ON DELETE
            // CASCADE, and SQLite foreign key enforcement switched on for the connection, deleting
            // a draft also deletes its items.
            db.execSQL(
                "CREATE TABLE `per_diem_item_drafts_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`per_diem_id` INTEGER NOT NULL, " +
                    "`date` TEXT, " +
                    "`from_time` TEXT, " +
                    "`to_time` TEXT, " +
                    "`from_date_time` TEXT, " +
                    "`to_date_time` TEXT, " +
                    "`breakfast` INTEGER NOT NULL, " +
                    "`lunch` INTEGER NOT NULL, " +
                    "`dinner` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`per_diem_id`) REFERENCES `per_diem_drafts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )

            // The index is built on the new table before the copy and before the rename. SQLite
            // keeps a table's indexes attached to it when the table is renamed, so afterwards this
            // index serves per_diem_item_drafts.
            db.execSQL("CREATE  INDEX `per_diem_id_index` ON `per_diem_item_drafts_new` (`per_diem_id`)")

            // FROM and TO are SQL keywords, so the old column names must be quoted with backticks
            // to be read as columns. INSERT ... SELECT pairs values by position, not by name. The
            // fourth selected value, `from`, therefore lands in the fourth listed column,
            // from_time, and so on across both lists.
            db.execSQL("INSERT INTO per_diem_item_drafts_new(id, per_diem_id, date, from_time, to_time, from_date_time, to_date_time, breakfast, lunch, dinner) SELECT id, per_diem_id, date, `from`, `to`, from_date, to_date, breakfast, lunch, dinner FROM per_diem_item_drafts")

            // The old table is dropped only after the copy has finished, because dropping it first
            // would lose every item row.
            db.execSQL("DROP TABLE per_diem_item_drafts")
            // The rename gives the rebuilt table the old name, so any later SQL that names
            // per_diem_item_drafts reaches the renamed columns.
            db.execSQL("ALTER TABLE per_diem_item_drafts_new RENAME TO per_diem_item_drafts")
        }
    }

    /**
     * Adds a table with one row per expense id, since expense_id is the primary key. A plain
     * INSERT of an id that is already present violates that key.
     */
    internal val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Logged at debug level to trace which steps run. Timber drops the message unless a
            // tree is planted, and the call does not touch the schema.
            Timber.d("3 to 4")
            // IF NOT EXISTS turns the statement into a no-op when the table is already present, so
            // rerunning this step does not fail.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expense_dot_notifications` (`expense_id` TEXT NOT NULL, PRIMARY KEY(`expense_id`))"
            )
        }
    }

    /**
     * Creates recently_used_purposes. Each row holds a value text and a last_updated_timestamp,
     * keyed by an autoincrement id.
     */
    internal val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("4 to 5")
            ("CREATE TABLE IF NOT EXISTS `recently_used_purposes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`value` TEXT NOT NULL, " +
                "`last_updated_timestamp` INTEGER NOT NULL)").also { db.execSQL(it) }
            "CREATE UNIQUE INDEX `index_recently_used_purposes_value` ON `recently_used_purposes` (`value`)".also {
                // The unique index keeps value distinct across rows. A second plain INSERT of the
                // same text fails with a constraint error, so recording a reuse means updating
                // last_updated_timestamp on the existing row.
                db.execSQL(
                    it
                )
            }
        }
    }

    /**
     * Rebuilds expenses into the column set listed below. The copy names every new column except
     * cost_unit_name, so that column is NULL on every migrated row until something writes it.
     */
    internal val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("6 to 7")
            // id stays INTEGER PRIMARY KEY AUTOINCREMENT. Copying explicit ids keeps them, and
            // SQLite moves the new table's AUTOINCREMENT counter past the highest copied id. New
            // rows therefore get numbers above every migrated one.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`remote_id` TEXT, " +
                    "`type` TEXT, " +
                    "`purpose` TEXT, " +
                    "`origin` TEXT, " +
                    "`reimbursable` INTEGER NOT NULL, " +
                    "`rejected` INTEGER NOT NULL, " +
                    "`natural_order` INTEGER, " +
                    "`last_operation_comment` TEXT, " +
                    "`last_operation_account_name` TEXT, " +
                    "`seen` INTEGER NOT NULL, " +
                    "`synced` INTEGER NOT NULL, " +
                    "`parent_trip_id` TEXT, " +
                    "`expense_state` TEXT, " +
                    "`total_gross_amount` REAL, " +
                    "`total_gross_currency` TEXT, " +
                    "`settlement_gross_amount` REAL, " +
                    "`settlement_gross_currency` TEXT, " +
                    "`cost_unit_id` TEXT, " +
                    "`cost_unit_name` TEXT, " +
                    "`mileage_outbound_date` TEXT, " +
                    "`mileage_inbound_date` TEXT, " +
                    "`mileage_distance` INTEGER, " +
                    "`mileage_distance_unit` TEXT, " +
                    "`mileage_vehicle_type` TEXT, " +
                    "`mileage_origin_name` TEXT, " +
                    "`mileage_origin_google_place_id` TEXT, " +
                    "`mileage_destination_name` TEXT, " +
                    "`mileage_destination_google_place_id` TEXT, " +
                    "`payment_merchant_name` TEXT, " +
                    "`payment_invoice_date` TEXT, " +
                    "`payment_category_id` TEXT, " +
                    "`payment_attendees` TEXT, " +
                    "`payment_receipts` TEXT, " +
                    "`payment_my_receipts` TEXT, " +
                    "`payment_gross_amount` REAL, " +
                    "`payment_gross_currency` TEXT, " +
                    "`per_diem_google_place_id` TEXT, " +
                    "`per_diem_location_name` TEXT, " +
                    "`per_diem_accommodation_provided` INTEGER, " +
                    "`per_diem_items` TEXT, " +
                    "`per_diem_voided` INTEGER, " +
                    "`per_diem_calculation_total_amount` REAL, " +
                    "`per_diem_calculation_total_currency` TEXT, " +
                    "`trip_name` TEXT, " +
                    "`trip_content_count` INTEGER, " +
                    "`trip_content_settlement_gross_sum_amount` REAL, " +
                    "`trip_content_settlement_gross_sum_currency` TEXT)"
            )

            // INSERT ... SELECT pairs columns by position, not by name, so the two lists must keep
            // the same length and order. Here they are identical, so each value goes back into the
            // column of the same name. Adding a column to one list but not the other would shift
            // every later value into the wrong column.
            db.execSQL(
                "INSERT INTO " +
                    "expenses_new(" +
                    "id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, cost_unit_id, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, " +
                    "payment_gross_amount, payment_gross_currency, per_diem_google_place_id, " +
                    "per_diem_location_name, per_diem_accommodation_provided, " +
                    "per_diem_items, per_diem_voided, per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_name, trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency)" +
                    " SELECT id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, cost_unit_id, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, " +
                    "payment_gross_amount, payment_gross_currency, per_diem_google_place_id, " +
                    "per_diem_location_name, per_diem_accommodation_provided, " +
                    "per_diem_items, per_diem_voided, per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_name, trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency" +
                    " FROM expenses"
            )

            // The old table is dropped only after the copy, and the new one then takes its name.
            // Dropping a table also drops its indexes, which is why the index is rebuilt below.
            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            // Rebuilt on the renamed table because the DROP removed the old one, so queries
            // filtering on parent_trip_id can use it again.
            db.execSQL("CREATE  INDEX `cached_expense_parent_trip_id_index` ON `expenses` (`parent_trip_id`)")
        }
    }

    /**
     * Rebuilds expenses again: trip_name leaves the table, payment_external_attendees is added,
     * and for TRIP rows the old trip_name moves into purpose.
     */
    internal val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("7 to 8")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`remote_id` TEXT, " +
                    "`type` TEXT, " +
                    "`purpose` TEXT, " +
                    "`origin` TEXT, " +
                    "`reimbursable` INTEGER NOT NULL, " +
                    "`rejected` INTEGER NOT NULL, " +
                    "`natural_order` INTEGER, " +
                    "`last_operation_comment` TEXT, " +
                    "`last_operation_account_name` TEXT, " +
                    "`seen` INTEGER NOT NULL, " +
                    "`synced` INTEGER NOT NULL, " +
                    "`parent_trip_id` TEXT, " +
                    "`expense_state` TEXT, " +
                    "`total_gross_amount` REAL, " +
                    "`total_gross_currency` TEXT, " +
                    "`settlement_gross_amount` REAL, " +
                    "`settlement_gross_currency` TEXT, " +
                    "`cost_unit_id` TEXT, " +
                    "`cost_unit_name` TEXT, " +
                    "`mileage_outbound_date` TEXT, " +
                    "`mileage_inbound_date` TEXT, " +
                    "`mileage_distance` INTEGER, " +
                    "`mileage_distance_unit` TEXT, " +
                    "`mileage_vehicle_type` TEXT, " +
                    "`mileage_origin_name` TEXT, " +
                    "`mileage_origin_google_place_id` TEXT, " +
                    "`mileage_destination_name` TEXT, " +
                    "`mileage_destination_google_place_id` TEXT, " +
                    "`payment_merchant_name` TEXT, " +
                    "`payment_invoice_date` TEXT, " +
                    "`payment_category_id` TEXT, " +
                    "`payment_attendees` TEXT, " +
                    "`payment_receipts` TEXT, " +
                    "`payment_my_receipts` TEXT, " +
                    "`payment_external_attendees` INTEGER, " +
                    "`payment_gross_amount` REAL, " +
                    "`payment_gross_currency` TEXT, " +
                    "`per_diem_google_place_id` TEXT, " +
                    "`per_diem_location_name` TEXT, " +
                    "`per_diem_accommodation_provided` INTEGER, " +
                    "`per_diem_items` TEXT, " +
                    "`per_diem_voided` INTEGER, " +
                    "`per_diem_calculation_total_amount` REAL, " +
                    "`per_diem_calculation_total_currency` TEXT, " +
                    "`trip_content_count` INTEGER, " +
                    "`trip_content_settlement_gross_sum_amount` REAL, " +
                    "`trip_content_settlement_gross_sum_currency` TEXT)"
            )

            // The constant 0 is selected in the payment_external_attendees position, so every
            // migrated row, payment or not, starts with 0 there rather than NULL.
            db.execSQL(
                "INSERT INTO " +
                    "expenses_new(" +
                    "id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, cost_unit_id, cost_unit_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, " +
                    "payment_gross_amount, payment_gross_currency, per_diem_google_place_id, " +
                    "per_diem_location_name, per_diem_accommodation_provided, " +
                    "per_diem_items, per_diem_voided, per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency)" +
                    " SELECT " +
                    "id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, cost_unit_id, cost_unit_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, 0 /* payment_external_attendees */, " +
                    "payment_gross_amount, payment_gross_currency, per_diem_google_place_id, " +
                    "per_diem_location_name, per_diem_accommodation_provided, " +
                    "per_diem_items, per_diem_voided, per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency" +
                    " FROM expenses"
            )

            // Must run while both tables exist, because it reads trip_name from the old expenses
            // table, which the new one lacks; after the DROP it would fail. Rows are matched by
            // id, which the copy kept. Example: a TRIP row with id 12, purpose NULL and trip_name
            // "Q3 offsite" ends with purpose "Q3 offsite". A TRIP row whose trip_name is NULL ends
            // with a NULL purpose. Rows of other types keep their purpose. SQLite reads the
            // double-quoted "TRIP" as a string only because no column has that name.
            db.execSQL("UPDATE expenses_new SET purpose = (SELECT expenses.trip_name FROM expenses WHERE expenses_new.id = expenses.id) WHERE type = \"TRIP\"")

            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            // Rebuilt after the rename under the same name 6→7 used, since the dropped table took
            // its index with it.
            db.execSQL("CREATE INDEX `cached_expense_parent_trip_id_index` ON `expenses` (`parent_trip_id`)")
        }
    }

    /**
     * Adds open_status as a nullable column with no default, so every existing row reads NULL.
     */
    internal val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("8 to 9")
            db.execSQL("ALTER TABLE `expenses` ADD COLUMN `open_status` TEXT")
        }
    }

    /**
     * Adds the reimbursable_gross amount and currency pair. Both columns are nullable without
     * defaults, so existing rows read NULL for both.
     */
    internal val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("9 to 10")
            db.execSQL("ALTER TABLE `expenses` ADD COLUMN `reimbursable_gross_amount` REAL")
            db.execSQL("ALTER TABLE `expenses` ADD COLUMN `reimbursable_gross_currency` TEXT")
        }
    }

    /**
     * originator_can_delete is added without NOT NULL or DEFAULT, so existing rows hold NULL,
     * which differs from 0.
     */
    internal val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("10 to 11")
            db.execSQL("ALTER TABLE `expenses` ADD COLUMN `originator_can_delete` INTEGER")
        }
    }

    internal val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("11 to 12")
            // SQLite accepts ADD COLUMN with NOT NULL only together with a non-null DEFAULT. The
            // DEFAULT 0 also fills every existing row with 0.
            db.execSQL("ALTER TABLE `expenses` ADD COLUMN `submit_warning` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Rebuilds expenses without per_diem_google_place_id and per_diem_location_name, moving those
     * two values into each element of a TRIP row's per_diem_items JSON. Mileage, per diem and
     * payment rows are copied by one INSERT ... SELECT. TRIP rows are copied one at a time through
     * a cursor, so their JSON can be rewritten in Kotlin.
     */
    internal val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("12 to 13")
            // The new table also gathers open_status, originator_can_delete, submit_warning and
            // the reimbursable pair next to the other state and money columns. 8→9 to 11→12 had
            // appended these to the end of the old table.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`remote_id` TEXT, " +
                    "`type` TEXT, " +
                    "`purpose` TEXT, " +
                    "`origin` TEXT, " +
                    "`reimbursable` INTEGER NOT NULL, " +
                    "`rejected` INTEGER NOT NULL, " +
                    "`natural_order` INTEGER, " +
                    "`last_operation_comment` TEXT, " +
                    "`last_operation_account_name` TEXT, " +
                    "`seen` INTEGER NOT NULL, " +
                    "`synced` INTEGER NOT NULL, " +
                    "`parent_trip_id` TEXT, " +
                    "`expense_state` TEXT, " +
                    "`open_status` TEXT, " +
                    "`originator_can_delete` INTEGER, " +
                    "`submit_warning` INTEGER NOT NULL, " +
                    "`total_gross_amount` REAL, " +
                    "`total_gross_currency` TEXT, " +
                    "`settlement_gross_amount` REAL, " +
                    "`settlement_gross_currency` TEXT, " +
                    "`reimbursable_gross_amount` REAL, " +
                    "`reimbursable_gross_currency` TEXT, " +
                    "`cost_unit_id` TEXT, " +
                    "`cost_unit_name` TEXT, " +
                    "`mileage_outbound_date` TEXT, " +
                    "`mileage_inbound_date` TEXT, " +
                    "`mileage_distance` INTEGER, " +
                    "`mileage_distance_unit` TEXT, " +
                    "`mileage_vehicle_type` TEXT, " +
                    "`mileage_origin_name` TEXT, " +
                    "`mileage_origin_google_place_id` TEXT, " +
                    "`mileage_destination_name` TEXT, " +
                    "`mileage_destination_google_place_id` TEXT, " +
                    "`payment_merchant_name` TEXT, " +
                    "`payment_invoice_date` TEXT, " +
                    "`payment_category_id` TEXT, " +
                    "`payment_attendees` TEXT, " +
                    "`payment_receipts` TEXT, " +
                    "`payment_my_receipts` TEXT, " +
                    "`payment_external_attendees` INTEGER, " +
                    "`payment_gross_amount` REAL, " +
                    "`payment_gross_currency` TEXT, " +
                    "`per_diem_items` TEXT, " +
                    "`per_diem_voided` INTEGER, " +
                    "`per_diem_accommodation_provided` INTEGER, " +
                    "`per_diem_calculation_total_amount` REAL, " +
                    "`per_diem_calculation_total_currency` TEXT, " +
                    "`trip_content_count` INTEGER, " +
                    "`trip_content_settlement_gross_sum_amount` REAL, " +
                    "`trip_content_settlement_gross_sum_currency` TEXT)"
            )

            // Only rows whose type is MILEAGE, PER_DIEM or PAYMENT are taken here, and their place
            // id and location name are left behind. TRIP rows follow in the cursor loop. Rows with
            // any other type, or a NULL type, are copied by neither step and disappear with the
            // DROP below.
            db.execSQL(
                "INSERT INTO " +
                    "expenses_new(" +
                    "id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, open_status, originator_can_delete, submit_warning, " +
                    "total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, " +
                    "reimbursable_gross_amount, reimbursable_gross_currency, " +
                    "cost_unit_id, cost_unit_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, " +
                    "payment_gross_amount, payment_gross_currency, " +
                    "per_diem_items, per_diem_voided, per_diem_accommodation_provided, " +
                    "per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency)" +
                    " SELECT id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, open_status, originator_can_delete, submit_warning, " +
                    "total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, " +
                    "reimbursable_gross_amount, reimbursable_gross_currency, " +
                    "cost_unit_id, cost_unit_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, " +
                    "payment_gross_amount, payment_gross_currency, " +
                    "per_diem_items, per_diem_voided, per_diem_accommodation_provided, " +
                    "per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency" +
                    " FROM expenses WHERE type=\"MILEAGE\" OR type=\"PER_DIEM\" OR type=\"PAYMENT\""
            )

            // Re-insert trips, copying the place id and location name into each per diem item
            val cursor = db.query(
                SimpleSQLiteQuery(
                    "SELECT " +
                        "id, remote_id, type, purpose, origin, reimbursable, " + // 0-5
                        "rejected, natural_order, last_operation_comment, " + // 6-8
                        "last_operation_account_name, seen, synced, " + // 9-11
                        "expense_state, open_status, originator_can_delete, submit_warning, " + // 12-15
                        "total_gross_amount, total_gross_currency, " + // 16-17
                        "settlement_gross_amount, settlement_gross_currency, " + // 18-19
                        "reimbursable_gross_amount, reimbursable_gross_currency, " + // 20-21
                        "cost_unit_id, cost_unit_name, " + // 22-23
                        "per_diem_google_place_id, per_diem_location_name, per_diem_items, per_diem_voided, per_diem_accommodation_provided, " + // 24-28
                        "per_diem_calculation_total_amount, per_diem_calculation_total_currency, " + // 29-30
                        "trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency" + // 31-33
                        " FROM expenses WHERE type=\"TRIP\""
                )
            )

            // Walks every TRIP row of the old table. moveToNext returns false once past the last
            // row, so the body never runs when there are no trips. The cursor selects no mileage,
            // payment or parent_trip_id columns, so re-inserted trips hold NULL in all of those.
            while (cursor.moveToNext()) {
                // Each getter index must match the positions given in the SELECT's trailing
                // comments; inserting a column there shifts every later index. id is read as text
                // and written back into the INTEGER PRIMARY KEY, where SQLite converts it back, so
                // "42" stays row 42.
                val id = cursor.getString(0)
                val remoteId = cursor.getString(1)
                val type = cursor.getString(2)
                val purpose = cursor.getString(3)
                val origin = cursor.getString(4)
                val reimbursable = cursor.getInt(5)
                val rejected = cursor.getInt(6)
                // natural_order is an INTEGER column read as a String. The INTEGER affinity of the
                // target column turns numeric text such as "7" back into the integer 7 on insert.
                val naturalOrder = cursor.getString(7)
                val lastOperationComment: String? = cursor.getString(8)
                val lastOperationAccountName: String? = cursor.getString(9)
                val seen = cursor.getInt(10)
                val synced = cursor.getInt(11)

                val expenseState = cursor.getString(12)
                val openStatus: String? = cursor.getString(13)
                val originatorCanDelete = cursor.getInt(14)
                val submitWarning = cursor.getInt(15)

                // Amounts are read as Double. Whether each one is above zero decides, further
                // down, whether the amount and its currency are written at all.
                val totalGrossAmount = cursor.getDouble(16)
                val totalGrossCurrency: String? = cursor.getString(17)
                val settlementGrossAmount = cursor.getDouble(18)
                val settlementGrossCurrency: String? = cursor.getString(19)
                val reimbursableGrossAmount = cursor.getDouble(20)
                val reimbursableGrossCurrency: String? = cursor.getString(21)
                val costUnitId: String? = cursor.getString(22)
                val costUnitName: String? = cursor.getString(23)

                // These two values are read only to be copied into the JSON below. The new table
                // has no columns for them, so the JSON is the only place they survive for trips.
                val perDiemGooglePlaceId: String? = cursor.getString(24)
                val perDiemLocationName: String? = cursor.getString(25)
                val perDiemItems: String? = cursor.getString(26)
                val perDiemVoided = cursor.getInt(27)
                val perDiemAccommodationProvided = cursor.getInt(28)
                val perDiemCalculationTotalAmount = cursor.getDouble(29)
                val perDiemCalculationTotalCurrency: String? = cursor.getString(30)

                val tripContentCount = cursor.getInt(31)
                val tripContentSettlementGrossSumAmount = cursor.getDouble(32)
                val tripContentSettlementGrossSumCurrency: String? = cursor.getString(33)

                // Stays null, and so writes NULL into per_diem_items, when the trip has no items.
                // Otherwise it receives the rewritten JSON text.
                var perDiemItemsJson: String? = null
                if (perDiemItems != null) {
                    // The stored text must parse as a JSON array. Gson throws on malformed or
                    // non-array input, and the exception leaves migrate. For empty input Gson
                    // returns null, which the safe calls below turn into a null result.
                    val array = Gson().fromJson(
                        perDiemItems,
                        JsonArray::class.java
                    )
                    // Every element must be a JSON object, because asJsonObject throws for
                    // anything else. Each object gets the trip's place id and location name, the
                    // same values for all elements. Existing keys with those names are
                    // overwritten, and the keys are added even when the value is null. Example:
                    // [{"date":"d1"},{"date":"d2"}] with "p7" and "Harbour" becomes
                    // [{"date":"d1","googlePlaceId":"p7","locationName":"Harbour"},{"date":"d2","googlePlaceId":"p7","locationName":"Harbour"}].
                    array?.forEach {
                        it.asJsonObject.addProperty(
                            "googlePlaceId",
                            perDiemGooglePlaceId
                        )
                        it.asJsonObject.addProperty(
                            "locationName",
                            perDiemLocationName
                        )
                    }
                    // Serializes the modified array back to compact JSON text, which is what the
                    // TEXT column stores.
                    perDiemItemsJson = array?.toString()
                }

                // Writes one new row per trip. Only columns put into the ContentValues get values;
                // every other column of expenses_new takes NULL, its default having none.
                db.insert("expenses_new", 5, ContentValues().apply {
                    // The original id is written explicitly, so the trip keeps its row number in
                    // the rebuilt table.
                    put("id", id)
                    put("remote_id", remoteId)
                    put("type", type)
                    put("purpose", purpose)
                    put("origin", origin)
                    put("reimbursable", reimbursable)
                    put("rejected", rejected)
                    put("natural_order", naturalOrder)
                    put("last_operation_comment", lastOperationComment)
                    put("last_operation_account_name", lastOperationAccountName)
                    put("seen", seen)
                    put("synced", synced)

                    put("expense_state", expenseState)
                    put("open_status", openStatus)
                    put("originator_can_delete", originatorCanDelete)
                    put("submit_warning", submitWarning)

                    // An amount and its currency are written together, and only when the amount is
                    // above 0.0; otherwise both stay NULL. Example: 120.5 with EUR writes 120.5
                    // and EUR, while 0.0 or -15.0 leaves both columns NULL. The same rule guards
                    // the settlement, reimbursable, per diem calculation and folder sum pairs
                    // below.
                    if (totalGrossAmount > 0.0) {
                        put("total_gross_amount", totalGrossAmount)
                        put("total_gross_currency", totalGrossCurrency)
                    }
                    if (settlementGrossAmount > 0.0) {
                        put("settlement_gross_amount", settlementGrossAmount)
                        put("settlement_gross_currency", settlementGrossCurrency)
                    }
                    if (reimbursableGrossAmount > 0.0) {
                        put("reimbursable_gross_amount", reimbursableGrossAmount)
                        put("reimbursable_gross_currency", reimbursableGrossCurrency)
                    }

                    // Written as read, NULL included, because ContentValues accepts a null String
                    // and stores it as NULL.
                    put("cost_unit_id", costUnitId)
                    put("cost_unit_name", costUnitName)

                    // Receives the JSON rewritten above, or NULL when the trip had no items or
                    // Gson returned null.
                    put("per_diem_items", perDiemItemsJson)
                    put("per_diem_voided", perDiemVoided)
                    put("per_diem_accommodation_provided", perDiemAccommodationProvided)
                    if (perDiemCalculationTotalAmount > 0.0) {
                        put("per_diem_calculation_total_amount", perDiemCalculationTotalAmount)
                        put("per_diem_calculation_total_currency", perDiemCalculationTotalCurrency)
                    }

                    // The count is written unconditionally, unlike the sum beside it, which
                    // follows the above-zero rule.
                    put("trip_content_count", tripContentCount)
                    if (tripContentSettlementGrossSumAmount > 0.0) {
                        put("trip_content_settlement_gross_sum_amount", tripContentSettlementGrossSumAmount)
                        put("trip_content_settlement_gross_sum_currency", tripContentSettlementGrossSumCurrency)
                    }
                })
            }

            // Closed after the last row and before the DROP, because the cursor reads from the old
            // table that the DROP removes.
            cursor.close()

            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            // Rebuilt because DROP TABLE removed it, under the name used since 6→7.
            db.execSQL("CREATE INDEX `cached_expense_parent_trip_id_index` ON `expenses` (`parent_trip_id`)")
        }
    }

    /**
     * Creates receipts keyed by a local autoincrement id. remote_id is required and made unique by
     * the index created next, so each remote_id maps to at most one row.
     */
    internal val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("13 to 14")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `receipts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`remote_id` TEXT NOT NULL, " +
                    "`merchant_name` TEXT, " +
                    "`invoice_date` TEXT, " +
                    "`category_id` TEXT, " +
                    "`preview_broken` INTEGER NOT NULL, " +
                    "`extraction_status` TEXT, " +
                    "`updated_timestamp` INTEGER NOT NULL, " +
                    "`total_gross_amount` REAL, " +
                    "`total_gross_currency` TEXT, " +
                    "`image_w600` TEXT, " +
                    "`image_w400` TEXT, " +
                    "`image_w1200` TEXT, " +
                    "`image_w200` TEXT)"
            )

            "CREATE UNIQUE INDEX `index_receipts_remote_id` ON `receipts` (`remote_id`)".also { db.execSQL(it) }
        }
    }

    /**
     * Creates categories and cost_units, both keyed by a text id rather than an autoincrement
     * number. IF NOT EXISTS lets the step pass when either table is already present.
     */
    internal val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("14 to 15")
            "CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `purpose_mandatory` INTEGER NOT NULL, `attendees_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))".also { db.execSQL(it) }

            "CREATE TABLE IF NOT EXISTS `cost_units` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))".also { db.execSQL(it) }
        }
    }

    /**
     * Adds originator_can_revert_submit. NOT NULL requires the DEFAULT 0, which is also the value
     * every existing expense receives.
     */
    internal val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("15 to 16")
            "ALTER TABLE `expenses` ADD COLUMN `originator_can_revert_submit` INTEGER NOT NULL DEFAULT 0".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds expenses to rename parent_trip_id and the three trip_content columns and to add
     * effective_from_date. The new table lists effective_from_date but the copy does not, so every
     * migrated row has NULL there.
     */
    internal val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("16 to 17")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`remote_id` TEXT, " +
                    "`type` TEXT, " +
                    "`purpose` TEXT, " +
                    "`origin` TEXT, " +
                    "`reimbursable` INTEGER NOT NULL, " +
                    "`rejected` INTEGER NOT NULL, " +
                    "`natural_order` INTEGER, " +
                    "`last_operation_comment` TEXT, " +
                    "`last_operation_account_name` TEXT, " +
                    "`seen` INTEGER NOT NULL, " +
                    "`synced` INTEGER NOT NULL, " +
                    "`parent_id` TEXT, " + // renamed from parent_trip_id
                    "`expense_state` TEXT, " +
                    "`open_status` TEXT, " +
                    "`originator_can_delete` INTEGER, " +
                    "`originator_can_revert_submit` INTEGER NOT NULL, " +
                    "`effective_from_date` TEXT, " +
                    "`submit_warning` INTEGER NOT NULL, " +
                    "`total_gross_amount` REAL, " +
                    "`total_gross_currency` TEXT, " +
                    "`settlement_gross_amount` REAL, " +
                    "`settlement_gross_currency` TEXT, " +
                    "`reimbursable_gross_amount` REAL, " +
                    "`reimbursable_gross_currency` TEXT, " +
                    "`cost_unit_id` TEXT, " +
                    "`cost_unit_name` TEXT, " +
                    "`mileage_outbound_date` TEXT, " +
                    "`mileage_inbound_date` TEXT, " +
                    "`mileage_distance` INTEGER, " +
                    "`mileage_distance_unit` TEXT, " +
                    "`mileage_vehicle_type` TEXT, " +
                    "`mileage_origin_name` TEXT, " +
                    "`mileage_origin_google_place_id` TEXT, " +
                    "`mileage_destination_name` TEXT, " +
                    "`mileage_destination_google_place_id` TEXT, " +
                    "`payment_merchant_name` TEXT, " +
                    "`payment_invoice_date` TEXT, " +
                    "`payment_category_id` TEXT, " +
                    "`payment_attendees` TEXT, " +
                    "`payment_receipts` TEXT, " +
                    "`payment_my_receipts` TEXT, " +
                    "`payment_external_attendees` INTEGER, " +
                    "`payment_gross_amount` REAL, " +
                    "`payment_gross_currency` TEXT, " +
                    "`per_diem_items` TEXT, " +
                    "`per_diem_voided` INTEGER, " +
                    "`per_diem_accommodation_provided` INTEGER, " +
                    "`per_diem_calculation_total_amount` REAL, " +
                    "`per_diem_calculation_total_currency` TEXT, " +
                    "`folder_count` INTEGER, " + // renamed from trip_content_count
                    "`folder_settlement_gross_sum_amount` REAL, " + // renamed from trip_content_settlement_gross_sum_amount
                    "`folder_settlement_gross_sum_currency` TEXT)" // renamed from trip_content_settlement_gross_sum_currency
            )

            // Because INSERT ... SELECT matches by position, the SELECT names the old columns
            // where the renamed ones sit in the INSERT list. parent_trip_id feeds parent_id, and
            // the trip_content_ trio feeds the folder_ trio in the same order.
            db.execSQL(
                "INSERT INTO " +
                    "expenses_new(" +
                    "id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_id, " +
                    "expense_state, open_status, originator_can_delete, originator_can_revert_submit, " +
                    "submit_warning, total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, " +
                    "reimbursable_gross_amount, reimbursable_gross_currency, " +
                    "cost_unit_id, cost_unit_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, " +
                    "payment_gross_amount, payment_gross_currency, " +
                    "per_diem_items, per_diem_voided, per_diem_accommodation_provided, " +
                    "per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "folder_count, folder_settlement_gross_sum_amount, folder_settlement_gross_sum_currency)" +
                    " SELECT id, remote_id, type, purpose, origin, reimbursable, " +
                    "rejected, natural_order, last_operation_comment, " +
                    "last_operation_account_name, seen, synced, parent_trip_id, " +
                    "expense_state, open_status, originator_can_delete, originator_can_revert_submit, " +
                    "submit_warning, total_gross_amount, total_gross_currency, " +
                    "settlement_gross_amount, settlement_gross_currency, " +
                    "reimbursable_gross_amount, reimbursable_gross_currency, " +
                    "cost_unit_id, cost_unit_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, " +
                    "mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, " +
                    "mileage_destination_name, mileage_destination_google_place_id, " +
                    "payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, " +
                    "payment_gross_amount, payment_gross_currency, " +
                    "per_diem_items, per_diem_voided, per_diem_accommodation_provided, " +
                    "per_diem_calculation_total_amount, per_diem_calculation_total_currency, " +
                    "trip_content_count, trip_content_settlement_gross_sum_amount, trip_content_settlement_gross_sum_currency" +
                    " FROM expenses"
            )

            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            // The index takes a new name to follow the renamed column. The old
            // cached_expense_parent_trip_id_index went away with the dropped table, so no separate
            // DROP INDEX is needed.
            db.execSQL("CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)")
        }
    }

    /**
     * Adds two nullable flags with DEFAULT 0. Existing rows read 0, but NULL can still be stored
     * explicitly because the columns lack NOT NULL.
     */
    internal val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("17 to 18")
            "ALTER TABLE `expenses` ADD COLUMN `per_diem_three_month_rule_detected` INTEGER DEFAULT 0".also { db.execSQL(it) }
            "ALTER TABLE `expenses` ADD COLUMN `per_diem_three_month_rule_applied` INTEGER DEFAULT 0".also { db.execSQL(it) }
        }
    }

    /**
     * SQL that turns the REAL `<prefix>_amount`, in major units, into minor units of
     * `<prefix>_currency` by the factor in the temporary minor_units table, rounded; cents for a
     * currency the table lacks. NULL stays NULL.
     */
    private fun minorUnits(prefix: String) =
        "CAST(ROUND(${prefix}_amount * IFNULL((SELECT factor FROM minor_units WHERE code = ${prefix}_currency), 100)) AS INTEGER)"

    /**
     * Converts money to integer minor units in expenses and receipts. The order matters.
     * minor_units is created and filled first because every minorUnits expression reads it. Both
     * copies run while it exists, and it is dropped last.
     */
    internal val MIGRATION_18_19 = object : Migration(18, 19) {
        // Both rebuilt tables keep their row ids and every non-money column unchanged. Only the
        // six expense amounts and the receipt total are converted, each next to its unchanged
        // currency column.
        override fun migrate(db: SupportSQLiteDatabase) {
            // Money columns move from REAL amounts in major units to INTEGER *_minor columns in
            // minor units of their currency: 12.99 EUR -> 1299, 1250.0 JPY -> 1250, -3.7 EUR ->
            // -370. receipts.total_gross_amount below is converted the same way.
            Timber.d("18 to 19")
            // TEMP puts the table in the connection's temporary schema rather than the database
            // file. code is the primary key, so each currency code appears once.
            db.execSQL("CREATE TEMP TABLE `minor_units` (`code` TEXT PRIMARY KEY NOT NULL, `factor` INTEGER NOT NULL)")
            // Adds one row per currency Joda-Money has registered. The factor is 10 raised to the
            // currency's decimal places, built with BigDecimal so it is exact: two places give
            // 100, zero places give 1, three give 1000. Code and factor are bound as arguments, so
            // codes need no quoting.
            CurrencyUnit.registeredCurrencies().forEach { db.execSQL("INSERT INTO `minor_units` VALUES (?, ?)", arrayOf(it.code, BigDecimal.ONE.movePointRight(it.decimalPlaces).toLong())) }
            "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `type` TEXT, `purpose` TEXT, `origin` TEXT, `reimbursable` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `natural_order` INTEGER, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `open_status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_category_id` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_gross_amount_minor` INTEGER, `payment_gross_currency` TEXT, `per_diem_items` TEXT, `per_diem_voided` INTEGER, `per_diem_accommodation_provided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `per_diem_calculation_total_amount_minor` INTEGER, `per_diem_calculation_total_currency` TEXT, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)".also { db.execSQL(it) }

            "INSERT INTO expenses_new(id, remote_id, type, purpose, origin, reimbursable, rejected, natural_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, open_status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_items, per_diem_voided, per_diem_accommodation_provided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT id, remote_id, type, purpose, origin, reimbursable, rejected, natural_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, open_status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, ${minorUnits("total_gross")}, total_gross_currency, ${minorUnits("settlement_gross")}, settlement_gross_currency, ${minorUnits("reimbursable_gross")}, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, ${minorUnits("payment_gross")}, payment_gross_currency, per_diem_items, per_diem_voided, per_diem_accommodation_provided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, ${minorUnits("per_diem_calculation_total")}, per_diem_calculation_total_currency, folder_count, ${minorUnits("folder_settlement_gross_sum")}, folder_settlement_gross_sum_currency FROM expenses".also { db.execSQL(it) }

            // The REAL amount columns vanish with the old table; from here on only the *_minor
            // columns hold expense amounts.
            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            "CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }

            "CREATE TABLE IF NOT EXISTS `receipts_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT NOT NULL, `merchant_name` TEXT, `invoice_date` TEXT, `category_id` TEXT, `preview_broken` INTEGER NOT NULL, `extraction_status` TEXT, `updated_timestamp` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT, `image_w600` TEXT, `image_w400` TEXT, `image_w1200` TEXT, `image_w200` TEXT)".also { db.execSQL(it) }

            "INSERT INTO receipts_new(id, remote_id, merchant_name, invoice_date, category_id, preview_broken, extraction_status, updated_timestamp, total_gross_amount_minor, total_gross_currency, image_w600, image_w400, image_w1200, image_w200) SELECT id, remote_id, merchant_name, invoice_date, category_id, preview_broken, extraction_status, updated_timestamp, ${minorUnits("total_gross")}, total_gross_currency, image_w600, image_w400, image_w1200, image_w200 FROM receipts".also { db.execSQL(it) }

            // The same swap for receipts: its REAL total_gross_amount is dropped with the old
            // table.
            db.execSQL("DROP TABLE receipts")
            db.execSQL("ALTER TABLE receipts_new RENAME TO receipts")

            // Rebuilt because the DROP removed the unique remote_id index. IF NOT EXISTS makes the
            // statement a no-op if an index of that name is present.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_receipts_remote_id` ON `receipts` (`remote_id`)")
            // Dropped once both copies are done. Otherwise the temporary table would last until
            // the connection closes.
            db.execSQL("DROP TABLE `minor_units`")
        }
    }

    /**
     * Rebuilds expenses to replace natural_order with a TEXT originator_order and open_status with
     * status. INTEGER values entering the TEXT column are stored as text, so 7 becomes "7". status
     * is filled with NULL for every row, so old open_status values are not carried over.
     */
    internal val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("19 to 20")
            "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `type` TEXT, `purpose` TEXT, `origin` TEXT, `reimbursable` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_category_id` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_gross_amount_minor` INTEGER, `payment_gross_currency` TEXT, `per_diem_items` TEXT, `per_diem_voided` INTEGER, `per_diem_accommodation_provided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `per_diem_calculation_total_amount_minor` INTEGER, `per_diem_calculation_total_currency` TEXT, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)".also { db.execSQL(it) }

            "INSERT INTO expenses_new(id, remote_id, type, purpose, origin, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_items, per_diem_voided, per_diem_accommodation_provided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT id, remote_id, type, purpose, origin, reimbursable, rejected, natural_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, NULL, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_items, per_diem_voided, per_diem_accommodation_provided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses".also { db.execSQL(it) }

            "DROP TABLE expenses".also { db.execSQL(it) }
            "ALTER TABLE expenses_new RENAME TO expenses".also { db.execSQL(it) }

            "CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds expenses only to drop per_diem_accommodation_provided. Every remaining column is
     * copied to the column of the same name, so the data is otherwise unchanged.
     */
    internal val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("20 to 21")
            "CREATE TABLE IF NOT EXISTS `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `type` TEXT, `purpose` TEXT, `origin` TEXT, `reimbursable` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_category_id` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_gross_amount_minor` INTEGER, `payment_gross_currency` TEXT, `per_diem_items` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `per_diem_calculation_total_amount_minor` INTEGER, `per_diem_calculation_total_currency` TEXT, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)".also { db.execSQL(it) }

            "INSERT INTO expenses_new(id, remote_id, type, purpose, origin, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_items, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT id, remote_id, type, purpose, origin, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_items, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses".also { db.execSQL(it) }

            "DROP TABLE expenses".also { db.execSQL(it) }
            "ALTER TABLE expenses_new RENAME TO expenses".also { db.execSQL(it) }

            "CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds expenses to swap per_diem_items for per_diem_days and per_diem_segments. Neither
     * new column is in the copy, so every migrated row holds NULL in both and its old per diem
     * item JSON is gone.
     */
    internal val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("21 to 22")
            // Create the new table
            ("CREATE TABLE `expenses_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `type` TEXT, `purpose` TEXT, `origin` TEXT, `reimbursable` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_category_id` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_gross_amount_minor` INTEGER, `payment_gross_currency` TEXT, " +
                // per_diem_items is replaced by per_diem_days and per_diem_segments
                "`per_diem_days` TEXT, " +
                "`per_diem_segments` TEXT, " +
                "`per_diem_voided` INTEGER, " +
                "`per_diem_three_month_rule_detected` INTEGER, " +
                "`per_diem_three_month_rule_applied` INTEGER, " +
                "`per_diem_calculation_total_amount_minor` INTEGER, " +
                "`per_diem_calculation_total_currency` TEXT, " +
                "`folder_count` INTEGER, " +
                "`folder_settlement_gross_sum_amount_minor` INTEGER, " +
                "`folder_settlement_gross_sum_currency` TEXT)").also { db.execSQL(it) }

            // Copy data, omitting the removed 'per_diem_items'
            "INSERT INTO expenses_new(id, remote_id, type, purpose, origin, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT id, remote_id, type, purpose, origin, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, effective_from_date, submit_warning, total_gross_amount_minor, total_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_gross_amount_minor, payment_gross_currency, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses".also { db.execSQL(it) }

            // Replace the old table with the new one
            "DROP TABLE expenses".also { db.execSQL(it) }
            "ALTER TABLE expenses_new RENAME TO expenses".also { db.execSQL(it) }

            // Recreate the index
            "CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }
        }
    }

    /**
     * Adds attendees_mandatory to categories. The DEFAULT 0 satisfies NOT NULL and fills every
     * existing category.
     */
    internal val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("22 to 23")
            "ALTER TABLE `categories` ADD COLUMN `attendees_mandatory` INTEGER NOT NULL DEFAULT 0".also { db.execSQL(it) }
        }
    }

    /**
     * Adds custom as NOT NULL text. Existing expenses receive the literal '{}', the text of an
     * empty JSON object, so no row holds NULL there.
     */
    internal val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("23 to 24")
            "ALTER TABLE `expenses` ADD COLUMN `custom` TEXT NOT NULL DEFAULT '{}'".also { db.execSQL(it) }
        }
    }

    /**
     * Creates benefits with a text primary key. receipts, originator_can_delete and
     * originator_order are NOT NULL, so every insert must supply them. The date, status,
     * comment-free amounts and currencies may be NULL.
     */
    internal val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("24 to 25")
            ("CREATE TABLE IF NOT EXISTS `benefits` (`id` TEXT NOT NULL, " +
                "`invoice_date` TEXT, " +
                "`receipts` TEXT NOT NULL, " +
                "`originator_can_delete` INTEGER NOT NULL, " +
                "`originator_status` TEXT, " +
                "`originator_order` TEXT NOT NULL, " +
                "`invoice_total_amount_minor` INTEGER, " +
                "`invoice_total_currency` TEXT, " +
                "`reimbursable_total_amount_minor` INTEGER, " +
                "`reimbursable_total_currency` TEXT, " +
                "PRIMARY KEY(`id`))").also { db.execSQL(it) }
        }
    }

    /**
     * Adds last_operation_comment as nullable text; existing benefits read NULL.
     */
    internal val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("25 to 26")
            "ALTER TABLE `benefits` ADD COLUMN `last_operation_comment` TEXT".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds benefits to add a NOT NULL type and three mobility columns. The copy writes the
     * literal 'MEAL' as the type of every existing row, which lets NOT NULL hold, and leaves the
     * mobility columns NULL. Example: a benefit with id "b1" comes through with all its old values
     * and type MEAL.
     */
    internal val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("26 to 27")
            ("CREATE TABLE IF NOT EXISTS `benefits_new` (`id` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`invoice_date` TEXT, `receipts` TEXT NOT NULL, " +
                "`originator_can_delete` INTEGER NOT NULL, " +
                "`originator_status` TEXT, " +
                "`originator_order` TEXT NOT NULL, " +
                "`last_operation_comment` TEXT, " +
                "`invoice_total_amount_minor` INTEGER, " +
                "`invoice_total_currency` TEXT, " +
                "`reimbursable_total_amount_minor` INTEGER, " +
                "`reimbursable_total_currency` TEXT, " +
                "`mobility_type` TEXT, " +
                "`mobility_international` INTEGER, " +
                "`mobility_annual_validity_date` TEXT, " +
                "PRIMARY KEY(`id`))").also { db.execSQL(it) }

            "INSERT INTO `benefits_new` (id, type, invoice_date, receipts, originator_can_delete, originator_status, originator_order, last_operation_comment, invoice_total_amount_minor, invoice_total_currency, reimbursable_total_amount_minor, reimbursable_total_currency) SELECT id, 'MEAL' AS type, invoice_date, receipts, originator_can_delete, originator_status, originator_order, last_operation_comment, invoice_total_amount_minor, invoice_total_currency, reimbursable_total_amount_minor, reimbursable_total_currency FROM benefits".also { db.execSQL(it) }

            "DROP TABLE benefits".also { db.execSQL(it) }
            "ALTER TABLE benefits_new RENAME TO benefits".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds benefits to add originator_date as NOT NULL, with the formatted CURRENT_DATE as its
     * DEFAULT. The copy leaves originator_date out, so each existing row takes that default: the
     * date on which DatabaseMigrations was initialized in this process.
     */
    internal val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("27 to 28")
            ("CREATE TABLE IF NOT EXISTS `benefits_new` (`id` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`invoice_date` TEXT, " +
                "`receipts` TEXT NOT NULL, " +
                "`originator_can_delete` INTEGER NOT NULL, " +
                "`originator_status` TEXT, " +
                "`originator_order` TEXT NOT NULL, " +
                "`originator_date` TEXT NOT NULL DEFAULT '$CURRENT_DATE', " +
                "`last_operation_comment` TEXT, " +
                "`invoice_total_amount_minor` INTEGER, " +
                "`invoice_total_currency` TEXT, " +
                "`reimbursable_total_amount_minor` INTEGER, " +
                "`reimbursable_total_currency` TEXT, " +
                "`mobility_type` TEXT, " +
                "`mobility_international` INTEGER, " +
                "`mobility_annual_validity_date` TEXT, " +
                "PRIMARY KEY(`id`))").also { db.execSQL(it) }

            "INSERT INTO `benefits_new` (id, type, invoice_date, receipts, originator_can_delete, originator_status, originator_order, last_operation_comment, invoice_total_amount_minor, invoice_total_currency, reimbursable_total_amount_minor, reimbursable_total_currency, mobility_type, mobility_international, mobility_annual_validity_date) SELECT id, type, invoice_date, receipts, originator_can_delete, originator_status, originator_order, last_operation_comment, invoice_total_amount_minor, invoice_total_currency, reimbursable_total_amount_minor, reimbursable_total_currency, mobility_type, mobility_international, mobility_annual_validity_date FROM benefits".also { db.execSQL(it) }

            "DROP TABLE benefits".also { db.execSQL(it) }
            "ALTER TABLE benefits_new RENAME TO benefits".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds expenses to split the total in two. The old total_gross pair feeds
     * total_gross_including_children, and the old payment_gross pair feeds
     * total_gross_excluding_children. The origin column is not in the new table, so its values are
     * dropped. The cost center and payment instrument columns come across unchanged.
     */
    internal val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("31 to 32")
            // can_be_part_of_container has DEFAULT 1 but is still copied explicitly, so migrated
            // rows keep their stored value. The default applies only to inserts that omit the
            // column. Column order here need not match the old table, because the copy names every
            // column.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expenses_new` (" +
                    "`remote_id` TEXT, " +
                    "`type` TEXT, " +
                    "`purpose` TEXT, " +
                    "`reimbursable` INTEGER NOT NULL, " +
                    "`rejected` INTEGER NOT NULL, " +
                    "`originator_order` TEXT, " +
                    "`last_operation_comment` TEXT, " +
                    "`last_operation_account_name` TEXT, " +
                    "`seen` INTEGER NOT NULL, " +
                    "`synced` INTEGER NOT NULL, " +
                    "`parent_id` TEXT, " +
                    "`expense_state` TEXT, " +
                    "`status` TEXT, " +
                    "`originator_can_delete` INTEGER, " +
                    "`originator_can_revert_submit` INTEGER NOT NULL, " +
                    "`can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, " +
                    "`effective_from_date` TEXT, " +
                    "`submit_warning` INTEGER NOT NULL, " +
                    "`custom` TEXT NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`total_gross_including_children_amount_minor` INTEGER, " +
                    "`total_gross_including_children_currency` TEXT, " +
                    "`total_gross_excluding_children_amount_minor` INTEGER, " +
                    "`total_gross_excluding_children_currency` TEXT, " +
                    "`settlement_gross_amount_minor` INTEGER, " +
                    "`settlement_gross_currency` TEXT, " +
                    "`reimbursable_gross_amount_minor` INTEGER, " +
                    "`reimbursable_gross_currency` TEXT, " +
                    "`cost_unit_id` TEXT, " +
                    "`cost_unit_name` TEXT, " +
                    "`cost_center_id` TEXT, " +
                    "`cost_center_name` TEXT, " +
                    "`mileage_outbound_date` TEXT, " +
                    "`mileage_inbound_date` TEXT, " +
                    "`mileage_distance` INTEGER, " +
                    "`mileage_distance_unit` TEXT, " +
                    "`mileage_vehicle_type` TEXT, " +
                    "`mileage_origin_name` TEXT, " +
                    "`mileage_origin_google_place_id` TEXT, " +
                    "`mileage_destination_name` TEXT, " +
                    "`mileage_destination_google_place_id` TEXT, " +
                    "`payment_merchant_name` TEXT, " +
                    "`payment_invoice_date` TEXT, " +
                    "`payment_category_id` TEXT, " +
                    "`payment_attendees` TEXT, " +
                    "`payment_receipts` TEXT, " +
                    "`payment_my_receipts` TEXT, " +
                    "`payment_external_attendees` INTEGER, " +
                    "`payment_instrument_type` TEXT, " +
                    "`payment_instrument_cc_scheme` TEXT, " +
                    "`payment_instrument_cc_last_4_digits` TEXT, " +
                    "`per_diem_days` TEXT, " +
                    "`per_diem_segments` TEXT, " +
                    "`per_diem_voided` INTEGER, " +
                    "`per_diem_three_month_rule_detected` INTEGER, " +
                    "`per_diem_three_month_rule_applied` INTEGER, " +
                    "`per_diem_calculation_total_amount_minor` INTEGER, " +
                    "`per_diem_calculation_total_currency` TEXT, " +
                    "`folder_count` INTEGER, " +
                    "`folder_settlement_gross_sum_amount_minor` INTEGER, " +
                    "`folder_settlement_gross_sum_currency` TEXT)"
            )

            // Position pairing carries the split. The twenty-first to twenty-fourth selected
            // values are total_gross_amount_minor, total_gross_currency,
            // payment_gross_amount_minor and payment_gross_currency, which feed the
            // including_children pair and then the excluding_children pair. Example: a payment
            // with total 1299 EUR and payment 1299 EUR gets both pairs at 1299 EUR. A row with
            // NULL payment amounts gets NULL excluding_children.
            db.execSQL(
                "INSERT INTO `expenses_new` (remote_id, type, purpose, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_center_id, cost_center_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, " +
                    "payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT remote_id, type, purpose, reimbursable, rejected, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_amount_minor, total_gross_currency, payment_gross_amount_minor, payment_gross_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_center_id, cost_center_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_category_id, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, per_diem_calculation_total_amount_minor, per_diem_calculation_total_currency, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses"
            )

            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            db.execSQL("CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)")
        }
    }

    /**
     * Rebuilds expenses to drop rejected and the per diem calculation total pair, and to add
     * cost_center_rowid and category detail columns. The copy omits cost_center_rowid,
     * payment_category_code, payment_category_purpose_mandatory and both attendees flags, so those
     * are NULL on every migrated row.
     */
    internal val MIGRATION_37_38 = object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("37 to 38")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `expenses_new` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_center_id` TEXT, `cost_center_name` TEXT, `cost_center_rowid` INTEGER, " +
                    "`mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_category_id` TEXT, `payment_category_name` TEXT, `payment_category_code` TEXT, `payment_category_purpose_mandatory` INTEGER, `payment_category_attendees_enabled` INTEGER, `payment_category_attendees_mandatory` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)"
            )

            // IFNULL turns a NULL payment_category_id into an empty string, so no migrated row
            // keeps NULL there. '' AS payment_category_name fills the new name column with an
            // empty string on every row, with or without a category.
            db.execSQL(
                "INSERT INTO `expenses_new` (remote_id, type, purpose, reimbursable, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_center_id, cost_center_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_category_id, payment_category_name, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT remote_id, type, purpose, reimbursable, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_center_id, cost_center_name, " +
                    "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, IFNULL(payment_category_id, ''), '' AS payment_category_name, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses"
            )

            db.execSQL("DROP TABLE expenses")
            db.execSQL("ALTER TABLE expenses_new RENAME TO expenses")

            db.execSQL("CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)")
        }
    }

    /**
     * Adds a disabled flag, default 0, to cost_units and cost_centers, then rebuilds expenses with
     * per-row cost_unit_disabled and cost_center_disabled. Every migrated expense gets 0 in both
     * flags, even one with no cost unit or cost center. NULL cost unit and cost center ids and
     * names become empty strings through IFNULL.
     */
    internal val MIGRATION_39_40 = object : Migration(39, 40) {
        // The two ALTER statements touch only the lookup tables, and the expenses copy does not
        // read them, so running them first does not change the result. cost_center_rowid, added in
        // 37→38, now comes across from the old table.
        override fun migrate(db: SupportSQLiteDatabase) {
            "ALTER TABLE `cost_units` ADD COLUMN `disabled` INTEGER NOT NULL DEFAULT 0".also { db.execSQL(it) }
            "ALTER TABLE `cost_centers` ADD COLUMN `disabled` INTEGER NOT NULL DEFAULT 0".also { db.execSQL(it) }

            ("CREATE TABLE IF NOT EXISTS `expenses_new` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_unit_disabled` INTEGER, `cost_center_id` TEXT, `cost_center_name` TEXT, `cost_center_disabled` INTEGER," +
                "`cost_center_rowid` INTEGER, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_category_id` TEXT, `payment_category_name` TEXT, `payment_category_code` TEXT, `payment_category_purpose_mandatory` INTEGER, `payment_category_attendees_enabled` INTEGER, `payment_category_attendees_mandatory` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)").also { db.execSQL(it) }

            ("INSERT INTO `expenses_new` (remote_id, type, purpose, reimbursable, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_unit_disabled, cost_center_id, cost_center_name, cost_center_disabled, cost_center_rowid, " +
                "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_category_id, payment_category_name, payment_category_code, payment_category_purpose_mandatory, payment_category_attendees_enabled, payment_category_attendees_mandatory, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT remote_id, type, purpose, reimbursable, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, reimbursable_gross_amount_minor, reimbursable_gross_currency, IFNULL(cost_unit_id, ''), IFNULL(cost_unit_name, ''), 0 AS cost_unit_disabled, IFNULL(cost_center_id, ''), IFNULL(cost_center_name, ''), 0 AS cost_center_disabled, cost_center_rowid, " +
                "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, payment_merchant_name, payment_invoice_date, payment_attendees, payment_receipts, payment_my_receipts, payment_external_attendees, payment_category_id, payment_category_name, payment_category_code, payment_category_purpose_mandatory, payment_category_attendees_enabled, payment_category_attendees_mandatory, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses").also { db.execSQL(it) }

            "DROP TABLE expenses".also { db.execSQL(it) }
            "ALTER TABLE expenses_new RENAME TO expenses".also { db.execSQL(it) }

            "CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }
        }
    }

    /**
     * Rebuilds expenses with the same columns, adding a unique index on remote_id. The index is
     * created on the empty new table before any row is copied, so it already applies during the
     * copy.
     */
    internal val MIGRATION_40_41 = object : Migration(40, 41) {
        // REPLACE INTO resolves a clash on remote_id or id by deleting the row already there and
        // inserting the new one. Only one row per non-NULL remote_id survives. Which one depends
        // on the order SQLite reads the old rows, since there is no ORDER BY. Rows with NULL
        // remote_id all survive, because a unique index treats NULLs as distinct. Both column
        // lists match, so each value keeps its column. Example: ids 5 and 9 sharing remote_id "r1"
        // leave one row.
        override fun migrate(db: SupportSQLiteDatabase) {
            "CREATE TABLE IF NOT EXISTS `_new_expenses` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_unit_disabled` INTEGER, `cost_center_id` TEXT, `cost_center_name` TEXT, `cost_center_disabled` INTEGER, `cost_center_rowid` INTEGER, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_category_id` TEXT, `payment_category_name` TEXT, `payment_category_code` TEXT, `payment_category_purpose_mandatory` INTEGER, `payment_category_attendees_enabled` INTEGER, `payment_category_attendees_mandatory` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)".let { db.execSQL(it) }
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_expenses_remote_id` ON `_new_expenses` (`remote_id`)".also { db.execSQL(it) }

            ("REPLACE INTO `_new_expenses` (`last_operation_comment`,`total_gross_excluding_children_amount_minor`,`payment_attendees`,`mileage_distance`,`type`,`cost_center_disabled`,`per_diem_days`,`per_diem_voided`,`per_diem_three_month_rule_applied`,`payment_my_receipts`,`total_gross_including_children_currency`,`id`,`cost_unit_id`,`mileage_origin_name`,`payment_category_attendees_enabled`,`reimbursable_gross_currency`,`reimbursable_gross_amount_minor`,`settlement_gross_amount_minor`,`cost_center_rowid`,`payment_receipts`,`payment_instrument_type`,`mileage_origin_google_place_id`,`parent_id`,`originator_can_revert_submit`,`mileage_distance_unit`,`originator_can_delete`,`folder_count`,`can_be_part_of_container`,`status`,`payment_external_attendees`,`payment_instrument_cc_last_4_digits`,`purpose`,`mileage_outbound_date`,`payment_category_attendees_mandatory`,`mileage_vehicle_type`,`reimbursable`,`payment_category_id`,`cost_unit_disabled`,`payment_category_name`,`seen`,`per_diem_segments`,`last_operation_account_name`,`effective_from_date`,`folder_settlement_gross_sum_amount_minor`,`cost_center_name`,`mileage_destination_google_place_id`,`mileage_inbound_date`,`expense_state`,`payment_category_purpose_mandatory`,`payment_instrument_cc_scheme`,`total_gross_excluding_children_currency`,`folder_settlement_gross_sum_currency`,`synced`,`mileage_destination_name`,`settlement_gross_currency`,`cost_center_id`,`remote_id`,`custom`,`per_diem_three_month_rule_detected`,`total_gross_including_children_amount_minor`,`submit_warning`,`cost_unit_name`,`payment_category_code`,`payment_merchant_name`,`originator_order`,`payment_invoice_date`) SELECT `last_operation_comment`,`total_gross_excluding_children_amount_minor`,`payment_attendees`,`mileage_distance`,`type`,`cost_center_disabled`,`per_diem_days`,`per_diem_voided`,`per_diem_three_month_rule_applied`,`payment_my_receipts`,`total_gross_including_children_currency`,`id`,`cost_unit_id`,`mileage_origin_name`,`payment_category_attendees_enabled`,`reimbursable_gross_currency`,`reimbursable_gross_amount_minor`,`settlement_gross_amount_minor`,`cost_center_rowid`,`payment_receipts`,`payment_instrument_type`,`mileage_origin_google_place_id`,`parent_id`,`originator_can_revert_submit`,`mileage_distance_unit`,`originator_can_delete`,`folder_count`,`can_be_part_of_container`,`status`,`payment_external_attendees`,`payment_instrument_cc_last_4_digits`,`purpose`,`mileage_outbound_date`,`payment_category_attendees_mandatory`,`mileage_vehicle_type`,`reimbursable`,`payment_category_id`,`cost_unit_disabled`,`payment_category_name`,`seen`,`per_diem_segments`,`last_operation_account_name`,`effective_from_date`,`folder_settlement_gross_sum_amount_minor`,`cost_center_name`,`mileage_destination_google_place_id`,`mileage_inbound_date`,`expense_state`,`payment_category_purpose_mandatory`,`payment_instrument_cc_scheme`,`total_gross_excluding_children_currency`,`folder_settlement_gross_sum_currency`,`synced`,`mileage_destination_name`,`settlement_gross_currency`,`cost_center_id`,`remote_id`,`custom`,`per_diem_three_month_rule_detected`,`total_gross_including_children_amount_minor`,`submit_warning`,`cost_unit_name`,`payment_category_code`,`payment_merchant_name`,`originator_order`,`payment_invoice_date` FROM `expenses`").also { db.execSQL(it) }
            "DROP TABLE `expenses`".also { db.execSQL(it) }
            "ALTER TABLE `_new_expenses` RENAME TO `expenses`".also { db.execSQL(it) }
            "CREATE INDEX IF NOT EXISTS `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }
        }
    }

    /**
     * Adds a disabled flag to categories and a vat_rate_values column to receipts, then rebuilds
     * expenses with payment_bookings, payment_category_disabled and seven VAT, net and VAT rate
     * columns. payment_receipt_candidates is copied from the old table. payment_bookings and the
     * seven VAT columns are not in the copy, so they start NULL on every migrated row.
     */
    internal val MIGRATION_42_43 = object : Migration(42, 43) {
        // payment_category_disabled is derived per row: NULL when payment_category_id is NULL, 0
        // otherwise. A row with category id "c3" reads 0, and a row without a category reads NULL.
        // Both indexes went with the dropped table and are rebuilt after the rename. The unique
        // remote_id index is built after the copy, so the copied remote_id values must already be
        // distinct apart from NULLs, or the CREATE fails.
        override fun migrate(db: SupportSQLiteDatabase) {
            "ALTER TABLE `categories` ADD COLUMN `disabled` INTEGER NOT NULL DEFAULT 0".let { db.execSQL(it) }
            "ALTER TABLE `receipts` ADD COLUMN `vat_rate_values` TEXT".let { db.execSQL(it) }
            "CREATE TABLE IF NOT EXISTS `expenses_new` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_unit_disabled` INTEGER, `cost_center_id` TEXT, `cost_center_name` TEXT, `cost_center_disabled` INTEGER, `cost_center_rowid` INTEGER, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_receipt_candidates` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_bookings` TEXT, `payment_category_id` TEXT, `payment_category_name` TEXT, `payment_category_code` TEXT, `payment_category_purpose_mandatory` INTEGER, `payment_category_attendees_enabled` INTEGER, `payment_category_attendees_mandatory` INTEGER, `payment_category_disabled` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `payment_vat_amount_minor` INTEGER, `payment_vat_currency` TEXT, `payment_net_amount_minor` INTEGER, `payment_net_currency` TEXT, `payment_vat_rate_id` TEXT, `payment_vat_rate_name` TEXT, `payment_vat_rate_rate` REAL, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)".let { db.execSQL(it) }
            ("INSERT INTO `expenses_new` (remote_id, type, purpose, reimbursable, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, " +
                "reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_unit_disabled, cost_center_id, cost_center_name, cost_center_disabled, cost_center_rowid, " +
                "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, " +
                "payment_merchant_name, payment_invoice_date, payment_attendees, payment_receipts, payment_receipt_candidates, payment_my_receipts, payment_external_attendees, " +
                "payment_category_id, payment_category_name, payment_category_code, payment_category_purpose_mandatory, payment_category_attendees_enabled, payment_category_attendees_mandatory, payment_category_disabled, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency) SELECT remote_id, type, purpose, reimbursable, originator_order, last_operation_comment, last_operation_account_name, seen, synced, parent_id, expense_state, status, originator_can_delete, originator_can_revert_submit, can_be_part_of_container, effective_from_date, submit_warning, custom, id, total_gross_including_children_amount_minor, total_gross_including_children_currency, total_gross_excluding_children_amount_minor, total_gross_excluding_children_currency, settlement_gross_amount_minor, settlement_gross_currency, " +
                "reimbursable_gross_amount_minor, reimbursable_gross_currency, cost_unit_id, cost_unit_name, cost_unit_disabled, cost_center_id, cost_center_name, cost_center_disabled, cost_center_rowid, " +
                "mileage_outbound_date, mileage_inbound_date, mileage_distance, mileage_distance_unit, mileage_vehicle_type, mileage_origin_name, mileage_origin_google_place_id, mileage_destination_name, mileage_destination_google_place_id, " + "payment_merchant_name, payment_invoice_date, payment_attendees, payment_receipts, payment_receipt_candidates, payment_my_receipts, payment_external_attendees, " +
                "payment_category_id, payment_category_name, payment_category_code, payment_category_purpose_mandatory, payment_category_attendees_enabled, payment_category_attendees_mandatory, (CASE WHEN payment_category_id IS NULL THEN NULL ELSE 0 END) AS payment_category_disabled, payment_instrument_type, payment_instrument_cc_scheme, payment_instrument_cc_last_4_digits, per_diem_days, per_diem_segments, per_diem_voided, per_diem_three_month_rule_detected, per_diem_three_month_rule_applied, folder_count, folder_settlement_gross_sum_amount_minor, folder_settlement_gross_sum_currency FROM expenses").also { db.execSQL(it) }
            "DROP TABLE expenses".also { db.execSQL(it) }
            "ALTER TABLE expenses_new RENAME TO expenses".also { db.execSQL(it) }
            "CREATE INDEX `cached_expense_parent_id_index` ON `expenses` (`parent_id`)".also { db.execSQL(it) }
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_expenses_remote_id` ON `expenses` (`remote_id`)".also { db.execSQL(it) }
        }
    }
}
