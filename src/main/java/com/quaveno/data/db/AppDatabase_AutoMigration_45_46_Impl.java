/*
 * Upgrades from 45 to 46 by adding three expenses columns: can_select_supplier, NOT NULL with
 * default 0 filled into existing rows, and the nullable supplier id and name, left NULL.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_45_46_Impl extends Migration {
   public AppDatabase_AutoMigration_45_46_Impl() {
      super(45, 46);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `expenses` ADD COLUMN `can_select_supplier` INTEGER NOT NULL DEFAULT 0");
      db.execSQL("ALTER TABLE `expenses` ADD COLUMN `payment_supplier_id` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `expenses` ADD COLUMN `payment_supplier_name` TEXT DEFAULT NULL");
   }
}
