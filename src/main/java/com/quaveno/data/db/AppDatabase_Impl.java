/*
 * Creates and maintains the local SQLite store for an Android Room database at schema version 47.
 * The open helper's delegate creates eight ordinary tables and an FTS4 index over cost_centers. It
 * checks each table against an expected description after creation or migration, and keeps the
 * full-text index in step through triggers that migrations remove and restore. Room calls
 * createOpenHelper and createInvalidationTracker while initialising; on open, the connection is
 * stored and the tracker started before builder callbacks run. The DAO getters each lazily build
 * one implementation bound to this database, and clearAllTables empties all nine tables in one
 * transaction before compacting the file.
 */
package com.quaveno.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quaveno.data.db.daos.CachedBenefitDao;
import com.quaveno.data.db.daos.CachedBenefitDao_Impl;
import com.quaveno.data.db.daos.CachedExpenseDao;
import com.quaveno.data.db.daos.CachedExpenseDao_Impl;
import com.quaveno.data.db.daos.CachedReceiptDao;
import com.quaveno.data.db.daos.CachedReceiptDao_Impl;
import com.quaveno.data.db.daos.CalendarStatusDao;
import com.quaveno.data.db.daos.CalendarStatusDao_Impl;
import com.quaveno.data.db.daos.CategoryDao;
import com.quaveno.data.db.daos.CategoryDao_Impl;
import com.quaveno.data.db.daos.CostCenterDao;
import com.quaveno.data.db.daos.CostCenterDao_Impl;
import com.quaveno.data.db.daos.CostUnitDao;
import com.quaveno.data.db.daos.CostUnitDao_Impl;
import com.quaveno.data.db.daos.PurposeDao;
import com.quaveno.data.db.daos.PurposeDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that Room instantiates for AppDatabase. The schema text must stay identical
 * across createAllTables, onPostMigrate and onValidateSchema, or a freshly created or migrated
 * file fails validation and Room refuses to open it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is written at most once, inside synchronized(this) in its getter. The volatile
  // modifier makes a thread that reads it outside the lock see a fully built instance; null means
  // the getter has not been called yet.
  private volatile CachedBenefitDao _cachedBenefitDao;

  private volatile CachedExpenseDao _cachedExpenseDao;

  private volatile CachedReceiptDao _cachedReceiptDao;

  private volatile CalendarStatusDao _calendarStatusDao;

  private volatile CategoryDao _categoryDao;

  private volatile CostCenterDao _costCenterDao;

  private volatile CostUnitDao _costUnitDao;

  private volatile PurposeDao _purposeDao;

  // Room calls this once during initialisation with the builder's configuration. It returns the
  // helper that opens the file, with the schema delegate wrapped in a RoomOpenHelper so that on
  // open Room can decide whether to create, migrate or only validate.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 47 is the schema version this code expects. RoomOpenHelper compares it with the file's
    // stored version and, when they differ, runs migrations found in the configuration, including
    // getAutoMigrations, or drops and recreates the tables if destructive migration is allowed.
    // The two strings at the end are identity hashes checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(47) {
      // Runs on a brand-new file, and again after dropAllTables in a destructive migration. Every
      // statement uses IF NOT EXISTS, so objects that already exist do not cause an error.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Several groups are flattened into prefixed columns (mileage_, payment_, per_diem_,
        // folder_, cost_unit_, cost_center_), and every one of those is nullable, so any group may
        // be absent from a row. Money is stored as an INTEGER amount_minor column next to a TEXT
        // currency column. The columns reimbursable, seen, synced, originator_can_revert_submit,
        // submit_warning and custom are NOT NULL with no default, so each insert must supply them.
        // When omitted, can_be_part_of_container becomes 1 and can_select_supplier becomes 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `expenses` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `can_select_supplier` INTEGER NOT NULL DEFAULT 0, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_unit_disabled` INTEGER, `cost_center_id` TEXT, `cost_center_name` TEXT, `cost_center_disabled` INTEGER, `cost_center_rowid` INTEGER, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_receipt_candidates` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_bookings` TEXT, `payment_category_id` TEXT, `payment_category_name` TEXT, `payment_category_code` TEXT, `payment_category_purpose_mandatory` INTEGER, `payment_category_attendees_enabled` INTEGER, `payment_category_attendees_mandatory` INTEGER, `payment_category_disabled` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `payment_vat_amount_minor` INTEGER, `payment_vat_currency` TEXT, `payment_net_amount_minor` INTEGER, `payment_net_currency` TEXT, `payment_vat_rate_id` TEXT, `payment_vat_rate_name` TEXT, `payment_vat_rate_rate` REAL, `payment_supplier_id` TEXT, `payment_supplier_name` TEXT, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `per_diem_early_return_applied` INTEGER DEFAULT false, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)");
        // A non-unique index on parent_id lets lookups by parent avoid scanning the wide expenses
        // table. Its name differs from Room's default index naming, and the validation step
        // expects exactly this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `cached_expense_parent_id_index` ON `expenses` (`parent_id`)");
        // With this unique index, two rows with the same non-null remote_id are rejected. SQLite
        // treats NULLs as distinct, so any number of rows may have a NULL remote_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_expenses_remote_id` ON `expenses` (`remote_id`)");
        // cal_id is a plain INTEGER primary key without AUTOINCREMENT, so callers supply the key
        // themselves, and writing the same cal_id twice conflicts on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cals_pref` (`cal_id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`cal_id`))");
        // id autoincrements as the row key. A purpose's uniqueness is enforced by the separate
        // index on value, not by this key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recently_used_purposes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `last_updated_timestamp` INTEGER NOT NULL)");
        // Inserting a value that already exists violates this unique index. Whether that fails, is
        // ignored or replaces the row is decided by the DAO's conflict strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recently_used_purposes_value` ON `recently_used_purposes` (`value`)");
        // Unlike in expenses, remote_id is NOT NULL here, so every receipt row needs one. When an
        // insert omits images, it gets the literal text '[]'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT NOT NULL, `merchant_name` TEXT, `invoice_date` TEXT, `category_id` TEXT, `vat_rate_values` TEXT, `preview_broken` INTEGER NOT NULL, `images` TEXT NOT NULL DEFAULT '[]', `extraction_status` TEXT, `updated_timestamp` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_receipts_remote_id` ON `receipts` (`remote_id`)");
        // categories, cost_units and benefits are keyed by their TEXT id. Rows are identified by
        // the supplied string, and inserting an existing id conflicts on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `purpose_mandatory` INTEGER NOT NULL, `attendees_enabled` INTEGER NOT NULL, `attendees_mandatory` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cost_units` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `disabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // can_be_resubmitted is NOT NULL with DEFAULT false. The mobility, recreation and voucher
        // columns are all nullable, so a row may fill only some of these groups.
        db.execSQL("CREATE TABLE IF NOT EXISTS `benefits` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `invoice_date` TEXT, `receipts` TEXT NOT NULL, `originator_can_delete` INTEGER NOT NULL, `originator_status` TEXT NOT NULL, `originator_order` TEXT NOT NULL, `originator_date` TEXT NOT NULL, `can_be_resubmitted` INTEGER NOT NULL DEFAULT false, `last_operation_comment` TEXT, `invoice_total_amount_minor` INTEGER, `invoice_total_currency` TEXT, `reimbursable_total_amount_minor` INTEGER, `reimbursable_total_currency` TEXT, `mobility_type` TEXT, `mobility_international` INTEGER, `mobility_subscription` INTEGER, `mobility_annual_validity_date` TEXT, `recreation_start_date` TEXT, `recreation_end_date` TEXT, `recreation_spouse` INTEGER, `recreation_number_of_children` INTEGER, `voucher_status` TEXT, `voucher_coupon_info` TEXT, `voucher_pin` TEXT, `voucher_pdf_link` TEXT, `voucher_product_id` TEXT, `voucher_product_name` TEXT, `voucher_product_logo_url` TEXT, `voucher_product_redeem_type` TEXT, `voucher_product_about_info` TEXT, `voucher_product_how_to_redeem_info` TEXT, PRIMARY KEY(`id`))");
        // The integer primary key is named rowid, which makes it an alias of SQLite's built-in
        // rowid. The FTS table below uses that value as its docid, while the TEXT id is kept
        // unique by its own index instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cost_centers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The TEXT id stays unique even though it is not the key. Two cost centers with the same
        // id are rejected, while each row still gets its own rowid.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cost_centers_id` ON `cost_centers` (`id`)");
        // This is an external-content FTS4 table. It stores only the full-text index for name and
        // reads the text itself from cost_centers, matching rows by docid equal to
        // cost_centers.rowid. Only the four triggers that follow keep the two in step.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `cost_centers_fts` USING FTS4(`name` TEXT NOT NULL, content=`cost_centers`)");
        // The BEFORE triggers remove the old index entry while the old row is still readable, and
        // the AFTER triggers then index the new text. Example: renaming the cost center with rowid
        // 5 from "Ops" to "Sales" first deletes docid 5 from the index, then inserts (5, "Sales"),
        // so a search for "Ops" no longer finds it.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_BEFORE_UPDATE BEFORE UPDATE ON `cost_centers` BEGIN DELETE FROM `cost_centers_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_BEFORE_DELETE BEFORE DELETE ON `cost_centers` BEGIN DELETE FROM `cost_centers_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_AFTER_UPDATE AFTER UPDATE ON `cost_centers` BEGIN INSERT INTO `cost_centers_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // Inserting a cost center adds its name to the index under the same rowid. A row written
        // through the DAO is therefore searchable at once, with no separate rebuild.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_AFTER_INSERT AFTER INSERT ON `cost_centers` BEGIN INSERT INTO `cost_centers_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // room_master_table holds Room's identity hash. RoomOpenHelper reads it on open and
        // compares it with the hashes passed to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string given to RoomOpenHelper. If a file carries neither
        // that value nor the second string, Room refuses to open it rather than use tables of an
        // unknown shape.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8f1d921555cad7b9790f02937acc7de')");
      }

      // RoomOpenHelper calls this when no migration path exists from the file's version and
      // destructive migration is enabled. createAllTables then builds the schema afresh, so all
      // cached rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping a table also drops its indices and triggers, so the FTS sync triggers go with
        // cost_centers, and createAllTables recreates them afterwards.
        db.execSQL("DROP TABLE IF EXISTS `expenses`");
        db.execSQL("DROP TABLE IF EXISTS `cals_pref`");
        db.execSQL("DROP TABLE IF EXISTS `recently_used_purposes`");
        db.execSQL("DROP TABLE IF EXISTS `receipts`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `cost_units`");
        db.execSQL("DROP TABLE IF EXISTS `benefits`");
        db.execSQL("DROP TABLE IF EXISTS `cost_centers`");
        // The FTS table is dropped after its content table. Its triggers already vanished with
        // cost_centers, so nothing fires during this drop.
        db.execSQL("DROP TABLE IF EXISTS `cost_centers_fts`");
        // Callbacks registered on the builder are told that data was discarded. mCallbacks is null
        // when none were added, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only after createAllTables on a new file and forwards to the builder's callbacks.
      // Opening an existing file does not reach this method.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored first so the base class and the DAOs can reach it. The
        // invalidation tracker is then set up on that same connection before callbacks run, so a
        // callback that queries or observes tables already has a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called before migrations run. Removing the FTS sync triggers stops a migration that
      // rewrites cost_centers from firing index updates while table layouts may be changing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes each trigger whose name carries Room's FTS content-sync prefix, which covers the
        // four cost_centers triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Called after migrations complete. The triggers are recreated with the same statements as
      // in createAllTables, and IF NOT EXISTS prevents an error where a trigger already exists.
      // Any change to the trigger text must be made in both places.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_BEFORE_UPDATE BEFORE UPDATE ON `cost_centers` BEGIN DELETE FROM `cost_centers_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_BEFORE_DELETE BEFORE DELETE ON `cost_centers` BEGIN DELETE FROM `cost_centers_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_AFTER_UPDATE AFTER UPDATE ON `cost_centers` BEGIN INSERT INTO `cost_centers_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cost_centers_fts_AFTER_INSERT AFTER INSERT ON `cost_centers` BEGIN INSERT INTO `cost_centers_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
      }

      // Called by RoomOpenHelper after creation and after migration. It builds the expected
      // description of each table, in creation order, and compares it with what TableInfo.read
      // finds in the file. The first difference returns a failed result, which RoomOpenHelper
      // turns into an exception, so later tables are not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map is sized for the 80 expenses columns. Each Column gives the name, declared type,
        // whether it is NOT NULL, its position in the primary key (0 when not part of it) and the
        // expected default text.
        final HashMap<String, TableInfo.Column> _columnsExpenses = new HashMap<String, TableInfo.Column>(80);
        _columnsExpenses.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("reimbursable", new TableInfo.Column("reimbursable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("originator_order", new TableInfo.Column("originator_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("last_operation_comment", new TableInfo.Column("last_operation_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("last_operation_account_name", new TableInfo.Column("last_operation_account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("expense_state", new TableInfo.Column("expense_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("originator_can_delete", new TableInfo.Column("originator_can_delete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("originator_can_revert_submit", new TableInfo.Column("originator_can_revert_submit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A non-null expected default is compared with the DEFAULT clause read from the file, so
        // "1" here must stay in step with DEFAULT 1 in createAllTables.
        _columnsExpenses.put("can_be_part_of_container", new TableInfo.Column("can_be_part_of_container", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("effective_from_date", new TableInfo.Column("effective_from_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("submit_warning", new TableInfo.Column("submit_warning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("can_select_supplier", new TableInfo.Column("can_select_supplier", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("custom", new TableInfo.Column("custom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the sole primary-key column. The AUTOINCREMENT keyword is not
        // part of this comparison, because the table description read from the file does not
        // report it.
        _columnsExpenses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("total_gross_including_children_amount_minor", new TableInfo.Column("total_gross_including_children_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("total_gross_including_children_currency", new TableInfo.Column("total_gross_including_children_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("total_gross_excluding_children_amount_minor", new TableInfo.Column("total_gross_excluding_children_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("total_gross_excluding_children_currency", new TableInfo.Column("total_gross_excluding_children_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("settlement_gross_amount_minor", new TableInfo.Column("settlement_gross_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("settlement_gross_currency", new TableInfo.Column("settlement_gross_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("reimbursable_gross_amount_minor", new TableInfo.Column("reimbursable_gross_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("reimbursable_gross_currency", new TableInfo.Column("reimbursable_gross_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_unit_id", new TableInfo.Column("cost_unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_unit_name", new TableInfo.Column("cost_unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_unit_disabled", new TableInfo.Column("cost_unit_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_center_id", new TableInfo.Column("cost_center_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_center_name", new TableInfo.Column("cost_center_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_center_disabled", new TableInfo.Column("cost_center_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("cost_center_rowid", new TableInfo.Column("cost_center_rowid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_outbound_date", new TableInfo.Column("mileage_outbound_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_inbound_date", new TableInfo.Column("mileage_inbound_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_distance", new TableInfo.Column("mileage_distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_distance_unit", new TableInfo.Column("mileage_distance_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_vehicle_type", new TableInfo.Column("mileage_vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_origin_name", new TableInfo.Column("mileage_origin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_origin_google_place_id", new TableInfo.Column("mileage_origin_google_place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_destination_name", new TableInfo.Column("mileage_destination_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("mileage_destination_google_place_id", new TableInfo.Column("mileage_destination_google_place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_merchant_name", new TableInfo.Column("payment_merchant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_invoice_date", new TableInfo.Column("payment_invoice_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_attendees", new TableInfo.Column("payment_attendees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_receipts", new TableInfo.Column("payment_receipts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_receipt_candidates", new TableInfo.Column("payment_receipt_candidates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_my_receipts", new TableInfo.Column("payment_my_receipts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_external_attendees", new TableInfo.Column("payment_external_attendees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_bookings", new TableInfo.Column("payment_bookings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_id", new TableInfo.Column("payment_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_name", new TableInfo.Column("payment_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_code", new TableInfo.Column("payment_category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_purpose_mandatory", new TableInfo.Column("payment_category_purpose_mandatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_attendees_enabled", new TableInfo.Column("payment_category_attendees_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_attendees_mandatory", new TableInfo.Column("payment_category_attendees_mandatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_category_disabled", new TableInfo.Column("payment_category_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_instrument_type", new TableInfo.Column("payment_instrument_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_instrument_cc_scheme", new TableInfo.Column("payment_instrument_cc_scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_instrument_cc_last_4_digits", new TableInfo.Column("payment_instrument_cc_last_4_digits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_vat_amount_minor", new TableInfo.Column("payment_vat_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_vat_currency", new TableInfo.Column("payment_vat_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_net_amount_minor", new TableInfo.Column("payment_net_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_net_currency", new TableInfo.Column("payment_net_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_vat_rate_id", new TableInfo.Column("payment_vat_rate_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_vat_rate_name", new TableInfo.Column("payment_vat_rate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_vat_rate_rate", new TableInfo.Column("payment_vat_rate_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_supplier_id", new TableInfo.Column("payment_supplier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("payment_supplier_name", new TableInfo.Column("payment_supplier_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("per_diem_days", new TableInfo.Column("per_diem_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("per_diem_segments", new TableInfo.Column("per_diem_segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("per_diem_voided", new TableInfo.Column("per_diem_voided", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("per_diem_three_month_rule_detected", new TableInfo.Column("per_diem_three_month_rule_detected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("per_diem_three_month_rule_applied", new TableInfo.Column("per_diem_three_month_rule_applied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the text false, matching the DEFAULT false in the CREATE
        // statement; the other per_diem flags have no default.
        _columnsExpenses.put("per_diem_early_return_applied", new TableInfo.Column("per_diem_early_return_applied", "INTEGER", false, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("folder_count", new TableInfo.Column("folder_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("folder_settlement_gross_sum_amount_minor", new TableInfo.Column("folder_settlement_gross_sum_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("folder_settlement_gross_sum_currency", new TableInfo.Column("folder_settlement_gross_sum_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expenses declares no foreign keys, so an empty set is expected, and a file with any
        // foreign key on this table fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenses = new HashSet<TableInfo.ForeignKey>(0);
        // Both indices are described by name, uniqueness, columns and ASC order. An index whose
        // name or uniqueness differs from createAllTables makes the sets unequal.
        final HashSet<TableInfo.Index> _indicesExpenses = new HashSet<TableInfo.Index>(2);
        _indicesExpenses.add(new TableInfo.Index("cached_expense_parent_id_index", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        _indicesExpenses.add(new TableInfo.Index("index_expenses_remote_id", true, Arrays.asList("remote_id"), Arrays.asList("ASC")));
        final TableInfo _infoExpenses = new TableInfo("expenses", _columnsExpenses, _foreignKeysExpenses, _indicesExpenses);
        final TableInfo _existingExpenses = TableInfo.read(db, "expenses");
        // Example: if a migration added can_select_supplier without NOT NULL, the column read back
        // has notNull false, so the two Column objects differ. The result is then invalid, with a
        // message showing the Expected and Found descriptions.
        if (!_infoExpenses.equals(_existingExpenses)) {
          return new RoomOpenHelper.ValidationResult(false, "expenses(com.quaveno.data.db.models.CachedExpense).\n"
                  + " Expected:\n" + _infoExpenses + "\n"
                  + " Found:\n" + _existingExpenses);
        }
        // cal_id alone forms the primary key, at position 1, and no indices are expected,
        // mirroring the cals_pref CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCalsPref = new HashMap<String, TableInfo.Column>(2);
        _columnsCalsPref.put("cal_id", new TableInfo.Column("cal_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalsPref.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalsPref = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalsPref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalsPref = new TableInfo("cals_pref", _columnsCalsPref, _foreignKeysCalsPref, _indicesCalsPref);
        final TableInfo _existingCalsPref = TableInfo.read(db, "cals_pref");
        if (!_infoCalsPref.equals(_existingCalsPref)) {
          return new RoomOpenHelper.ValidationResult(false, "cals_pref(com.quaveno.data.db.models.CalendarStatus).\n"
                  + " Expected:\n" + _infoCalsPref + "\n"
                  + " Found:\n" + _existingCalsPref);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentlyUsedPurposes = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentlyUsedPurposes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyUsedPurposes.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyUsedPurposes.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyUsedPurposes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyUsedPurposes = new HashSet<TableInfo.Index>(1);
        // The unique index on value is part of the expected shape, so a file whose value column
        // lacks this unique index fails here.
        _indicesRecentlyUsedPurposes.add(new TableInfo.Index("index_recently_used_purposes_value", true, Arrays.asList("value"), Arrays.asList("ASC")));
        final TableInfo _infoRecentlyUsedPurposes = new TableInfo("recently_used_purposes", _columnsRecentlyUsedPurposes, _foreignKeysRecentlyUsedPurposes, _indicesRecentlyUsedPurposes);
        final TableInfo _existingRecentlyUsedPurposes = TableInfo.read(db, "recently_used_purposes");
        if (!_infoRecentlyUsedPurposes.equals(_existingRecentlyUsedPurposes)) {
          return new RoomOpenHelper.ValidationResult(false, "recently_used_purposes(com.quaveno.data.db.models.Purpose).\n"
                  + " Expected:\n" + _infoRecentlyUsedPurposes + "\n"
                  + " Found:\n" + _existingRecentlyUsedPurposes);
        }
        // Twelve columns are expected. Both id and remote_id are NOT NULL, but only id is in the
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsReceipts = new HashMap<String, TableInfo.Column>(12);
        _columnsReceipts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("invoice_date", new TableInfo.Column("invoice_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("vat_rate_values", new TableInfo.Column("vat_rate_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("preview_broken", new TableInfo.Column("preview_broken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default keeps its quotes, '[]', the same text as the DEFAULT clause in the
        // CREATE statement.
        _columnsReceipts.put("images", new TableInfo.Column("images", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("extraction_status", new TableInfo.Column("extraction_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("updated_timestamp", new TableInfo.Column("updated_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("total_gross_amount_minor", new TableInfo.Column("total_gross_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("total_gross_currency", new TableInfo.Column("total_gross_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipts = new HashSet<TableInfo.Index>(1);
        _indicesReceipts.add(new TableInfo.Index("index_receipts_remote_id", true, Arrays.asList("remote_id"), Arrays.asList("ASC")));
        final TableInfo _infoReceipts = new TableInfo("receipts", _columnsReceipts, _foreignKeysReceipts, _indicesReceipts);
        final TableInfo _existingReceipts = TableInfo.read(db, "receipts");
        if (!_infoReceipts.equals(_existingReceipts)) {
          return new RoomOpenHelper.ValidationResult(false, "receipts(com.quaveno.data.db.models.CachedReceipt).\n"
                  + " Expected:\n" + _infoReceipts + "\n"
                  + " Found:\n" + _existingReceipts);
        }
        // The TEXT id is at key position 1, and code is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("purpose_mandatory", new TableInfo.Column("purpose_mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("attendees_enabled", new TableInfo.Column("attendees_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("attendees_mandatory", new TableInfo.Column("attendees_mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.quaveno.data.db.models.CachedCategory).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // The same three columns as cost_centers, but keyed directly by the TEXT id, with no rowid
        // column and no index.
        final HashMap<String, TableInfo.Column> _columnsCostUnits = new HashMap<String, TableInfo.Column>(3);
        _columnsCostUnits.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostUnits.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostUnits.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCostUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCostUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCostUnits = new TableInfo("cost_units", _columnsCostUnits, _foreignKeysCostUnits, _indicesCostUnits);
        final TableInfo _existingCostUnits = TableInfo.read(db, "cost_units");
        if (!_infoCostUnits.equals(_existingCostUnits)) {
          return new RoomOpenHelper.ValidationResult(false, "cost_units(com.quaveno.data.db.models.CachedCostUnit).\n"
                  + " Expected:\n" + _infoCostUnits + "\n"
                  + " Found:\n" + _existingCostUnits);
        }
        // Thirty-two columns are expected. Of id through can_be_resubmitted, all are NOT NULL
        // except invoice_date.
        final HashMap<String, TableInfo.Column> _columnsBenefits = new HashMap<String, TableInfo.Column>(32);
        _columnsBenefits.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("invoice_date", new TableInfo.Column("invoice_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("receipts", new TableInfo.Column("receipts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("originator_can_delete", new TableInfo.Column("originator_can_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("originator_status", new TableInfo.Column("originator_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("originator_order", new TableInfo.Column("originator_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("originator_date", new TableInfo.Column("originator_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in expenses, the default text "false" is compared against the DEFAULT false of the
        // CREATE statement.
        _columnsBenefits.put("can_be_resubmitted", new TableInfo.Column("can_be_resubmitted", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("last_operation_comment", new TableInfo.Column("last_operation_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("invoice_total_amount_minor", new TableInfo.Column("invoice_total_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("invoice_total_currency", new TableInfo.Column("invoice_total_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("reimbursable_total_amount_minor", new TableInfo.Column("reimbursable_total_amount_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("reimbursable_total_currency", new TableInfo.Column("reimbursable_total_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("mobility_type", new TableInfo.Column("mobility_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("mobility_international", new TableInfo.Column("mobility_international", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("mobility_subscription", new TableInfo.Column("mobility_subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("mobility_annual_validity_date", new TableInfo.Column("mobility_annual_validity_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("recreation_start_date", new TableInfo.Column("recreation_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("recreation_end_date", new TableInfo.Column("recreation_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("recreation_spouse", new TableInfo.Column("recreation_spouse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("recreation_number_of_children", new TableInfo.Column("recreation_number_of_children", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_status", new TableInfo.Column("voucher_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_coupon_info", new TableInfo.Column("voucher_coupon_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_pin", new TableInfo.Column("voucher_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_pdf_link", new TableInfo.Column("voucher_pdf_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_product_id", new TableInfo.Column("voucher_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_product_name", new TableInfo.Column("voucher_product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_product_logo_url", new TableInfo.Column("voucher_product_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_product_redeem_type", new TableInfo.Column("voucher_product_redeem_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_product_about_info", new TableInfo.Column("voucher_product_about_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefits.put("voucher_product_how_to_redeem_info", new TableInfo.Column("voucher_product_how_to_redeem_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefits = new TableInfo("benefits", _columnsBenefits, _foreignKeysBenefits, _indicesBenefits);
        final TableInfo _existingBenefits = TableInfo.read(db, "benefits");
        if (!_infoBenefits.equals(_existingBenefits)) {
          return new RoomOpenHelper.ValidationResult(false, "benefits(com.quaveno.data.db.models.CachedBenefit).\n"
                  + " Expected:\n" + _infoBenefits + "\n"
                  + " Found:\n" + _existingBenefits);
        }
        // id is NOT NULL but sits at key position 0, because the key is rowid. id's uniqueness is
        // checked through index_cost_centers_id instead.
        final HashMap<String, TableInfo.Column> _columnsCostCenters = new HashMap<String, TableInfo.Column>(4);
        _columnsCostCenters.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCenters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCenters.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rowid is expected as the single primary-key column, which is what lets the FTS table use
        // it as docid.
        _columnsCostCenters.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCostCenters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCostCenters = new HashSet<TableInfo.Index>(1);
        _indicesCostCenters.add(new TableInfo.Index("index_cost_centers_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCostCenters = new TableInfo("cost_centers", _columnsCostCenters, _foreignKeysCostCenters, _indicesCostCenters);
        final TableInfo _existingCostCenters = TableInfo.read(db, "cost_centers");
        if (!_infoCostCenters.equals(_existingCostCenters)) {
          return new RoomOpenHelper.ValidationResult(false, "cost_centers(com.quaveno.data.db.models.CachedCostCenter).\n"
                  + " Expected:\n" + _infoCostCenters + "\n"
                  + " Found:\n" + _existingCostCenters);
        }
        // For the FTS table, only column names and the FTS options parsed from the CREATE
        // statement are compared. Column types and constraints are not part of FtsTableInfo.
        final HashSet<String> _columnsCostCentersFts = new HashSet<String>(1);
        _columnsCostCentersFts.add("name");
        // The SQL string is parsed for options such as content=`cost_centers`, so it must agree
        // with the CREATE VIRTUAL TABLE statement. An index pointed at another content table would
        // fail here.
        final FtsTableInfo _infoCostCentersFts = new FtsTableInfo("cost_centers_fts", _columnsCostCentersFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `cost_centers_fts` USING FTS4(`name` TEXT NOT NULL, content=`cost_centers`)");
        // Builds the description from the CREATE statement stored in the file for
        // cost_centers_fts.
        final FtsTableInfo _existingCostCentersFts = FtsTableInfo.read(db, "cost_centers_fts");
        if (!_infoCostCentersFts.equals(_existingCostCentersFts)) {
          return new RoomOpenHelper.ValidationResult(false, "cost_centers_fts(com.quaveno.data.db.models.CostCenterFts).\n"
                  + " Expected:\n" + _infoCostCentersFts + "\n"
                  + " Found:\n" + _existingCostCentersFts);
        }
        // Reached only when all nine tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8f1d921555cad7b9790f02937acc7de", "9989a604deb822b605a7f4ab2c6692d2");
    // The helper is configured with the app context, the database file name and the RoomOpenHelper
    // callback, so every create, upgrade and open event passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the same delegate works with whichever
    // SQLite helper implementation the app selects.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker records changes to the listed tables so Room can re-run observed queries. It is
  // created during initialisation and bound to a connection in onOpen.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Maps the FTS table to its content table, so an observer of cost_centers_fts is also notified
    // when cost_centers changes. This matters because writes reach the index only through triggers
    // on cost_centers.
    _shadowTablesMap.put("cost_centers_fts", "cost_centers");
    // No database views are defined, so the view map is empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are tracked. All nine are listed, so a write to any of them can
    // invalidate queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "expenses","cals_pref","recently_used_purposes","receipts","categories","cost_units","benefits","cost_centers","cost_centers_fts");
  }

  // Deletes every row from every table but keeps the schema, indices and triggers in place.
  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread, since the deletes and the VACUUM below
    // can take a long time.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction starts, so the checkpoint and
    // VACUUM in the finally block can use it even if a delete fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the base class lets the invalidation tracker see these
      // deletes and notify observers when it ends.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes is not constrained.
      _db.execSQL("DELETE FROM `expenses`");
      _db.execSQL("DELETE FROM `cals_pref`");
      _db.execSQL("DELETE FROM `recently_used_purposes`");
      _db.execSQL("DELETE FROM `receipts`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `cost_units`");
      _db.execSQL("DELETE FROM `benefits`");
      // Deleting cost_centers fires the BEFORE DELETE trigger for each row, removing its index
      // entry. The FTS delete that follows then clears the index itself.
      _db.execSQL("DELETE FROM `cost_centers`");
      _db.execSQL("DELETE FROM `cost_centers_fts`");
      // The transaction is marked successful only if every delete succeeded. An exception skips
      // this line, and endTransaction then rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed before the checkpoint.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file, so the following VACUUM
      // works on current content. The returned cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise VACUUM rebuilds the file and gives freed pages back
      // to the file system.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. The base class
  // checks these against the converters given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CalendarStatusDao.class, CalendarStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurposeDao.class, PurposeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedExpenseDao.class, CachedExpenseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedReceiptDao.class, CachedReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CostUnitDao.class, CostUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CostCenterDao.class, CostCenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedBenefitDao.class, CachedBenefitDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // None of the auto migrations below needs a spec, so the set is empty and the spec map passed to
  // getAutoMigrations goes unused.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room adds these to the migration container at initialisation, and RoomOpenHelper picks from
  // them a path from the file's version up to 47.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each entry moves the schema up by exactly one version. Steps 31→32, 37→38, 39→40, 40→41 and
    // 42→43 are not in this list, so an upgrade across any of them needs another migration for
    // that step. The steps 28→29, 29→30, 30→31 and 32→33 are absent too: their schemas are not in
    // the tree, so a database older than version 33 cannot be upgraded.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_33_34_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_34_35_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_35_36_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_36_37_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_38_39_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_41_42_Impl());
    // Example: a file at version 43 runs 43→44, 44→45, 45→46 and 46→47 in that order to reach the
    // current version.
    _autoMigrations.add(new AppDatabase_AutoMigration_43_44_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_44_45_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_45_46_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_46_47_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path.
  // Otherwise the getter locks this database and rechecks, so two racing threads build only one
  // instance. Every DAO getter locks the same object, but only on its first call.
  @Override
  public CalendarStatusDao calendarStatusDao() {
    if (_calendarStatusDao != null) {
      return _calendarStatusDao;
    } else {
      // The recheck under the lock is needed because another thread may have created the DAO
      // between the first check and acquiring the lock.
      synchronized(this) {
        if(_calendarStatusDao == null) {
          _calendarStatusDao = new CalendarStatusDao_Impl(this);
        }
        return _calendarStatusDao;
      }
    }
  }

  // Same double-checked pattern as calendarStatusDao, caching its instance in _purposeDao.
  @Override
  public PurposeDao purposeDao() {
    if (_purposeDao != null) {
      return _purposeDao;
    } else {
      synchronized(this) {
        if(_purposeDao == null) {
          _purposeDao = new PurposeDao_Impl(this);
        }
        return _purposeDao;
      }
    }
  }

  // Same double-checked pattern, caching the expense DAO in _cachedExpenseDao.
  @Override
  public CachedExpenseDao cachedExpenseDao() {
    if (_cachedExpenseDao != null) {
      return _cachedExpenseDao;
    } else {
      synchronized(this) {
        if(_cachedExpenseDao == null) {
          _cachedExpenseDao = new CachedExpenseDao_Impl(this);
        }
        return _cachedExpenseDao;
      }
    }
  }

  // Same double-checked pattern, caching the receipt DAO in _cachedReceiptDao.
  @Override
  public CachedReceiptDao cachedReceiptDao() {
    if (_cachedReceiptDao != null) {
      return _cachedReceiptDao;
    } else {
      synchronized(this) {
        if(_cachedReceiptDao == null) {
          _cachedReceiptDao = new CachedReceiptDao_Impl(this);
        }
        return _cachedReceiptDao;
      }
    }
  }

  // Same double-checked pattern, caching the category DAO in _categoryDao.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same double-checked pattern, caching the cost-unit DAO in _costUnitDao.
  @Override
  public CostUnitDao costUnitDao() {
    if (_costUnitDao != null) {
      return _costUnitDao;
    } else {
      synchronized(this) {
        if(_costUnitDao == null) {
          _costUnitDao = new CostUnitDao_Impl(this);
        }
        return _costUnitDao;
      }
    }
  }

  // Same double-checked pattern, caching the cost-center DAO in _costCenterDao.
  @Override
  public CostCenterDao costCenterDao() {
    if (_costCenterDao != null) {
      return _costCenterDao;
    } else {
      synchronized(this) {
        if(_costCenterDao == null) {
          _costCenterDao = new CostCenterDao_Impl(this);
        }
        return _costCenterDao;
      }
    }
  }

  // The getter is named benefitDao, but it fills and returns the _cachedBenefitDao field, using
  // the same double-checked pattern.
  @Override
  public CachedBenefitDao benefitDao() {
    if (_cachedBenefitDao != null) {
      return _cachedBenefitDao;
    } else {
      synchronized(this) {
        if(_cachedBenefitDao == null) {
          _cachedBenefitDao = new CachedBenefitDao_Impl(this);
        }
        return _cachedBenefitDao;
      }
    }
  }
}
