/*
 * Upgrades from 38 to 39 by adding ten nullable voucher text columns to benefits, one ALTER per
 * column because SQLite adds a single column per statement. Existing rows read NULL in each. A
 * column that already exists makes its ALTER throw and stops the remaining ones.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_38_39_Impl extends Migration {
   public AppDatabase_AutoMigration_38_39_Impl() {
      super(38, 39);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      // Adding nullable columns leaves existing rows untouched, so no table rebuild is needed.
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_status` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_coupon_info` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_pin` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_pdf_link` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_product_id` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_product_name` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_product_logo_url` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_product_redeem_type` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_product_about_info` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `voucher_product_how_to_redeem_info` TEXT DEFAULT NULL");
   }
}
