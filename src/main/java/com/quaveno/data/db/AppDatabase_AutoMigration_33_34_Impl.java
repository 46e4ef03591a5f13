/*
 * Upgrades the Room schema from version 33 to 34 by rebuilding the expenses table. A new table is
 * created with the target column list, every listed column is copied over by name, the old table
 * is dropped, the new one takes its name, and the parent_id index is rebuilt. SQLite's ALTER TABLE
 * cannot change most column definitions in place, so the table is copied and swapped instead.
 * After the swap, the spec's onPostMigrate hook runs against the finished schema.
 */
package com.quaveno.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_33_34_Impl extends Migration {
   /**
    * Spec attached to this step; only its onPostMigrate is used here, and only after the rebuilt
    * table is in place.
    */
   private final AutoMigrationSpec callback = new AppDatabase.DeletePerDiemCalculationAutoMigrationSpec();

   public AppDatabase_AutoMigration_33_34_Impl() {
      // Declares the version pair Room matches on: a database at 33 is handed to this object. For
      // a longer jump such as 33 to 36, Room runs it before the 34-to-35 and 35-to-36 steps.
      super(33, 34);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      // Builds the replacement table under a temporary name so the old rows stay readable for the
      // copy. Columns marked NOT NULL make the copy below abort on any old row holding NULL there,
      // for example an expense whose seen flag is NULL. The DEFAULT 1 on can_be_part_of_container
      // only affects later inserts that omit it, since the copy supplies a value for every row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_expenses` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_center_id` TEXT, `cost_center_name` TEXT, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_category_id` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)");
      // Columns are matched by name, so every name in the SELECT must exist in the old table or
      // execSQL throws. Columns of the old table not named here are not carried over. Ids are
      // copied explicitly, so rows keep their ids and anything pointing at an expense id still
      // matches.
      db.execSQL("INSERT INTO `_new_expenses` (`remote_id`,`type`,`purpose`,`reimbursable`,`rejected`,`originator_order`,`last_operation_comment`,`last_operation_account_name`,`seen`,`synced`,`parent_id`,`expense_state`,`status`,`originator_can_delete`,`originator_can_revert_submit`,`can_be_part_of_container`,`effective_from_date`,`submit_warning`,`custom`,`id`,`total_gross_including_children_amount_minor`,`total_gross_including_children_currency`,`total_gross_excluding_children_amount_minor`,`total_gross_excluding_children_currency`,`settlement_gross_amount_minor`,`settlement_gross_currency`,`reimbursable_gross_amount_minor`,`reimbursable_gross_currency`,`cost_unit_id`,`cost_unit_name`,`cost_center_id`,`cost_center_name`,`mileage_outbound_date`,`mileage_inbound_date`,`mileage_distance`,`mileage_distance_unit`,`mileage_vehicle_type`,`mileage_origin_name`,`mileage_origin_google_place_id`,`mileage_destination_name`,`mileage_destination_google_place_id`,`payment_merchant_name`,`payment_invoice_date`,`payment_category_id`,`payment_attendees`,`payment_receipts`,`payment_my_receipts`,`payment_external_attendees`,`payment_instrument_type`,`payment_instrument_cc_scheme`,`payment_instrument_cc_last_4_digits`,`per_diem_days`,`per_diem_segments`,`per_diem_voided`,`per_diem_three_month_rule_detected`,`per_diem_three_month_rule_applied`,`folder_count`,`folder_settlement_gross_sum_amount_minor`,`folder_settlement_gross_sum_currency`) SELECT `remote_id`,`type`,`purpose`,`reimbursable`,`rejected`,`originator_order`,`last_operation_comment`,`last_operation_account_name`,`seen`,`synced`,`parent_id`,`expense_state`,`status`,`originator_can_delete`,`originator_can_revert_submit`,`can_be_part_of_container`,`effective_from_date`,`submit_warning`,`custom`,`id`,`total_gross_including_children_amount_minor`,`total_gross_including_children_currency`,`total_gross_excluding_children_amount_minor`,`total_gross_excluding_children_currency`,`settlement_gross_amount_minor`,`settlement_gross_currency`,`reimbursable_gross_amount_minor`,`reimbursable_gross_currency`,`cost_unit_id`,`cost_unit_name`,`cost_center_id`,`cost_center_name`,`mileage_outbound_date`,`mileage_inbound_date`,`mileage_distance`,`mileage_distance_unit`,`mileage_vehicle_type`,`mileage_origin_name`,`mileage_origin_google_place_id`,`mileage_destination_name`,`mileage_destination_google_place_id`,`payment_merchant_name`,`payment_invoice_date`,`payment_category_id`,`payment_attendees`,`payment_receipts`,`payment_my_receipts`,`payment_external_attendees`,`payment_instrument_type`,`payment_instrument_cc_scheme`,`payment_instrument_cc_last_4_digits`,`per_diem_days`,`per_diem_segments`,`per_diem_voided`,`per_diem_three_month_rule_detected`,`per_diem_three_month_rule_applied`,`folder_count`,`folder_settlement_gross_sum_amount_minor`,`folder_settlement_gross_sum_currency` FROM `expenses`");
      // The old table must be gone before the rename, because renaming to expenses would otherwise
      // collide with the existing name.
      db.execSQL("DROP TABLE `expenses`");
      db.execSQL("ALTER TABLE `_new_expenses` RENAME TO `expenses`");
      // Dropping the old table also dropped its index, so the parent_id index is created again on
      // the renamed table.
      db.execSQL("CREATE INDEX IF NOT EXISTS `cached_expense_parent_id_index` ON `expenses` (`parent_id`)");
      // Runs last so the spec sees the final expenses table rather than the temporary one.
      this.callback.onPostMigrate(db);
   }
}
