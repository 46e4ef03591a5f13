/*
 * Upgrades from 44 to 45 by adding can_be_resubmitted to benefits; being NOT NULL it needs the
 * default, which fills existing rows with false.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_44_45_Impl extends Migration {
   public AppDatabase_AutoMigration_44_45_Impl() {
      super(44, 45);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `can_be_resubmitted` INTEGER NOT NULL DEFAULT false");
   }
}
