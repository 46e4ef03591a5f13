/*
 * Upgrades from 46 to 47 by adding per_diem_early_return_applied to expenses; though the column is
 * nullable, existing rows get false from the default, not NULL.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_46_47_Impl extends Migration {
   public AppDatabase_AutoMigration_46_47_Impl() {
      super(46, 47);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `expenses` ADD COLUMN `per_diem_early_return_applied` INTEGER DEFAULT false");
   }
}
