/*
 * Upgrades from 34 to 35 by giving receipts an images column and then rebuilding the table with
 * the create, copy, drop and rename sequence. It then restores the unique remote_id index and
 * finally calls the spec's onPostMigrate hook.
 */
package com.quaveno.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_34_35_Impl extends Migration {
   private final AutoMigrationSpec callback = new AppDatabase.DeleteReceiptImageAutoMigrationSpec();

   public AppDatabase_AutoMigration_34_35_Impl() {
      super(34, 35);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `receipts` ADD COLUMN `images` TEXT NOT NULL DEFAULT '[]'");
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_receipts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT NOT NULL, `merchant_name` TEXT, `invoice_date` TEXT, `category_id` TEXT, `preview_broken` INTEGER NOT NULL, `images` TEXT NOT NULL DEFAULT '[]', `extraction_status` TEXT, `updated_timestamp` INTEGER NOT NULL, `total_gross_amount_minor` INTEGER, `total_gross_currency` TEXT)");
      // The column list leaves out images, so each copied row gets '[]' from the new table's
      // default, not the value added by the earlier ALTER.
      db.execSQL("INSERT INTO `_new_receipts` (`id`,`remote_id`,`merchant_name`,`invoice_date`,`category_id`,`preview_broken`,`extraction_status`,`updated_timestamp`,`total_gross_amount_minor`,`total_gross_currency`) SELECT `id`,`remote_id`,`merchant_name`,`invoice_date`,`category_id`,`preview_broken`,`extraction_status`,`updated_timestamp`,`total_gross_amount_minor`,`total_gross_currency` FROM `receipts`");
      db.execSQL("DROP TABLE `receipts`");
      db.execSQL("ALTER TABLE `_new_receipts` RENAME TO `receipts`");
      // Built after the copy, so two rows sharing a remote_id would make this statement fail.
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_receipts_remote_id` ON `receipts` (`remote_id`)");
      this.callback.onPostMigrate(db);
   }
}
