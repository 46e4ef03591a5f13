/*
 * Upgrades from 41 to 42 by adding the nullable payment_receipt_candidates text column to
 * expenses; existing rows read NULL there.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_41_42_Impl extends Migration {
   public AppDatabase_AutoMigration_41_42_Impl() {
      super(41, 42);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `expenses` ADD COLUMN `payment_receipt_candidates` TEXT DEFAULT NULL");
   }
}
