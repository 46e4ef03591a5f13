/*
 * Upgrades from 36 to 37 by rebuilding two tables in turn with the same create, copy, drop and
 * rename sequence: first benefits, then expenses. After that, the expenses parent_id index is
 * recreated and the spec's onPostMigrate hook runs. The expenses rebuild uses the same columns as
 * the 33-to-34 layout except rejected, so that column's data is discarded. The two rebuilds share
 * no state, but the hook call must stay last so it sees both final tables.
 */
package com.quaveno.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_36_37_Impl extends Migration {
   /**
    * Spec whose onPostMigrate is called once both tables have been swapped in.
    */
   private final AutoMigrationSpec callback = new AppDatabase.DeleteRejectedColumnAutoMigrationSpec();

   public AppDatabase_AutoMigration_36_37_Impl() {
      // Version pair Room matches on: this runs for a database at 36 and leaves it at 37.
      super(36, 37);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      // Target benefits schema keyed by the text id. An old row with NULL in type, receipts,
      // originator_can_delete, originator_status, originator_order or originator_date makes the
      // copy abort, as does a repeated id.
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_benefits` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `invoice_date` TEXT, `receipts` TEXT NOT NULL, `originator_can_delete` INTEGER NOT NULL, `originator_status` TEXT NOT NULL, `originator_order` TEXT NOT NULL, `originator_date` TEXT NOT NULL, `last_operation_comment` TEXT, `invoice_total_amount_minor` INTEGER, `invoice_total_currency` TEXT, `reimbursable_total_amount_minor` INTEGER, `reimbursable_total_currency` TEXT, `mobility_type` TEXT, `mobility_international` INTEGER, `mobility_annual_validity_date` TEXT, `recreation_start_date` TEXT, `recreation_end_date` TEXT, `recreation_spouse` INTEGER, `recreation_number_of_children` INTEGER, PRIMARY KEY(`id`))");
      // Columns are matched by name; any old benefits column absent from this list is lost when
      // the old table is dropped.
      db.execSQL("INSERT INTO `_new_benefits` (`id`,`type`,`invoice_date`,`receipts`,`originator_can_delete`,`originator_status`,`originator_order`,`originator_date`,`last_operation_comment`,`invoice_total_amount_minor`,`invoice_total_currency`,`reimbursable_total_amount_minor`,`reimbursable_total_currency`,`mobility_type`,`mobility_international`,`mobility_annual_validity_date`,`recreation_start_date`,`recreation_end_date`,`recreation_spouse`,`recreation_number_of_children`) SELECT `id`,`type`,`invoice_date`,`receipts`,`originator_can_delete`,`originator_status`,`originator_order`,`originator_date`,`last_operation_comment`,`invoice_total_amount_minor`,`invoice_total_currency`,`reimbursable_total_amount_minor`,`reimbursable_total_currency`,`mobility_type`,`mobility_international`,`mobility_annual_validity_date`,`recreation_start_date`,`recreation_end_date`,`recreation_spouse`,`recreation_number_of_children` FROM `benefits`");
      db.execSQL("DROP TABLE `benefits`");
      // No index is rebuilt for benefits, as the new table declares only its primary key.
      db.execSQL("ALTER TABLE `_new_benefits` RENAME TO `benefits`");
      // NOT NULL columns such as reimbursable, seen, synced and custom still require every old row
      // to hold a value there, or the copy aborts.
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_expenses` (`remote_id` TEXT, `type` TEXT, `purpose` TEXT, `reimbursable` INTEGER NOT NULL, `originator_order` TEXT, `last_operation_comment` TEXT, `last_operation_account_name` TEXT, `seen` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `parent_id` TEXT, `expense_state` TEXT, `status` TEXT, `originator_can_delete` INTEGER, `originator_can_revert_submit` INTEGER NOT NULL, `can_be_part_of_container` INTEGER NOT NULL DEFAULT 1, `effective_from_date` TEXT, `submit_warning` INTEGER NOT NULL, `custom` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_gross_including_children_amount_minor` INTEGER, `total_gross_including_children_currency` TEXT, `total_gross_excluding_children_amount_minor` INTEGER, `total_gross_excluding_children_currency` TEXT, `settlement_gross_amount_minor` INTEGER, `settlement_gross_currency` TEXT, `reimbursable_gross_amount_minor` INTEGER, `reimbursable_gross_currency` TEXT, `cost_unit_id` TEXT, `cost_unit_name` TEXT, `cost_center_id` TEXT, `cost_center_name` TEXT, `mileage_outbound_date` TEXT, `mileage_inbound_date` TEXT, `mileage_distance` INTEGER, `mileage_distance_unit` TEXT, `mileage_vehicle_type` TEXT, `mileage_origin_name` TEXT, `mileage_origin_google_place_id` TEXT, `mileage_destination_name` TEXT, `mileage_destination_google_place_id` TEXT, `payment_merchant_name` TEXT, `payment_invoice_date` TEXT, `payment_category_id` TEXT, `payment_attendees` TEXT, `payment_receipts` TEXT, `payment_my_receipts` TEXT, `payment_external_attendees` INTEGER, `payment_instrument_type` TEXT, `payment_instrument_cc_scheme` TEXT, `payment_instrument_cc_last_4_digits` TEXT, `per_diem_days` TEXT, `per_diem_segments` TEXT, `per_diem_voided` INTEGER, `per_diem_three_month_rule_detected` INTEGER, `per_diem_three_month_rule_applied` INTEGER, `folder_count` INTEGER, `folder_settlement_gross_sum_amount_minor` INTEGER, `folder_settlement_gross_sum_currency` TEXT)");
      // rejected is left out of both the insert and the select, so its values are not copied;
      // every other name must still exist in the old table or execSQL throws.
      db.execSQL("INSERT INTO `_new_expenses` (`remote_id`,`type`,`purpose`,`reimbursable`,`originator_order`,`last_operation_comment`,`last_operation_account_name`,`seen`,`synced`,`parent_id`,`expense_state`,`status`,`originator_can_delete`,`originator_can_revert_submit`,`can_be_part_of_container`,`effective_from_date`,`submit_warning`,`custom`,`id`,`total_gross_including_children_amount_minor`,`total_gross_including_children_currency`,`total_gross_excluding_children_amount_minor`,`total_gross_excluding_children_currency`,`settlement_gross_amount_minor`,`settlement_gross_currency`,`reimbursable_gross_amount_minor`,`reimbursable_gross_currency`,`cost_unit_id`,`cost_unit_name`,`cost_center_id`,`cost_center_name`,`mileage_outbound_date`,`mileage_inbound_date`,`mileage_distance`,`mileage_distance_unit`,`mileage_vehicle_type`,`mileage_origin_name`,`mileage_origin_google_place_id`,`mileage_destination_name`,`mileage_destination_google_place_id`,`payment_merchant_name`,`payment_invoice_date`,`payment_category_id`,`payment_attendees`,`payment_receipts`,`payment_my_receipts`,`payment_external_attendees`,`payment_instrument_type`,`payment_instrument_cc_scheme`,`payment_instrument_cc_last_4_digits`,`per_diem_days`,`per_diem_segments`,`per_diem_voided`,`per_diem_three_month_rule_detected`,`per_diem_three_month_rule_applied`,`folder_count`,`folder_settlement_gross_sum_amount_minor`,`folder_settlement_gross_sum_currency`) SELECT `remote_id`,`type`,`purpose`,`reimbursable`,`originator_order`,`last_operation_comment`,`last_operation_account_name`,`seen`,`synced`,`parent_id`,`expense_state`,`status`,`originator_can_delete`,`originator_can_revert_submit`,`can_be_part_of_container`,`effective_from_date`,`submit_warning`,`custom`,`id`,`total_gross_including_children_amount_minor`,`total_gross_including_children_currency`,`total_gross_excluding_children_amount_minor`,`total_gross_excluding_children_currency`,`settlement_gross_amount_minor`,`settlement_gross_currency`,`reimbursable_gross_amount_minor`,`reimbursable_gross_currency`,`cost_unit_id`,`cost_unit_name`,`cost_center_id`,`cost_center_name`,`mileage_outbound_date`,`mileage_inbound_date`,`mileage_distance`,`mileage_distance_unit`,`mileage_vehicle_type`,`mileage_origin_name`,`mileage_origin_google_place_id`,`mileage_destination_name`,`mileage_destination_google_place_id`,`payment_merchant_name`,`payment_invoice_date`,`payment_category_id`,`payment_attendees`,`payment_receipts`,`payment_my_receipts`,`payment_external_attendees`,`payment_instrument_type`,`payment_instrument_cc_scheme`,`payment_instrument_cc_last_4_digits`,`per_diem_days`,`per_diem_segments`,`per_diem_voided`,`per_diem_three_month_rule_detected`,`per_diem_three_month_rule_applied`,`folder_count`,`folder_settlement_gross_sum_amount_minor`,`folder_settlement_gross_sum_currency` FROM `expenses`");
      // Drop before rename so the name expenses is free for the new table.
      db.execSQL("DROP TABLE `expenses`");
      db.execSQL("ALTER TABLE `_new_expenses` RENAME TO `expenses`");
      // Recreated because dropping the old table removed its index.
      db.execSQL("CREATE INDEX IF NOT EXISTS `cached_expense_parent_id_index` ON `expenses` (`parent_id`)");
      // Called after both rebuilds and the index, so the spec works on the final schema.
      this.callback.onPostMigrate(db);
   }
}
