/*
 * Upgrades from 43 to 44 by adding the nullable integer mobility_subscription column to benefits,
 * leaving it NULL on existing rows.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_43_44_Impl extends Migration {
   public AppDatabase_AutoMigration_43_44_Impl() {
      super(43, 44);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `benefits` ADD COLUMN `mobility_subscription` INTEGER DEFAULT NULL");
   }
}
