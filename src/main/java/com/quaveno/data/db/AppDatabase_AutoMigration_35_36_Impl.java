/*
 * Upgrades from 35 to 36 by rebuilding cost_units as id and name, both NOT NULL, with id as
 * primary key. The copy aborts if any old row has a NULL or duplicate id, or a NULL name.
 */
package com.quaveno.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_35_36_Impl extends Migration {
   public AppDatabase_AutoMigration_35_36_Impl() {
      super(35, 36);
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_cost_units` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("INSERT INTO `_new_cost_units` (`id`,`name`) SELECT `id`,`name` FROM `cost_units`");
      db.execSQL("DROP TABLE `cost_units`");
      db.execSQL("ALTER TABLE `_new_cost_units` RENAME TO `cost_units`");
   }
}
